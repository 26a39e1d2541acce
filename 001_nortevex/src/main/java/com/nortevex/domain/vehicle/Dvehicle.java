package com.nortevex.domain.vehicle;

import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.Date;
import java.util.List;

public interface Dvehicle {
	public int deleteAllByVehicleId(int vehicleId);
	public int deletepartByVehicleId(int vehicleId);
	public int deleteDriverByDriverId(int driverId);
	public int deleteTvbandsByVehicleId(int vehicleId);
	public int deleteTMark(int userId, int markId);
	public int deleteTfence(int userId, int fenceId);
	public int stopVehicle(int vehicleId);
	public int startVehicle(int vehicleId);
	public List<vehicletype> selectVehicletypes();
	public List<Driver> checkDrivers(String column);
	public List<Vehicle> selectVehiclesByGroupId(Integer groupId);
	public List<TMark> selectTMarksByUserId(int userId);
	public List<Tfence> selectTfencesByUserId(int userId);
	public Page<VehicleVo> getVehicleLists(String column, int userId);
	public List<ShowGV> showGVs(int userId);
	public List<TMark> selectTMarksByIds(String column);
	public Tfence selectTfenceById(int fenceId);
	public List<ShowVT> selectVTByRectangle(int userId, Float X1, Float Y1, Float X2, Float Y2);
	public List<ShowVT> selectVTByGRectangle(int userId, Float X1, Float Y1, Float X2, Float Y2);
	public List<ShowVT> selectVTByBRectangle(int userId, Float X1, Float Y1, Float X2, Float Y2);
	public Integer selectTmarksTypeById(int markId);
	public Integer selectTfencesTypeById(int fenceId);
	public int isInFences(Float Y, Float X, Tfence fence);
	public List<ShowVT> selectVTByUserId(int userId, String privateId);
	public int selectFencesIdByName(String fenceName);
	public int addVehicle(int userId, Vehicle vehicle);
	public int addDriver(int userId, Driver driver);
	public int addvehicleGroups(int userId, String vehicleId);
	public int addTvband(int vehicleId, String fenceIds);
	public int addMark(int userId, TMark tMark);
	public int addvehicleDetail(String details, Vehicledetail detail);
	public int addFence(int userId, Tfence fence);
	public int addFenceVehicles(int userId, String details);
	public int updateVehicle(Vehicle vehicle);
	public int updateVehicleDetail(Vehicledetail vehicledetail);
	public int updateVehicleGroup(int userId, String groups);
	public int updateGroupOfCustomer(int customerId, int userId, int operatorId);
	public int updateVehicleOfGroup(int eId, int oId, int groupId);
	public String exportVehicles(String exportVehicle, int exportFlag);
	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date date, Date date2);
}
