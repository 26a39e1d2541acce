/*
 * Serves vehicle, driver, group, terminal-binding and map queries by forwarding almost every call
 * to one Dvehicle domain object and returning its result as is. Spreadsheet imports take another
 * path: each call builds a row handler for the given creator and group, lets an HxlsRead process
 * the file with it, and reports the success and failure row counts as a message. The two rectangle
 * queries pick one of three domain queries from a one-letter flag. Exceptions from delegated calls
 * pass straight to the caller, except in the two import methods that catch everything and return a
 * short error text.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.Command;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.service.JsdVehicle;
import com.nortevex.service.vo.ShowCGV;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowGVT;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.HxlsRead;
import com.nortevex.utils.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JsdVehicleImpl implements JsdVehicle {
	/**
	 * Created once per service instance by DomainFactory and shared by every delegating method;
	 * importVehicles and importUVehicle declare a local variable of the same name that hides this
	 * field inside them.
	 */
	private Dvehicle dvehicleImpl = DomainFactory.createDvehicle();

	public int addVehicle(int createrUserId, Vehicle vehicle) {
		int num = dvehicleImpl.addVehicle(createrUserId, vehicle);
		return num;
	}

	/**
	 * One of two addDriver overloads; this one passes the creator id along, while the one taking
	 * only a Driver calls the domain's single-argument form.
	 */
	public int addDriver(int createrUserid, Driver driver) {
		int num = dvehicleImpl.addDriver(createrUserid, driver);
		return num;
	}

	public int addvehicleGroups(int vehicleId, String groupIds) {
		int num = dvehicleImpl.addvehicleGroups(vehicleId, groupIds);
		return num;
	}

	public int addTvband(int vehicle_id, String codes) {
		int num = dvehicleImpl.addTvband(vehicle_id, codes);
		return num;
	}

	public int addvehicleDetail(String license_plate, Vehicledetail vehicledetail) {
		int num = dvehicleImpl.addvehicleDetail(license_plate, vehicledetail);
		return num;
	}

	public int addvehicleDetail(Vehicledetail vehicledetail) {
		int num = dvehicleImpl.addvehicleDetail(vehicledetail);
		return num;
	}

	public int deleteAllByVehicleId(int vehicle_id) {
		int num = dvehicleImpl.deleteAllByVehicleId(vehicle_id);
		return num;
	}

	public int deletepartByVehicleId(int vehicleId) {
		int num = dvehicleImpl.deletepartByVehicleId(vehicleId);
		return num;
	}

	public int deleteVehicle(int vehicle_Id) {
		int num = dvehicleImpl.deleteVehicle(vehicle_Id);
		return num;
	}

	public int deleteDriverByDriverId(int driverid) {
		int num = dvehicleImpl.deleteDriverByDriverId(driverid);
		return num;
	}

	@Override
	public int deleteTvbandsByVehicleId(int vehicle_id) {
		int num = dvehicleImpl.deleteTvbandsByVehicleId(vehicle_id);
		return num;
	}

	@Override
	public int stopVehicle(int vehicle_id) {
		int num = dvehicleImpl.stopVehicle(vehicle_id);
		return num;
	}

	@Override
	public int startVehicle(int vehicle_id) {
		int num = dvehicleImpl.startVehicle(vehicle_id);
		return num;
	}

	@Override
	public int updateVehicle(Vehicle vehicle) {
		int num = dvehicleImpl.updateVehicle(vehicle);
		return num;
	}

	@Override
	public int updateVehicleDetail(Vehicledetail vehicledetail) {
		int num = dvehicleImpl.updateVehicleDetail(vehicledetail);
		return num;
	}

	public int updateVehicleGroup(int vehicleid, String groupids) {
		int num = dvehicleImpl.updateVehicleGroup(vehicleid, groupids);
		return num;
	}

	@Override
	public int updateGroupOfCustomer(int oldCustomerId, int groupId, int newCustomerId) {
		int num = dvehicleImpl.updateGroupOfCustomer(oldCustomerId, groupId, newCustomerId);
		return num;
	}

	@Override
	public int updateVehicleOfGroup(int old_group, int vehicle_id, int new_group) {
		return dvehicleImpl.updateVehicleOfGroup(old_group, vehicle_id, new_group);
	}

	@Override
	public String exportVehicles(String pg, int createUserId) {
		String message = dvehicleImpl.exportVehicles(pg, createUserId);
		return message;
	}

	@Override
	public List<vehicletype> selectVehicletypes() {
		List<vehicletype> list = dvehicleImpl.selectVehicletypes();
		return list;
	}

	@Override
	public List<Driver> checkDrivers(String idcard) {
		List<Driver> list = dvehicleImpl.checkDrivers(idcard);
		return list;
	}

	public List<Vehicle> selectVehiclesByGroupId(Integer vehicleGroupId) {
		List<Vehicle> list = dvehicleImpl.selectVehiclesByGroupId(vehicleGroupId);
		return list;
	}

	public Page<VehicleVo> getVehicleLists(String pg, int userId) {
		Page<VehicleVo> page = dvehicleImpl.getVehicleLists(pg, userId);
		return page;
	}

	public List<ShowGV> showGVs(int createrUserId) {
		List<ShowGV> list = dvehicleImpl.showGVs(createrUserId);
		return list;
	}

	public String importVehicles(int createUserId, int groupId,
			String url) {
		// A new handler is made for each import from createUserId and groupId and passed to
		// HxlsRead below; within this method it hides the shared field of the same name.
		HxlsOptRowsInterface dvehicleImpl = DomainFactory.createDvehicle(createUserId,
				groupId);
		try {
			HxlsRead hxlsRead = DomainFactory.createHxlsRead(url, 0,
					dvehicleImpl);
			// The success and failure counters are read only after process() has returned, so the
			// message reflects the whole file run.
			hxlsRead.process();
			// For example, with 8 rows counted as successful and 2 as failed the message reads
			// 已成功导入8条，失败2条!.
			String info = "已成功导入" + hxlsRead.getOptRows_success() + "条，失败"
					+ hxlsRead.getOptRows_failure() + "条!";
			return info;
		} catch (Exception e) {
			// Any exception, whether from creating the reader or from processing the file, is
			// printed and replaced by the fixed text 出现异常, so the caller gets no counts in that
			// case.
			e.printStackTrace();
			return "出现异常";
		}
	}

	public List<ShowVT> selectVTByUserId(int user_id, String codes) {
		List<ShowVT> list = dvehicleImpl.selectVTByUserId(user_id, codes);
		return list;
	}

	public List<ShowVT> selectVTByRectangle(int user_id, Double lon_start, Double lon_end, Double lat_start,
			Double lat_end, String flag) {
		// The literal comes first in each equals test, so a null flag fails every test and falls
		// through to the empty list instead of throwing. Coordinates reach the domain in
		// start-longitude, end-longitude, start-latitude, end-latitude order, the same order as
		// the lower-left and upper-right parameters of the interface.
		if ("O".equals(flag)) {
			List<ShowVT> list = dvehicleImpl.selectVTByRectangle(user_id, lon_start, lon_end,
					lat_start, lat_end);
			return list;
		} else if ("G".equals(flag)) {
			List<ShowVT> list = dvehicleImpl.selectVTByGRectangle(user_id, lon_start, lon_end,
					lat_start, lat_end);
			return list;
		} else if ("B".equals(flag)) {
			List<ShowVT> list = dvehicleImpl.selectVTByBRectangle(user_id, lon_start, lon_end,
					lat_start, lat_end);
			return list;
		}
		// Any flag other than O, G or B gets a new empty list, for example a lower-case "o", since
		// equals is case-sensitive.
		return new ArrayList<ShowVT>();
	}

	public List<Historylocation> selectHistorylocationsBy(int vehicle_id, Date current_time1,
			Date current_time2) {
		List<Historylocation> list = dvehicleImpl.selectHistorylocationsBy(vehicle_id, current_time1,
				current_time2);
		return list;
	}

	public Vehicle selectVehicleBylicensePlate(String licensePlate) {
		Vehicle vehicle = dvehicleImpl.selectVehicleBylicensePlate(licensePlate);
		return vehicle;
	}

	public int addDriver(Driver driver) {
		int num = dvehicleImpl.addDriver(driver);
		return num;
	}

	/**
	 * Same flow as importVehicles; the only difference is the error text 异常 returned when an
	 * exception is caught.
	 */
	public String importUVehicle(int createUserId, int groupId, String url) {
		HxlsOptRowsInterface dvehicleImpl = DomainFactory.createDvehicle(createUserId,
				groupId);

		try {
			HxlsRead hxlsRead = DomainFactory.createHxlsRead(url, 0,
					dvehicleImpl);
			hxlsRead.process();
			String info = "已成功导入" + hxlsRead.getOptRows_success() + "条，失败"
					+ hxlsRead.getOptRows_failure() + "条!";
			return info;
		} catch (Exception e) {
			e.printStackTrace();
			return "异常";
		}
	}

	/**
	 * Unlike the other two imports this one goes through the shared field, has no catch, and lets
	 * any exception reach the caller as its signature declares.
	 */
	public String importVehiicle2007(int createUserId, int groupId, String url)
			throws Exception {
		String string = dvehicleImpl.importVehiicle2007(createUserId, groupId, url);
		return string;
	}

	@Override
	public int deletePartByVehicleIds(String vehicleIds) {
		int num = dvehicleImpl.deletePartByVehicleIds(vehicleIds);
		return num;
	}

	@Override
	public int stopVehiclesByVehicleIds(String VehicleIds) {
		int num = dvehicleImpl.stopVehiclesByVehicleIds(VehicleIds);
		return num;
	}

	@Override
	public int restartVehiclesByVehicleIds(String VehicleIds) {
		int num = dvehicleImpl.restartVehiclesByVehicleIds(VehicleIds);
		return num;
	}

	@Override
	public List<ShowCGV> selectCGVByCreaterUserId(int createrUserId) {
		List<ShowCGV> list = dvehicleImpl.selectCGVByCreaterUserId(createrUserId);
		return list;
	}

	@Override
	public List<Tvband> selectTvbandsByVehicleId(int vehicleId) {
		List<Tvband> list = dvehicleImpl.selectTvbandsByVehicleId(vehicleId);
		return list;
	}

	@Override
	public int delelteTvbandByVC(String code, Integer vehicleId) {
		int num = dvehicleImpl.delelteTvbandByVC(code, vehicleId);
		return num;
	}

	@Override
	public int updateGroupsOfCustomer(int oldCustomerId, String groupIds, int newCustomerId) {
		int num = dvehicleImpl.updateGroupsOfCustomer(oldCustomerId, groupIds, newCustomerId);
		return num;
	}

	@Override
	public int updateVehiclesOfGroup(int oldGroupId, String vehicleIds, int newGroupId) {
		int num = dvehicleImpl.updateVehiclesOfGroup(oldGroupId, vehicleIds, newGroupId);
		return num;
	}

	@Override
	public List<Command> selectCommandsByTerminalType(int TypeId) {
		List<Command> commands = dvehicleImpl.selectCommandsByTerminalType(TypeId);
		return commands;
	}

	@Override
	public int updateVehiclesOfGroups(String oldGroupIds, String vehicleIds, int newGroupId) {
		int num = dvehicleImpl.updateVehiclesOfGroups(oldGroupIds, vehicleIds, newGroupId);
		return num;
	}

	@Override
	public List<ShowGVT> showGVT(int createrUserId) {
		List<ShowGVT> list = dvehicleImpl.showGVT(createrUserId);
		return list;
	}

	@Override
	public Page<VehicleGoupVo> getVGehicleLists(String pg, int userId) {
		Page<VehicleGoupVo> page = dvehicleImpl.getVGehicleLists(pg, userId);
		return page;
	}

	@Override
	public Page<VVehicleGroup> getGehicleListsByUserId(String pg, int userId) {
		Page<VVehicleGroup> page = dvehicleImpl.getGehicleListsByUserId(pg, userId);
		return page;
	}

	/**
	 * Float counterpart of the Double overload with the same O, G and B dispatch; Java picks this
	 * one when the coordinates are passed as Float values, and they are forwarded in
	 * min-longitude, max-longitude, min-latitude, max-latitude order.
	 */
	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng,
			Float minLat, Float maxLat,String flag) {
		if("O".equals(flag)){//查询活动车辆
			List<ShowVT> list = this.dvehicleImpl.selectVTByRectangle(userId, minLng, maxLng, minLat, maxLat);
			return list;
		} else if("G".equals(flag)) {//查询gps
			List<ShowVT> list = this.dvehicleImpl.selectVTByGRectangle(userId, minLng, maxLng, minLat, maxLat);
			return list;
		} else if("B".equals(flag)){//查询北斗
			List<ShowVT> list = this.dvehicleImpl.selectVTByBRectangle(userId, minLng, maxLng, minLat, maxLat);
			return list;
		} else {
			// As in the Double overload, an unknown or null flag returns a fresh empty list rather
			// than null, so callers can iterate the result without a null check.
			return new ArrayList<ShowVT>();
		}
	}
}
