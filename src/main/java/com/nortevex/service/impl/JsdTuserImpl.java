/*
 * Exposes user operations as a service, and most methods just pass their arguments to a User or
 * Admin domain object and return its result unchanged. addTuser(int, TuserVo) and checkUserCode
 * first load the caller by createUserId and return 0 when that caller is not an administrator.
 * importVehicles feeds a spreadsheet to a row handler and reports success and failure counts as
 * text. Exceptions inside the try blocks become 0 or a short message.
 */
package com.nortevex.service.impl;

import com.nortevex.core.UserRole;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.user.Admin;
import com.nortevex.domain.user.User;
import com.nortevex.service.JsdTuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.HxlsRead;
import com.nortevex.utils.Page;

import java.util.List;

public class JsdTuserImpl implements JsdTuser {
	/**
	 * Both domain objects are made once per service instance and shared by every delegating
	 * method, unlike the per-call user built from an id.
	 */
	private User userImpl = DomainFactory.createUser();
	private Admin adminImpl = DomainFactory.createAdmin();

	public int addTuser(int createUserId, TuserVo tuserVo) {
		try {
			User userById = DomainFactory.createUserById(createUserId);
			boolean administrator = userById.isAdministrator();
			if (!administrator) {
				return 0;
			}
			// The caller's id is passed again as the creator, so the new user belongs to the
			// administrator checked above.
			int addTuser = userById.addTuser(createUserId, tuserVo);
			return addTuser;
		} catch (Exception ex) {
			// 创建用户失败，返回状态值0
			System.out.println(ex.getMessage());
			return 0;
		}
	}

	public int checkUserCode(int createUserId, String userCode) {
		try {
			User userById = DomainFactory.createUserById(createUserId);
			boolean administrator = userById.isAdministrator();
			if (!administrator) {
				System.out.println("登录用户不是管理员,添加失败");
				// 登录用户不是管理员,添加失败返回0
				return 0;
			}

			int checkUserCode = userById.checkUserCode(userCode);
			// Only a result of exactly 1 counts as a taken code, so any other value passes and the
			// method returns 1.
			if (checkUserCode == 1) {
				// 存在该用户名，添加失败，返回0
				System.out.println("用户名已经存在,添加失败返回0");
				return 0;
			} else {
				System.out.println("用户检测成功返回1");
				return 1;
			}
		} catch (Exception ex) {
			// 检测失败，返回状态值0
			System.out.println(ex.getMessage());
			return 0;
		}

	}

	public String importVehicles(int createUserId, int groupId,
			String url) {
		// The row handler is built outside the try, so a failure here is thrown to the caller
		// instead of becoming "出现异常".
		HxlsOptRowsInterface dvehicleImpl = DomainFactory.createDvehicle(createUserId,
				groupId);
		try {
			HxlsRead hxlsRead = DomainFactory.createHxlsRead(url, 0,
					dvehicleImpl);
			// The counts below are read only after process() has run over the file.
			hxlsRead.process();
			String info = "已成功导入" + hxlsRead.getOptRows_success() + "条，失败"
					+ hxlsRead.getOptRows_failure() + "条!";
			return info;
		} catch (Exception e) {
			e.printStackTrace();
			return "出现异常";
		}
	}

	public int deleteMonitorByMonitorId(int monitorId) {
		int num = userImpl.deleteMonitorByMonitorId(monitorId);
		return num;
	}

	public int deleteAdminByAdminId(int adminId) {
		int num = userImpl.deleteAdminByAdminId(adminId);
		return num;
	}

	public int addTuser(Tuser monitor) {
		int num = userImpl.addTuser(monitor);
		return num;
	}

	public int updateUserByuserId(Tuser user) {
		int num = userImpl.updateUserByuserId(user);
		return num;
	}

	public Page<Tuser> getTuserLists(String pg, int userId) {
		Page<Tuser> page = adminImpl.getTuserLists(pg, userId);
		return page;
	}

	public int isMonitor(int userId) {
		int num = userImpl.isMonitor(userId);
		return num;
	}

	public List<Tuser> selectUserandChildUser(int userId) {
		List<Tuser> list = userImpl.selectUserandChildUser(userId);
		return list;
	}

	public int addTuserGroup(int userId, String groupIdsString) {
		int num = userImpl.addTuserGroup(userId, groupIdsString);
		return num;
	}

	public int addTuserVehicle(int userId, String vehicleIdsString) {
		int num = userImpl.addTuserVehicle(userId, vehicleIdsString);
		return num;
	}

	public int addMonitor(Tuser tuser) {
		int num = userImpl.addMonitor(tuser);
		return num;
	}

	public Tuser selectTuserByUserCode(String UserCode) {
		Tuser tuser = userImpl.selectTuserByUserCode(UserCode);
		return tuser;
	}

	public int deletePartMonitorByMonitorId(String ids) {
		int num = userImpl.deletePartMonitorByMonitorId(ids);
		return num;
	}

	public int nonMonitorByMonitor(int monitorId) {
		int num = userImpl.nonMonitorByMonitor(monitorId);
		return num;
	}

	public int RestartMonitorByMonitor(int monitorId) {
		int num = userImpl.RestartMonitorByMonitor(monitorId);
		return num;
	}

	public int nonMonitorsByMonitors(String monitor_Ids) {
		int num = userImpl.nonMonitorsByMonitors(monitor_Ids);
		return num;
	}

	public int restartMonitorsByMonitors(String monitor_Ids) {
		int num = userImpl.restartMonitorsByMonitors(monitor_Ids);
		return num;
	}

	public int resetPasswordByuserId(int userId) {
		// Forwards to the domain method named resetPasswordByMonitor, whatever role the user has.
		int num = userImpl.resetPasswordByMonitor(userId);
		return num;
	}

	public List<Tuser> selectMonitorsByCreaterUserId(int createrUserId) {
		// Limits the creator's users to the monitor role id, so other roles are left out.
		List<Tuser> list = userImpl.selectUsersByCreaterUserId(createrUserId, UserRole.MONITER.getRoleId());
		return list;
	}

	public List<Tuser> showMonitorsForPage(int createrUserId) {
		Tuser tuser = BeanFactory.createTuser(0, -1, "全部");
		List<Tuser> list = this.selectMonitorsByCreaterUserId(createrUserId);
		for (Tuser tuser2 : list) {
			// This changes the Tuser objects returned by the domain call, setting each creater
			// user id to 0.
			tuser2.setCreaterUserid(0);
		}
		// The entry is added after the loop so its own values stay unchanged, and it always comes
		// last; the returned list must allow add.
		list.add(tuser);
		return list;
	}
}
