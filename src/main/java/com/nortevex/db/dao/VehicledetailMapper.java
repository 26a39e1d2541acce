/*
 * Declares operations on Vehicledetail records keyed by a String code rather than a numeric id,
 * with deletes by customer id or vehicle id, inserts and updates.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Vehicledetail;

public interface VehicledetailMapper {

	Vehicledetail selectByPrimaryKey(String code);
	
    int deleteByPrimaryKey(String code);
    
    int deleteVehicledetailByCustomerId(Integer customerId);
    
    int deleteVehicledetailByVehicleId(Integer vehicelId);

    int insert(Vehicledetail record);

    int insertSelective(Vehicledetail record);

    int updateByPrimaryKeySelective(Vehicledetail record);

    int updateByPrimaryKey(Vehicledetail record);

}
