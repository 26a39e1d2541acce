package com.nortevex.service;

import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.Date;
import java.util.List;

/*
 * 管理员对于车辆的增删改
 */
public interface JsdVehicle {

	/**
	 * 添加车辆
	 * @param vehicle 车辆
	 * @return 成功返回1 ， 失败返回0
	 */
	int addVehicle(int userId, Vehicle vehicle);
	
	/**
	 * 添加车载设备信息
	 * @param driver 车载设备信息
	 * @return 成功返回1，失败返回0
	 */
	int addDriver(int userId, Driver driver);

	/**
	 * 给车辆信息添加分组
	 * @param vehicleId 车辆id
	 * @param groupIds 分组id的数组字符串
	 */
	int addvehicleGroups(int vehicleId, String groupIds);

	/**
	 * 给车辆添加tvband类型
	 * @param vehicleId 车辆id
	 * @param tvbandIds 标记id的数组字符串
	 * @return 成功的条数
	 */
	int addTvband(int vehicleId, String tvbandIds);

	/**
	 * 添加车辆的详细
	 * @param place
	 * @param vehicledetail 车辆详细
	 * @return
	 */
	int addvehicleDetail(String place, Vehicledetail vehicledetail);

	/**
	 * 删除车辆和所有相关的信息，包括该车辆的所属分组
	 * @param vehicleId 车辆id
	 */
	int deleteAllByVehicleId(int vehicleId);

	/**
	 * 删除车辆和其分组中间表中的信息，但不删除该车辆的其他信息
	 * @param vehicleId 车辆id
	 */
	int deletepartByVehicleId(int vehicleId);

	/**
	 * 根据驱动id删除设备
	 * @param driverId 设备的id
	 * @return
	 */
	int deleteDriverByDriverId(int driverId);

	/**
	 * 删除车辆的tvband类型
	 * @param vehicleId 车辆id
	 * @return 成功的条数
	 */
	int deleteTvbandsByVehicleId(int vehicleId);

	/**
	 * 将车辆停用
	 * @param vehicleId 车辆id
	 * @return 成功返回1  失败返回0
	 */
	int stopVehicle(int vehicleId);

	/**
	 * 将车辆启用
	 * @param vehicleId 车辆id
	 * @return 成功返回1  失败返回0
	 */
	int startVehicle(int vehicleId);

	/**
	 * 修改车辆的信息
	 * @param vehicle 车辆信息
	 * @return 
	 */
	int updateVehicle(Vehicle vehicle);

	/**
	 * 修改车辆信息的详细
	 * @param vehicledetail 车辆详细
	 * @return
	 */
	int updateVehicleDetail(Vehicledetail vehicledetail);

	/**
	 * 修改车辆的所属组
	 * @param vehicleId 车辆id
	 * @param groupIds vehicleid+"-"+group:id,只用id不用-
	 * @return
	 */
	int updateVehicleGroup(int vehicleId, String groupIds);

	/**
	 * 修改客户的所属组
	 * @param customerId 客户id
	 * @param oldGroupId 原来的组id
	 * @param newGroupId 新的组id
	 * @return
	 */
	int updateGroupOfCustomer(int customerId, int oldGroupId, int newGroupId);

	/**
	 * 将组中的车辆进行转移
	 * @param groupId 组id
	 * @param oldVehicleId 原来的车辆id
	 * @param newVehicleId 转移到的车辆id
	 * @return
	 */
	int updateVehicleOfGroup(int groupId, int oldVehicleId, int newVehicleId);
	
	/**
	 * 导出车辆信息
	 * @param json 车辆id的数组字段，以json格式传输
	 * @param createUserId 创建者id
	 */
	String exportVehicles(String json, int createUserId);
	
	/**
	 * 导入车辆信息
	 */
	String importVehicles(int createUserId, int createCustomerId, String excelPath);

	/**
	 * 查找车辆类型
	 * @return 车辆类型列表
	 */
	List<vehicletype> selectVehicletypes();

	/**
	 * 查询所有的可用的终端编号
	 */
	List<Driver> checkDrivers(String code);
	/**
	 * 根据分组id得到车辆信息
	 */
	List<Vehicle> selectVehiclesByGroupId(Integer groupId);

	/**
	 * 查询车辆的列表
	 */
	Page<VehicleVo> getVehicleLists(String json, int createUserId);

	/**
	 * 在个人树形图中显示
	 * @param userId 用户id 
	 * @return
	 */
	List<ShowGV> showGVs(int userId);

	/**
	 * 按照点击的vtid展示车辆
	 * @param userId 用户的id
	 * @param json 展示信息的类别
	 * @return
	 */
	List<ShowVT> selectVTByUserId(int userId,String json);

	/**
	 * 按照范围找到车辆
	 * @param userId 用户id
	 * @param leftLng 左下角经度
	 * @param topLat 左上角纬度
	 * @param rightLng 右下角经度
	 * @param bottomLat 右上角纬度
	 * @param json 展示信息的类别
	 * @return
	 */
	List<ShowVT> selectVTByRectangle(int userId, Float leftLng, Float topLat,
			Float rightLng, Float bottomLat,String json);

	/**
	 * 根据车辆id和两个时间点找到这些车辆的历史轨迹
	 * @param userId 用户id
	 * @param time1 时间1
	 * @param time2 时间2
	 * @return 历史轨迹集合
	 */
	List<Historylocation> selectHistorylocationsBy(int userId, Date time1,
			Date time2);



}
