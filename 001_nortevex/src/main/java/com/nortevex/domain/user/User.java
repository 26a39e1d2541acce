package com.nortevex.domain.user;

import com.nortevex.core.UserRole;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;

import java.util.List;

/**
 * 用户接口
 *
 */
public interface User {

	int getParentId();

	UserRole getRole();

	boolean isAdministrator();

	int isMonitor(int id);

	Admin getAdministrator();

	int haveAdmin(int i);

	int checkUserCode(String userCode);

	int deleteMonitorByMonitorId(int tid);

	int deleteAdminByAdminId(int tid);

	int addTuser(int createUserId, TuserVo tuserVo);

	int addTuser(Tuser tuser);

	int addTuserGroup(int userId, String groupName);

	int addTuserVehicle(int userId, String vehicleName);

	int updateUserByuserId(Tuser tuser);

	Integer selectCreateUserIDByUserId(int userId);

	List<Tuser> selectUserandChildUser(int userId);

	/**
	 * 新增监控人员
	 * 
	 * @param tuser
	 * @return
	 */
	int addMonitor(Tuser tuser);

}
