package com.nortevex.service.impl;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.user.Admin;
import com.nortevex.domain.user.User;
import com.nortevex.service.JsdTuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.HxlsRead;
import com.nortevex.utils.Page;

import java.util.List;

@SuppressWarnings("deprecation")
public class JsdTuserImpl implements JsdTuser{

	private User userImpl;
	private Admin adminImpl;
	
	public JsdTuserImpl() {
		userImpl = DomainFactory.createUser();
		adminImpl =  DomainFactory.createAdmin();
	}
	
	/**
	 * 根据登录的用户id再添加用户
	 * @param userId 管理员的用户id
	 * @param tuserVo vo形式的user
	 * @return 成功返回1 失败返回0
	 */
	@Override
	public int addTuser(int userId, TuserVo tuserVo) {
		try {
			User userImpl = DomainFactory.createUserById(userId);
			if(userImpl.isAdministrator()){
				int num = userImpl.addTuser(userId, tuserVo);
				return num;
			}else{
				return 0;
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}

	@Override
	public int checkUserCode(int userId, String userCode) {
		try {
			User userImpl = DomainFactory.createUserById(userId);
			if(userImpl.isAdministrator()){
				int tag = userImpl.checkUserCode(userCode);
				//返回1为找到有
				if(tag == 1){
					System.out.println("用户名已经存在,添加失败返回0");
					return 0;
				}else{
					System.out.println("用户检测成功返回1");
					return 1;
				}
			}else{
				System.out.println("登录用户不是管理员,添加失败");
				return 0;
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}

	/**
	 * 导入车辆信息
	 */
	@Override
	public String importVehicles(int createUserId, int groupId, String url){
		HxlsOptRowsInterface h = DomainFactory.createDvehicle(createUserId,groupId);
		try {
			HxlsRead hrd = DomainFactory.createHxlsRead(url, 0, h);
			hrd.process();
			String str = "已成功导入" + hrd.getOptRows_success() + "条，失败" + hrd.getOptRows_failure() + "条!";
			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "出现异常";
	}

	@Override
	public int deleteMonitorByMonitorId(int monitorId) {
		int num = userImpl.deleteMonitorByMonitorId(monitorId);
		return num;
	}

	@Override
	public int deleteAdminByAdminId(int adminId) {
		int num = userImpl.deleteAdminByAdminId(adminId);
		return num;
	}

	/**
	 * 添加管理员
	 * @param user 管理员信息 
	 */
	@Override
	public int addTuser(Tuser user) {
		int num = userImpl.addTuser(user);
		return num;
	}

	@Override
	public int updateUserByuserId(Tuser user) {
		int num = userImpl.updateUserByuserId(user);
		return num;
	}

	@Override
	public Page<Tuser> getTuserLists(String json, int createUserId) {
		Page<Tuser> page = adminImpl.getTuserLists(json, createUserId);
		return page;
	}

	@Override
	public int isMonitor(int userId) {
		int num = userImpl.isMonitor(userId);
		return num;
	}

	@Override
	public List<Tuser> selectUserandChildUser(int userId) {
		List<Tuser> list = userImpl.selectUserandChildUser(userId);
		return list;
	}

	@Override
	public int addTuserGroup(int userId, String groupIds) {
		int num = userImpl.addTuserGroup(userId,groupIds);
		return num;
	}

	@Override
	public int addTuserVehicle(int userId, String vehicles) {
		int num = userImpl.addTuserVehicle(userId, vehicles);
		return num;
	}

	@Override
	public int addMonitor(Tuser user) {
		int num = userImpl.addMonitor(user);
		return num;
	}
}
