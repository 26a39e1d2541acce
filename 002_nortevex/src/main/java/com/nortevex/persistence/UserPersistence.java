package com.nortevex.persistence;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;

import java.util.List;
import java.util.Map;

public interface UserPersistence {

	int queryUser(int userId);

	Tuser selectByUserId(Integer userId);

	int haveAdmin(int customerId);



	int addTuser(TuserVo tuser);


	int checkUserCode(String userCode);

	int deleteMonitorByCustomerId(Integer customerId);

	int deleteAdminByCustomerId(Integer customerId);

	int deleteUserByUserId(Integer userId);

	int selectMonitorCountByCreateUserId(Integer userId);

	int addTuser(Tuser tuser);

	Page<Tuser> getTuserLists(String queryCondition, int userId);

	int updateUserByuserId(Tuser tuser);

	List<Tuser> selecTusersByCustomerId(int customerId);

	int updateDelsByIds(Map<String, Object> params);

	int isMonitor(int userId);

	Integer selectCreateUserIDByUserId(int userId);

	List<Tuser> selectUserandChildUser(int userId);

	Tuser selectTuserByUserCode(String userCode);

	int nonMonitorByMonitor(int userId);

	int RestartMonitorByMonitor(int userId);

	int resetPasswordByMonitor(int userId);

	List<Tuser> selectUsersByCreaterUserId(int userId, int adminId);


}
