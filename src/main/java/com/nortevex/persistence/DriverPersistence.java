/*
 * Declares driver data access: deleting by customer, listing vehicle types, finding drivers by
 * idcard, and adding one.
 */
package com.nortevex.persistence;

import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.vehicletype;

import java.util.List;

public interface DriverPersistence {
	//根据客户ID删除司机
	int deleteDriveByCustomerId(Integer customerId);

	List<vehicletype> selectVehicletypes();

	/**
	 * Returns a list, so zero or several drivers may match one idcard.
	 */
	List<Driver> checkDrivers(String idcard);

	int addDriver(Driver driver);

}
