package com.nortevex.service.impl;

import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.service.JsdVehicle;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.HxlsRead;
import com.nortevex.utils.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 车辆业务层对象
 * 
 */
public class JsdVehicleImpl implements JsdVehicle {
	private Dvehicle dvehicleImpl = DomainFactory.createDvehicle();
	
	@Override
	public int addVehicle(int createrUserId, Vehicle vehicle) {
		int num = this.dvehicleImpl.addVehicle(createrUserId, vehicle);
				
		return num ;
	}
	@Override
	public int addDriver(int createrUserid, Driver driver) {
		int num =this.dvehicleImpl.addDriver(createrUserid, driver);
		return num;
	}
	@Override
	public int addvehicleGroups(int vehicleId, String groups) {
		int num = this.dvehicleImpl.addvehicleGroups(vehicleId, groups);
		return num;
	}

	@Override
	public int addTvband(int vehicleId, String codes) {
		int num = this.dvehicleImpl.addTvband(vehicleId, codes);
		return num;
	}

	@Override
	public int addvehicleDetail(String licensePlate,
			Vehicledetail vehicledetail) {
		int num = this.dvehicleImpl.addvehicleDetail(licensePlate,vehicledetail);
		return num;
	}
	
	@Override
	public int deleteAllByVehicleId(int vehicleId) {
		int num = this.dvehicleImpl.deleteAllByVehicleId(vehicleId);
		return num;
	}
	@Override
	public int deletepartByVehicleId(int vehicleId) {
		int num = this.dvehicleImpl.deletepartByVehicleId(vehicleId);
		return num;
	}

	@Override
	public int deleteDriverByDriverId(int driverid) {
		int num = this.dvehicleImpl.deleteDriverByDriverId(driverid);
		return num;
	}

	@Override
	public int deleteTvbandsByVehicleId(int vehicleid) {
		int num = this.dvehicleImpl.deleteTvbandsByVehicleId(vehicleid);
		return num;
	}
	@Override
	public int stopVehicle(int vehicleid) {
		int num = this.dvehicleImpl.stopVehicle(vehicleid);
		return num;
	}

	@Override
	public int startVehicle(int vehicleid) {
		int num = this.dvehicleImpl.startVehicle(vehicleid);
		return num;
	}
	@Override
	public int updateVehicle(Vehicle vehicle) {
		int num = this.dvehicleImpl.updateVehicle(vehicle);
		return num;
	}

	@Override
	public int updateVehicleDetail(Vehicledetail vehicledetail) {
		int num = this.dvehicleImpl.updateVehicleDetail(vehicledetail);
		return num;
	}

	@Override
	public int updateVehicleGroup(int vehicleId, String groups) {
		int num = this.dvehicleImpl.updateVehicleGroup(vehicleId,groups);
		return num;
	}
	
	@Override
	public int updateGroupOfCustomer(int oldCustomerId, int groupId,
			int newCustomerId) {
		int num = this.dvehicleImpl.updateGroupOfCustomer(oldCustomerId, groupId, newCustomerId);
		return num;
	}

	@Override
	public int updateVehicleOfGroup(int oldGroupId, int vehicleId,
			int newGroupId) {
		this.dvehicleImpl.updateVehicleOfGroup(oldGroupId, vehicleId, newGroupId);
		return 0;
	}
	
	@Override
	public String exportVehicles(String json, int createUserId) {
		String message = this.dvehicleImpl.exportVehicles(json, createUserId);
		return message;
	}
	
	@Override
	public List<vehicletype> selectVehicletypes() {
		List<vehicletype> list = this.dvehicleImpl.selectVehicletypes();
		return list;
	}

	@Override
	public List<Driver> checkDrivers(String Idcard) {
		List<Driver> list = this.dvehicleImpl.checkDrivers(Idcard);
		return list;
	}

	@Override
	public List<Vehicle> selectVehiclesByGroupId(Integer groupId) {
		List<Vehicle> list = this.dvehicleImpl.selectVehiclesByGroupId(groupId);
		return list;
	}

	@Override
	public Page<VehicleVo> getVehicleLists(String json,int createUserId) {
		Page<VehicleVo> page = this.dvehicleImpl.getVehicleLists(json,createUserId);
		return page;
	}
	
	@Override
	public List<ShowGV> showGVs(int createUserid) {
		List<ShowGV> list = this.dvehicleImpl.showGVs(createUserid);
		return list;
	}
	
	@Override
	public String importVehicles(int createUserId, int groupId, String url) {
		HxlsOptRowsInterface dvehicleImpl = DomainFactory.createDvehicle(createUserId, groupId);
		try {
			HxlsRead hxlsRead = DomainFactory.createHxlsRead(url, 0, dvehicleImpl);
			hxlsRead.process();
			String str = "已成功导入"+hxlsRead.getOptRows_success()+"条，失败"+hxlsRead.getOptRows_failure()+"条!";
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return "出现异常";
	}
	
	@Override
	public List<ShowVT> selectVTByUserId(int userId, String codes) {
		List<ShowVT> list = this.dvehicleImpl.selectVTByUserId(userId, codes);
		return list;
	}
	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float lo1, Float lo,
			Float la1, Float la,String flag) {
		if("O".equals(flag)){//查询活动车辆
			List<ShowVT> list = this.dvehicleImpl.selectVTByRectangle(userId, lo1, lo, la1, la);
			return list;
		} else if("G".equals(flag)) {//查询gps
			List<ShowVT> list = this.dvehicleImpl.selectVTByGRectangle(userId, lo1, lo, la1, la);
			return list;
		} else if("B".equals(flag)){//查询北斗
			List<ShowVT> list = this.dvehicleImpl.selectVTByBRectangle(userId, lo1, lo, la1, la);
			return list;
		} else {
			return new ArrayList<ShowVT>();
		}
	}
	@Override
	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date start, Date end) {
		List<Historylocation> list = this.dvehicleImpl.selectHistorylocationsBy(vehicleId, start, end);
		return list;
	}
	
}
