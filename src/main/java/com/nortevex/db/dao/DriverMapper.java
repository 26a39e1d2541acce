/*
 * Declares operations on Driver records: by-id lookup and delete, a delete by customer id,
 * inserts, updates, and a name-based query returning a list.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Driver;

import java.util.List;

public interface DriverMapper {

	Driver selectByPrimaryKey(Integer id);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteDriveByCustomerId(Integer customerId);

    int insert(Driver record);

    int insertSelective(Driver record);

    int updateByPrimaryKeySelective(Driver record);

    int updateByPrimaryKey(Driver record);
    
    List<Driver> checkDrivers(String name);

}
