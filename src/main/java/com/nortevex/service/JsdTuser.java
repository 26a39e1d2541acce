package com.nortevex.service;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * 监控人业务
 *
 */
public interface JsdTuser {
	/**
	 * 添加监控人信息
	 * @param createrUserId  创建用户
	 * @param uv  信息实体
	 * @return
	 */
	public int addTuser(int createrUserId,TuserVo uv);
	
	/**
	 * 添加管理员信息
	 * @param useradmin  管理员实体
	 * @return
	 */
	public int addTuser(Tuser useradmin);
	
	
	/**
	 * 取消/关联  监控人关系
	 * @param 指定的监控人
	 * @return
	 */
	public int  addMonitor(Tuser user);
	
	/**
	 * 根据监控人id 与groupIds 添加监控人企业组关系
	 * @param userId 监控用户id
	 * @param groupIds 企业组 ids
	 * @return
	 */
	public int addTuserGroup(int userId,String groupIds);
	
	
	/**
	 * 根据监控人id 与vehicleIds 添加监控人车辆关系
	 * @param userId 监控用户id
	 * @param vehicleIds 车辆组 ids
	 * @return
	 */
	public int addTuserVehicle(int userId,String vehicleIds);
	
	/**
	 * 根据用户id 删除子用户信息
	 * @param userId
	 * @return 
	 */
	public int deleteMonitorByMonitorId(int userId);
	
	
	/**
	 * 根据用户id 批量删除子用户信息
	 * @param userIds
	 * @return 
	 */
	public int deletePartMonitorByMonitorId(String userIds);
	
	
	/**
	 * 根据用户id删除 普通用户
	 * @param 被删除的用户id
	 * @return
	 */
	public int deleteAdminByAdminId(int adminId);
	
	/**
	 * 根据用户userId 重置用户信息
	 * @param uv
	 * @return
	 */
	public int updateUserByuserId(Tuser uv);
	/**
	 * 检查 父呼号 和 子呼号 是否有重复的信息
	 * @param 受控用户编号
	 * @param userCode 子呼号
	 * @return
	 */
	public int checkUserCode(int parentId,String userCode);
	
	/**
	 * 分页显示用户信息
	 * @param url
	 * @param createrUserId
	 * @return
	 */
	public Page<Tuser> getTuserLists(String url,int createrUserId);
	
	/**
	 * 检查本用户是否可以添加子用户
	 * @param userId
	 * @return
	 */
	public int isMonitor(int userId);
	
	
	/**
	 * 用户导入车辆信息    根据自己的 用户id
	 * @param 用户createUserId
	 * @return
	 */
	public String importVehicles(int createUserId,int groupId,String filePath);
	
	/**
	 * 根据用户id 得到本用户  与 本用户下的子用户信息
	 * @param userId
	 * @return
	 */
	public List<Tuser> selectUserandChildUser(int userId);
	
	/**
	 * 根据父用户编号 查找出来 全部的信息
	 * @param parentId
	 * @return
	 */
	public List<Tuser> selectMonitorsByCreaterUserId(int parentId);
	
	
	/**
	 * 查询本用户下 所有子用户信息
	 * @param userId
	 * @return
	 */
	public List<Tuser> showMonitorsForPage(int userId);
	

	/**
	 * 根据用户 code 查询用户对象
	 * @param sUpdateUserCode  对象呼号
	 * @return
	 */
	public Tuser selectTuserByUserCode(String sUpdateUserCode);
	
	/**
	 * 根据子用户Id 停用 用户
	 * @param sUpdateUserId
	 * @return
	 */
	public int nonMonitorByMonitor(int sUpdateUserId);
	 /**
	  * 根据子用户idRestart用户
	  * @param sUpdateUserId
	  * @return
	  */
	public int RestartMonitorByMonitor(int sUpdateUserId);
	
	/**
	 * 根据monitorIds 停用子用户信息
	 * @param monitorIds
	 * @return
	 */
	public int nonMonitorsByMonitors(String monitorIds);
	
	/**
	 * 根据monitorIds 启用子用户信息
	 * @param monitorIds
	 * @return
	 */
	public int restartMonitorsByMonitors(String monitorIds);
	/**
	 * 根据用户userId  重置 用户密码
	 * @param sUpdateUserId
	 * @return
	 */
	public int resetPasswordByuserId(int sUpdateUserId);
}
