/*
 * Declares operations on Vehiclegroup rows that tie vehicles to groups: access by id, deletes by
 * customer, vehicle or group, batch insert, and moves of vehicles between groups. The three VGId
 * methods each pair a vehicle id with one group id, while the two update methods handle many
 * vehicles in a single call.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Vehiclegroup;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VehiclegroupMapper {
	
	Vehiclegroup selectByPrimaryKey(Integer id);
	
	/**
	 * Returns full Vehiclegroup records for the group, not bare vehicle ids.
	 */
	List<Vehiclegroup> selectVehicleIdByGroupId(Integer groupId);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteVehiclegroupbyCustomerId(Integer customerId);
    
    int deleteVehiclegroupbyVehicleId(Integer vehicleId);
    
    int deleteVehiclegroupByGroupId(Integer id);

    int insert(Vehiclegroup record);

    int insertSelective(Vehiclegroup record);

    int updateByPrimaryKeySelective(Vehiclegroup record);

    int updateByPrimaryKey(Vehiclegroup record);
    
    int insertVehicleGroupsByList(List<Vehiclegroup> vehiclegroups);
    
    List<Vehiclegroup> selectVehicleGroupByVGId(@Param("vehicleId")int vehicleId, @Param("newGroupId")int newGroupId);
    
    int deleteVehicleGroupByVGId(@Param("vehicleId")int vehicleId, @Param("oldGroupId")int oldGroupId);
    
    int insertVehicleGroupByVGId(@Param("vehicleId")int vehicleId, @Param("newGroupId")int newGroupId);
    
    /**
     * Vehicle ids arrive as strings; the mapped SQL must iterate them under the vehicleIds name.
     */
    int updateVehiclesOfGroup(@Param("oldGroupId")int oldGroupId, @Param("vehicleIds")List<String> vehicleIds,
    		@Param("newGroupId")int newGroupId);

    /**
     * Both lists are exposed to the SQL as gList and vList, letting vehicles from several groups
     * be assigned to newGroupId in one statement.
     */
    int updateVehiclesOfGroups(@Param("gList")List<String> groupList, @Param("vList")List<String> vehicleList,
    		@Param("newGroupId")int newGroupId);
}
