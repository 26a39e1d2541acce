/*
 * Declares inserts into VVehicleGroup and a vehicle listing whose user and paging values travel in
 * one Page.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.utils.Page;

import java.util.List;

public interface VVehicleGroupMapper {

	int insert(VVehicleGroup record);

	int insertSelective(VVehicleGroup record);

	List<VVehicleGroup> getVehicleListsByUserId(Page page);
}
