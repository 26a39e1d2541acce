/*
 * Declares the vehicle domain operations that sit above the persistence layer: vehicle, driver,
 * group and tvband upkeep, map marks and fences, tree views of groups, customers, vehicles and
 * terminals, rectangle map queries, history lookup, and Excel import and export. Many batch
 * methods take ids or codes packed into one String, which DvehicleImpl splits with StringUtils
 * before acting. The rectangle queries come in Double and Float overloads that DvehicleImpl
 * forwards unchanged to VehiclePersistence.
 */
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

	/**
	 * In DvehicleImpl the three vehicle deletes differ in scope: deleteAllByVehicleId also removes
	 * terminals, deletepartByVehicleId removes tvbands but not terminals, and deleteVehicle
	 * removes neither.
	 */
	int deleteAllByVehicleId(int vehicleId);
	
	int deletepartByVehicleId(int vehicleId);
	

	int deleteDriverByDriverId(int driverId);

	int deleteTvbandsByVehicleId(int vehicleId);

	int deleteTMark(int userId, int markId);

	int deleteTfence(int userId, int fenceId);

	//停用车辆
	int stopVehicle(int vehicleId);
	
	//启用车辆
	int startVehicle(int vehicleId);
	
	
	List<vehicletype> selectVehicletypes();
	
	List<Driver> checkDrivers(String idcard);

	List<Vehicle> selectVehiclesByGroupId(Integer groupId);

	List<TMark> selectTMarksByUserId(int userId);

	List<Tfence> selectTfencesByUserId(int userId);

	Page<VehicleVo> getVehicleLists(String queryCondition, int userId);

	/**
	 * The tree methods return flat node lists with parent ids, and vehicle node ids are negated so
	 * they cannot clash with group ids.
	 */
	List<ShowGV> showGVs(int userId);

	List<TMark> selectTMarksByIds(String markIds);

	Tfence selectTfenceById(int fenceId);

	List<ShowVT> selectVTByRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	List<ShowVT> selectVTByGRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	List<ShowVT> selectVTByBRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

	Integer selectTmarksTypeById(int markId);

	Integer selectTfencesTypeById(int fenceId);

	/**
	 * Returns 1 when the point lies inside the fence's coordinate box and 0 otherwise.
	 */
	int isInFences(Float lon, Float lat, Tfence tfence);

	List<ShowVT> selectVTByUserId(int userId, String codes);

	int selectFencesIdByName(String fenceName);

	/**
	 * Returns 0 without inserting when the licence plate already exists; otherwise it returns the
	 * insert count.
	 */
	int addVehicle(int userId, Vehicle vehicle);

	int addDriver(int userId, Driver driver);

	int addvehicleGroups(int vehicleId, String groupIds);

	int addTvband(int vehicleId, String codes);

	int addMark(int userId, TMark mark);

	int addvehicleDetail(String licensePlate, Vehicledetail vehicledetail);

	int addFence(int userId, Tfence fence);

	int addFenceVehicles(int fenceId, String vehicleIds);

	int updateVehicle(Vehicle vehicle);
	int updateVehicleDetail(Vehicledetail vehicledetail);

	int updateVehicleGroup(int vehicleId, String groupIds);

	int updateGroupOfCustomer(int oldCustomerId, int groupId, int newCustomerId);

	int updateVehicleOfGroup(int oldGroupId, int vehicleId, int newGroupId);

	/**
	 * Returns the URL of the written spreadsheet, or null when the export throws.
	 */
	String exportVehicles(String queryCondition, int userId);
	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date start, Date end);

	Vehicle selectVehicleBylicensePlate(String vehicleLicensePlate);


	int addvehicleDetail(Vehicledetail vehicledetail);

	int addDriver(Driver driver);


	/**
	 * Reads rows from an .xlsx file at path and returns a message that lists each plate as added
	 * or rejected as a duplicate.
	 */
	String importVehiicle2007(int createUserId, int groupId, String path) throws Exception;

	int deletePartByVehicleIds(String vehicleIds);

	int stopVehiclesByVehicleIds(String vehicleIds);

	int restartVehiclesByVehicleIds(String vehicleIds);

	/**
	 * Returns null, not an empty list, when the user has created no customers.
	 */
	List<ShowCGV> selectCGVByCreaterUserId(int userId);

	List<Tvband> selectTvbandsByVehicleId(int vehicleId);

	int delelteTvbandByVC(String tCode, Integer vehicleId);

	int updateGroupsOfCustomer(int oldCustomerId, String groupIds, int newCustomerId);

	int updateVehiclesOfGroup(int oldGroupId, String vehicleIds, int newGroupId);

	List<Command> selectCommandsByTerminalType(int terminalType);

	int updateVehiclesOfGroups(String oldGroupIds, String vehicleIds, int newGroupId);

	/**
	 * Returns null when the user owns no groups.
	 */
	List<ShowGVT> showGVT(int userId);

	Page<VehicleGoupVo> getVGehicleLists(String queryCondition, int userId);

	int deleteVehicle(int vehicleId);

	Page<VVehicleGroup> getGehicleListsByUserId(String queryCondition, int userId);



	public List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	public List<ShowVT> selectVTByGRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	public List<ShowVT> selectVTByBRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
}
