package com.nortevex.persistence;

import com.nortevex.db.pojo.Fencevehicle;

import java.util.List;

public interface FenceVehiclePersistence {
	/**
	 * 往FenceVehicle中插入围栏和车辆的关系
	 * @param fenceVehicles
	 * @return
	 */
	int insertFenceVehicles(List<Fencevehicle> fenceVehicles);
	/**
	 * 通过fenceId来删除围栏车辆关系
	 * @param id
	 * @return
	 */
	int deleteFenceVehiclesByFenceId(int id);
	/**
	 * 通过围栏ID来确定对应的车ID
	 * @param fenceId
	 * @return
	 */
	List<Fencevehicle> selectFencevehiclesByfenceId(int fenceId);
}
