/*
 * Declares operations on Uservehicle records: a vehicle count per creating user, by-id lookup and
 * delete, deletes scoped to a customer, vehicle or user id, inserts including a list insert, and
 * updates.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Uservehicle;

import java.util.List;

public interface UservehicleMapper {

	int selectVehicleCountByUserId(Integer createUser);
	
	Uservehicle selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteUserVehicleByCustomerId(Integer customerId);
    
    int deleteUserVehicleByVehicleId(Integer vehicleId);
    
    int deleteUserVehicleByUserId(Integer userId);

    int insert(Uservehicle record);

    int insertSelective(Uservehicle record);

    int updateByPrimaryKeySelective(Uservehicle record);

    int updateByPrimaryKey(Uservehicle record);
    
    int insertUserVehicleByList(List<Uservehicle> userVehicles);
}
