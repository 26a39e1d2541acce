package com.nortevex.service;

import com.nortevex.db.pojo.Tfence;

import java.util.List;

/**
 * Electronic fence operations. Methods documented as returning 1 or 0 use 1 for success.
 * isInFences takes longitude before latitude, both as Float.
 */
public interface JsdFence {

	/**
	 * 添加电子围栏
	 * @param userId 用户的id
	 * @param tfence 电子围栏
	 * @return 成功返回1， 失败返回0
	 */
	int addFence(int userId, Tfence tfence);

	/**
	 * 给围栏添加车辆，返回成功的条数
	 * @param id 围栏id
	 * @param vehicles vehicles:[{vehicleid,linecolor,linewide,speed}]
	 */
	public int addFenceVehicles(int id, String vehicles);

	/**
	 * 删除围栏信息
	 * @param userId 用户id
	 * @param fenceId 围栏id
	 * @return 成功返回1，失败返回0
	 */
	int deleteTfence(int userId, int fenceId);
	
	/**
	 * 根据用户id查询围栏
	 * @param userId 用户id
	 * @return 返回查询到的结果（返回树形结构和正常的形式）
	 */
	List<Tfence> selectTfencesByUserId(int userId);

	/**
	 * 根据围栏的id查询围栏
	 * @param id 围栏id
	 * @return
	 */
	Tfence selectTfenceById(int id);

	/**
	 * 根据围栏id找到围栏类型
	 * @param id 围栏id
	 * @return
	 */
	Integer selectTfencesTypeById(int id);

	/**
	 * 判断经纬度能不能在围栏里面
	 * @param lon 经度
	 * @param lat 纬度
	 * @param fence 围栏
	 * @return 失败返回0，成功返回1
	 */
	int isInFences(Float lon,Float lat,Tfence fence);

	/**
	 * 根据围栏名字找到围栏id
	 * @param fencename 围栏名字
	 * @return 返回围栏id
	 */
	int selectFencesIdByName(String fencename);
}
