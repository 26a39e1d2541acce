package com.nortevex.persistence;

import com.nortevex.db.pojo.Vehicledetail;

public interface VehicledetailPersistence {
	/**
	 * 删除对应的详细信息
	 * @param customerId
	 * @return
	 */
	int deleteVehicledetailByCustomerId(Integer customerId);

	/**
	 * 删除vehicleDetail 根据vehicle
	 * 
	 * @param vehicleId
	 * @return
	 */
	int deleteVehicledetailByVehicleId(Integer vehicleId);
	/**
	 * 往VehicleDetail 表中 添加车辆的基本信息
	 * @param vehicleDetail
	 * @return
	 */
	int addvehicleDetail(Vehicledetail vehicleDetail);
	/**
	 * 通过主键 更新车辆的对应详细信息信息
	 * @param vehicleDetail
	 * @return
	 */
	int updateVehicleDetail(Vehicledetail vehicleDetail);

}
