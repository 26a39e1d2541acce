package com.nortevex.persistence;

import com.nortevex.db.pojo.Tvband;

import java.util.ArrayList;
import java.util.List;

public interface TvbandPersistence {
	/**
	 * 根据客户ID删除对应的关系
	 * @param customerId
	 * @return
	 */
	int deleteTvbandByCustomerId(Integer customerId);
	/**
	 * 删除tvband通过tcode
	 * @param deviceId
	 * @return
	 */
	int deleteTvbandByTcode(String deviceId);
	/**
	 * 通过vehicleId来删除车辆设备对应关系
	 * @param vehicleId
	 * @return
	 */
	int deleteTvbandByVehicleId(int vehicleId);
	/**
	 * 批量插入车辆设备关系
	 * @param tvbands
	 * @return
	 */
	int insertTvbandsByList(ArrayList<Tvband> tvbands);

	List<Tvband> selectTvbandsByVehicleId(int vehicleId);

	int delelteTvbandByVC(String tCode, Integer vehicleId);
	
}
