package com.nortevex.domain.vehicle;

import com.nortevex.db.pojo.Command;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.service.vo.ShowCGV;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowGVT;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.Date;
import java.util.List;

public interface Dvehicle {

	int deleteAllByVehicleId(int vehicleId);
	
	int deletepartByVehicleId(int vehicleId);
	

	int deleteDriverByDriverId(int driverId);

	int deleteTvbandsByVehicleId(int vehicleId);

	int deleteTMark(int markId, int vehicleId);

	int deleteTfence(int fenceId, int vehicleId);

	//停用车辆
	int stopVehicle(int vehicleId);
	
	//启用车辆
	int startVehicle(int vehicleId);
	
	
	List<vehicletype> selectVehicletypes();
	
	List<Driver> checkDrivers(String archiveCode);

	List<Vehicle> selectVehiclesByGroupId(Integer groupId);

	List<TMark> selectTMarksByUserId(int userId);

	List<Tfence> selectTfencesByUserId(int userId);

	Page<VehicleVo> getVehicleLists(String queryCondition, int userId);

	List<ShowGV> showGVs(int userId);

	List<TMark> selectTMarksByIds(String markIds);

	Tfence selectTfenceById(int fenceId);

	List<ShowVT> selectVTByRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	List<ShowVT> selectVTByGRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	List<ShowVT> selectVTByBRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	Integer selectTmarksTypeById(int markId);

	Integer selectTfencesTypeById(int fenceId);

	int isInFences(Float lon, Float lat, Tfence tfence);

	List<ShowVT> selectVTByUserId(int userId, String vehicleId);

	int selectFencesIdByName(String fenceName);

	int addVehicle(int userId, Vehicle vehicle);

	int addDriver(int userId, Driver driver);

	int addvehicleGroups(int vehicleId, String groupIds);

	int addTvband(int vehicleId, String tcode);

	int addMark(int userId, TMark mark);

	int addvehicleDetail(String userId, Vehicledetail vehicledetail);

	int addFence(int userId, Tfence fence);

	int addFenceVehicles(int vehicleId, String fenceId);

	int updateVehicle(Vehicle vehicle);
	int updateVehicleDetail(Vehicledetail vehicledetail);

	int updateVehicleGroup(int userId, String vehicleId);

	int updateGroupOfCustomer(int userId1, int userId2, int userId);

	int updateVehicleOfGroup(int userId1, int groupId, int userId);

	String exportVehicles(String queryCondition, int userId);
	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date date, Date date2);

	Vehicle selectVehicleBylicensePlate(String vehicleLicensePlate);


	int addvehicleDetail(Vehicledetail vehicledetail);

	int addDriver(Driver driver);


	String importVehiicle2007(int userId, int adminId, String path) throws Exception;

	int deletePartByVehicleIds(String vehicleIds);

	int stopVehiclesByVehicleIds(String vehicleIds);

	int restartVehiclesByVehicleIds(String vehicleIds);

	List<ShowCGV> selectCGVByCreaterUserId(int userId);

	List<Tvband> selectTvbandsByVehicleId(int vehicleId);

	int delelteTvbandByVC(String tCode, Integer vehicleId);

	int updateGroupsOfCustomer(int customerId, String groupIds, int userId);

	int updateVehiclesOfGroup(int groupId, String vehicleIds, int userId);

	List<Command> selectCommandsByTerminalType(int terminalType);

	int updateVehiclesOfGroups(String groupId, String vehicleIds, int userId);

	List<ShowGVT> showGVT(int userId);

	Page<VehicleGoupVo> getVGehicleLists(String queryCondition, int userId);

	int deleteVehicle(int vehicleId);

	Page<VVehicleGroup> getGehicleListsByUserId(String queryCondition, int userId);



	public List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	public List<ShowVT> selectVTByGRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	public List<ShowVT> selectVTByBRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
}
