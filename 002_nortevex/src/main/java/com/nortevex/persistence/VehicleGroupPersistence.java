package com.nortevex.persistence;

import com.nortevex.db.pojo.Vehiclegroup;

import java.util.List;

public interface VehicleGroupPersistence {

	int deleteVehiclegroupbyCustomerId(Integer customerId);

	int deleteVehiclegroupbyVehicleId(Integer vehicleId);

	int deleteVehiclegroupByGroupId(Integer groupId);

	int deleteVehicleGroupByVGId(int vehicleId, int groupId);

	int insertVehicleGroup(Vehiclegroup vehiclegroup);

	int insertVehicleGroupsByList(List<Vehiclegroup> vehiclegroupList);

	int insertVehicleGroupByVGId(int vehicleId, int groupId);

	List<Vehiclegroup> selectVehicleIdByGroupId(Integer groupId);

	List<Vehiclegroup> selectVehicleGroupByVGId(int vehicleId, int groupId);

	int updateVehiclesOfGroup(int userId, List<String> vehicleIdList, int userId2);

	int updateVehiclesOfGroups(List<String> GroupIdList, List<String> vehicleIdList, int userId);

}
