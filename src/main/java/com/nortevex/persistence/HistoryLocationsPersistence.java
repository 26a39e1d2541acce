package com.nortevex.persistence;

import com.nortevex.db.pojo.Historylocation;

import java.util.Date;
import java.util.List;

public interface HistoryLocationsPersistence {
	/**
	 * 通过ID去查询历史轨迹 限定参数Tstarttime ~ Tendtime
	 * @param vehicleId 车辆ID
	 * @param Tstarttime 开始时间
	 * @param Tendtime 结束时间
	 * @return
	 */
	List<Historylocation> selectHistorylocationsByVehicleId(int vehicleId, Date Tstarttime, Date Tendtime);
	
}
