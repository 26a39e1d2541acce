package com.nortevex.service;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface JsdTuser {

	/**
	 * 根据登录的用户id再添加用户
	 * @param userId 管理员的用户id
	 * @param tuserVo vo形式的user
	 * @return 成功返回1 失败返回0
	 */
	int addTuser(int userId, TuserVo tuserVo);

	/**
	 * @param user 添加管理员
	 * @return 成功返回1 失败返回0
	 */
	int addTuser(Tuser user);
	
	/**
	 * 添加监控员
	 * 
	 */
	int addMonitor(Tuser user);

	/**
	 * 用户分组分配
	 * @param userId 用户id
	 * @param groupIds 分组id
	 * @return
	 */
	int addTuserGroup(int userId, String groupIds);

	/**
	 * 用户车辆分配
	 * @param userId 用户id
	 * @param vehicles vehicles:[{vehicleid,tbRead,tbUpdate,tbDele}]
	 * @return
	 */
	int addTuserVehicle(int userId, String vehicles);

	/**
	 * 根据监控员id删除监控员
	 * @param monitorId 监控员id
	 * @return
	 */
	int deleteMonitorByMonitorId(int monitorId);

	/**
	 * 根据管理员的id删除管理员
	 * @param adminId 管理员id
	 * @return
	 */
	int deleteAdminByAdminId(int adminId);

	/**
	 * 根据user的id修改用户
	 * @param user 用户
	 * @return
	 */
	int updateUserByuserId(Tuser user);

	/**
	 * 检验客户名，防止登陆的重复
	 * @param userId 用户id
	 * @param userCode 用户名
	 * @return 存在返回1，不存在返回0
	 */
	int checkUserCode(int userId, String userCode);

	/**
	 * 查询用户列表
	 */
	Page<Tuser> getTuserLists(String json, int createUserId);

	/**
	 * 验证是不是监控员用户
	 * @param userId 用户id
	 * @return 如果是监控员返回1， 如果不是监控员返回0
	 */
	int isMonitor(int userId);
	
	/**
	 * 导入车辆信息
	 */
	String importVehicles(int createUserId, int clientId, String excelPath);

	/**
	 * 找到当前用户和当前用户的子用户
	 * @param userId 用户id
	 * @return
	 */
	List<Tuser> selectUserandChildUser(int userId);
}
