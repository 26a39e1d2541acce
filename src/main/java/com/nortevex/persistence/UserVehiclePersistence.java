package com.nortevex.persistence;

import com.nortevex.db.pojo.Uservehicle;

import java.util.List;

/**
 * Links between users and the vehicles they monitor. insertUserVehiclesByList is the batch form of
 * insertUserVehicle.
 */
public interface UserVehiclePersistence {
	/**
	 * 通过客户Id删除对应的车辆联系信息
	 * @param customerId
	 * @return
	 */
	int deleteUserVehicleByCustomerId(Integer customerId);
	/**
	 * 通过车辆ID 删除对应的联系信息
	 * @param id
	 * @return
	 */
	int deleteUserVehicleByVehicleId(Integer id);
	/**
	 * 通过用户ID删除对应联系信息
	 * 
	 * @param userId
	 * @return
	 */
	int deleteUserVehicleByUserId(Integer userId);
	/**
	 * 根据用户id查找用户的车辆的数量
	 * @param userId
	 * @return
	 */
	int selectVehicleCountByUserId(Integer userId);
	/**
	 * 用户所管理设备插入到数据库中
	 * @param uvs
	 * @return
	 */
	int insertUserVehiclesByList(List<Uservehicle> uvs);
	/**
	 * 用户对车辆的监控插入到数据库中
	 * @param uservehicle
	 * @return
	 */
	int insertUserVehicle(Uservehicle uservehicle);
	
}
