package com.nortevex.persistence;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;

import java.util.List;
import java.util.Map;

/**
 * User accounts. addTuser has two overloads: the TuserVo form marks the user as not deleted and
 * wraps failures in JsdUserException, while the Tuser form stamps the creation time and rethrows
 * as is.
 */
public interface UserPersistence {
	/**
	 * 验证该员工是否在表中
	 * @param userId
	 * @return
	 */
	int queryUser(int userId);
	/**
	 * 验证是否能够获取到该用户
	 * @param userId
	 * @return
	 */
	Tuser selectByUserId(Integer userId);
	/**
	 * 检验该客户是否已经添加过监控员
	 * @param customerId
	 * @return
	 */
	int haveAdmin(int customerId);
	/**
	 * 往数据库中添加Tuser对To
	 * @param tuserVo
	 * @return
	 */
	int addTuser(TuserVo tuserVo);
	/**
	 * 查询员工编码是否重复
	 * @param userCode
	 * @return
	 */
	int checkUserCode(String userCode);
	/**
	 * 通过客户id 删除的监控员
	 * @param customerId
	 * @return
	 */
	int deleteMonitorByCustomerId(Integer customerId);
	/**
	 * 通过客户id 删除其admin
	 * @param customerId
	 * @return
	 */
	int deleteAdminByCustomerId(Integer customerId);
	/**
	 * 通过userId删除对应的执行员
	 * 
	 * @param userId
	 * @return
	 */
	int deleteUserByUserId(Integer userId);
	/**
	 * 通过管理员的id查询该账号所管理的执行员的数量
	 * @param createrUserId
	 * @return
	 */
	int selectMonitorCountByCreateUserId(Integer createrUserId);
	/**
	 * 添加tuser 到数据库
	 * @param tuser
	 * @return
	 */
	int addTuser(Tuser tuser);
	/**
	 * 通过参数信息 获取分页数据请求
	 * @param jsonString 查询参数
	 * @param createUserId
	 * @return
	 */
	Page<Tuser> getTuserLists(String jsonString, int createUserId);
	/**
	 * 通过user实例更新对应的用户信息
	 * @param user
	 * @return
	 */
	int updateUserByuserId(Tuser user);
	/**
	 * 根据客户ID获取用户列表
	 * @param customerId
	 * @return
	 */
	List<Tuser> selecTusersByCustomerId(int customerId);
	/**
	 * 根据ids更新对应的del状态
	 * @param params
	 * @return
	 */
	int updateDelsByIds(Map<String, Object> params);
	/**
	 * 根据ID判断该员工是不是有下级
	 * @param id
	 * @return
	 */
	int isMonitor(int id);
	/**
	 * 根据账号id 查询其创建者的id
	 * @param userId
	 * @return
	 */
	Integer selectCreateUserIDByUserId(int userId);
	/**
	 * 根据id查找该员工及其下面的所有拓展员工
	 * @param userId 管理员id
	 * @return 管理员工拓展员工列表
	 */
	List<Tuser> selectUserandChildUser(int userId);

	Tuser selectTuserByUserCode(String userCode);

	/**
	 * Disable and re-enable a monitor account by id. The two differ only in the flag value
	 * written.
	 */
	int nonMonitorByMonitor(int userId);

	int RestartMonitorByMonitor(int userId);

	/**
	 * Sets the account's password to one fixed value. The only input is the user id.
	 */
	int resetPasswordByMonitor(int userId);

	/**
	 * Filters on both creator id and user type id.
	 */
	List<Tuser> selectUsersByCreaterUserId(int createrUserId, int userTypeId);


}
