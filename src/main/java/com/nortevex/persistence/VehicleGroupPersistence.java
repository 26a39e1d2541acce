package com.nortevex.persistence;

import com.nortevex.db.pojo.Vehiclegroup;

import java.util.List;

/**
 * Links between vehicles and groups. The pair methods name the vehicle id first, then the group
 * id.
 */
public interface VehicleGroupPersistence {
	/**
	 * 通过customer删除对应的关系
	 * @param customerId
	 * @return
	 */
	int deleteVehiclegroupbyCustomerId(Integer customerId);
	
	/**
	 * 通过车辆iD删除车辆组对应关系
	 * 
	 * @param vehicleId
	 * @return
	 */
	int deleteVehiclegroupbyVehicleId(Integer vehicleId);
	/**
	 * 通过groupId删除对应的车辆组关系
	 * 
	 * @param id
	 * @return
	 */
	int deleteVehiclegroupByGroupId(Integer id);
	/**
	 * 通过GVid删除对应的关系
	 * @param vehicleId
	 * @param groupId
	 * @return
	 */
	int deleteVehicleGroupByVGId(int vehicleId, int groupId);
	/**
	 * 插入车辆组 关系
	 * @param vehicleGroup
	 * @return
	 */
	int insertVehicleGroup(Vehiclegroup vehicleGroup);
	/**
	 * 批量插入车辆组关系
	 * 
	 * @param vehicleGroups
	 * @return
	 */
	int insertVehicleGroupsByList(List<Vehiclegroup> vehicleGroups);
	/**
	 * 通过VGID插入对应的车辆组关系
	 * @param vehicleId
	 * @param groupId
	 * @return
	 */
	int insertVehicleGroupByVGId(int vehicleId, int groupId);
	/**
	 * 根据groupId查找该组下的车辆列表
	 * @param id
	 * @return
	 */
	List<Vehiclegroup> selectVehicleIdByGroupId(Integer id);
	/**
	 * 根据ID查找对应的车辆组
	 * @param vehicleId
	 * @param groupId
	 * @return
	 */
	List<Vehiclegroup> selectVehicleGroupByVGId(int vehicleId, int groupId);

	/**
	 * Moves the listed vehicles from oldGroupId to newGroupId. Vehicle ids arrive as strings.
	 */
	int updateVehiclesOfGroup(int oldGroupId, List<String> vehicleIdList, int newGroupId);

	/**
	 * Same move, but with several source groups given at once as strings.
	 */
	int updateVehiclesOfGroups(List<String> groupIdList, List<String> vehicleIdList, int newGroupId);

}
