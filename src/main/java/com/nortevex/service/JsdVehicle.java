package com.nortevex.service;

import com.nortevex.db.pojo.Command;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Historylocation;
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

/**
 * 车辆业务接口
 */
public interface JsdVehicle {
	
	/**
	 * 增加车辆
	 * @param 创建者编号
	 * @param 车辆信息
	 * @return
	 */
	public int addVehicle(int createrUserId,Vehicle vehicle);
	
	/**
	 * 添加司机
	 * @param 创建者id
	 * @param Driver driver
	 * @return
	 */
	public int addDriver(int createrUserId,Driver driver);
	/**
	 * Overload of addDriver without a creator id; only the Driver record is passed.
	 */
	public int addDriver(Driver driver);
	
	/**
	 * 添加车辆和组的关系
	 * @param 车辆id
	 * @param 组ids
	 * @return
	 */
	public int addvehicleGroups(int vehicleId,String groupIds);
	
	/**
	 * 根据vehicleId 添加多个TV  type
	 * @param vehicleId
	 * @param codes
	 * @return
	 */
	public int addTvband(int vehicleId,String codes);
	
	
	/**
	 * 添加车辆信息
	 * @param licensePlate
	 * @param vd
	 * @return
	 */
	public int addvehicleDetail(String licensePlate,Vehicledetail vd);
	/**
	 * Overload of addvehicleDetail without the licence plate argument; only the detail record is
	 * passed.
	 */
	public int addvehicleDetail(Vehicledetail vd);
	
	/**
	 * 删除车辆  并且删除用户组对应关系
	 * @param vehicleId
	 * @return
	 */
	public int deleteAllByVehicleId(int vehicleId);
	
	/**
	 * 删除车辆  可批量  并且删除用户组对应关系
	 * @param vehicleId
	 * @return
	 */
	public int deletepartByVehicleId(int vehicleId);
	
	/**
	 * Batch form of deletepartByVehicleId. The names differ only in the case of "P" and the
	 * trailing "s", and the ids arrive as a single String, as in the other ...ByVehicleIds methods
	 * here.
	 */
	public int deletePartByVehicleIds(String vehicleIds);
	
	/**
	 * 根据车辆vehicleId 停用车辆
	 * @param vehicleId
	 * @return
	 */
	public int stopVehicle(int vehicleId);
	
	/**
	 * 根据车辆vehicleIds 停用车辆
	 * @param vehicleIds
	 * @return
	 */
	public int stopVehiclesByVehicleIds(String vehicleIds);
	
	/**
	 * 根据车辆vehicleId 启用车辆
	 * @param vehicleId
	 * @return
	 */
	public int startVehicle(int vehicleId);
	
	/**
	 * 根据车辆vehicleIds 启用车辆
	 * @param vehicleIds
	 * @return
	 */
	public int restartVehiclesByVehicleIds(String vehicleIds);
	
	/**
	 * 删除车辆  不删除用户组对应关系
	 * @param vehicleId
	 * @return
	 */
	public int deleteVehicle(int vehicleId);
	
	/**
	 * 删除司机
	 * @param driverId
	 * @return
	 */
	public int deleteDriverByDriverId(int driverId);
	
	/**
	 * 删除所有关联的terminal 
	 * @param vehicleId
	 * @return
	 */
	public int deleteTvbandsByVehicleId(int vehicleId);
	
	
	
	/**
	 * 更改车辆信息   更改车辆型号
	 * @param vehicle
	 * @return
	 */
	public int updateVehicle(Vehicle vehicle);
	
	/**
	 * 更改车主车辆 车牌
	 * @param vehicledetail
	 * @return
	 */
	public int updateVehicleDetail(Vehicledetail vehicledetail);
	
	/**
	 * 根据车辆vehicleId 更改车辆车组信息
	 * @param vehicleId
	 * @param groupIds
	 * @return
	 */
	public int updateVehicleGroup(int vehicleId,String groupIds);
	
	/**
	 * 根据被操作车辆vehicleId  配置用户组id，   1、原用户 2、目的用户  3、车辆Ids
	 *  1表示客户确实存在，但是车辆不存在
	 *  2表示客户以及车辆都存在 但客户与车辆关系不存在
	 *  3 表示客户与车辆不存在
	 * @param oldCustomerId
	 * @param groupId
	 * @param newCustomerId
	 * @return
	 */
	public int updateGroupOfCustomer(int oldCustomerId,int groupId,int newCustomerId);
	
	
	/**
	 * 根据被操作车辆vehicleIds  配置用户组id，   1、原用户 2、目的用户  3、车辆Ids
	 * @param oldCustomerId
	 * @param groupIds
	 * @param newCustomerId
	 * @return
	 */
	public int updateGroupsOfCustomer(int oldCustomerId,String groupIds,int newCustomerId);
	
	
	/**
	 * 根据被操作用户 customerId 配置车组信息  1、原车组   2、目的车组
	 * @param oldGroupId
	 * @param vehicleId
	 * @param newGroupId
	 * @return
	 */
	public int updateVehicleOfGroup(int oldGroupId,int vehicleId,int newGroupId);
	
	/**
	 * 根据被操作用户 customerId 配置车组信息   1、 车组vehicleIds   2、目的车组
	 * @param oldGroupId
	 * @param vehicleIds
	 * @param newGroupId
	 * @return
	 */
	public int updateVehiclesOfGroup(int oldGroupId,String vehicleIds,int newGroupId);
	
	
	/**
	 * 根据被操作用户id 批量更改车辆车主id    1、原车辆车主Id    2、车辆特征编号  3、目的车辆车主id
	 * @param oldGroupIds
	 * @param vehicleIds
	 * @param newGroupId
	 * @return
	 */
	public int updateVehiclesOfGroups(String oldGroupIds,String vehicleIds,int newGroupId);
	
	/**
	 * 导出车辆信息
	 * @param queryCondition
	 * @param createUserId
	 * @return
	 */
	public String exportVehicles(String queryCondition,int createUserId);
	
	/**
	 * 根据用户编号createUserId 导入车辆地址
	 * @param createUserId 创建者编号
	 * @param groupId  导入车组编号
	 * @param fileName 文件名称
	 * @return 导入数据到数据库里面
	 */
	public String importVehicles(int createUserId,int groupId,String fileName);
	
	/**
	 * importVehicles, importUVehicle and importVehiicle2007 share the parameters (createUserId,
	 * groupId, path) and return a String. Only importVehiicle2007 declares throws Exception, so
	 * its callers must handle a checked exception.
	 */
	public String importUVehicle(int createUserId,int groupId, String filePath);
	
	/*********************07 版本使用**********************************/
	public String importVehiicle2007(int createUserId,int groupId,String filePath) throws Exception;
	
	/**
	 * 得到全部的车辆型号
	 * @return
	 */
	public List<vehicletype> selectVehicletypes();
	
	/**
	 *  根据司机编号 得到司机信息
	 * @param driverId
	 * @return
	 */
	public List<Driver> checkDrivers(String driverId);
	
	/**
	 * 根据车组 id  查找车辆
	 * @param groupId  车组id
	 * @return
	 */
	public List<Vehicle> selectVehiclesByGroupId(Integer groupId);
	
	
	/**
	 * 根据用户id 显示车辆列表信息
	 * @param url 请求参数
	 * @param createrUserId  用户id
	 * @return
	 */
	public Page<VehicleVo> getVehicleLists(String url,int createrUserId);
	
	/**
	 * 根据用户id 查询车辆组信息
	 * @param uri
	 * @param createUserId
	 * @return
	 */
	public Page<VehicleGoupVo>  getVGehicleLists(String uri,int createUserId);
	/**
	 * 根据用户id和uri 查询车辆组信息
	 * @param uri
	 * @param createUserId
	 * @return
	 */
	public Page<VVehicleGroup>  getGehicleListsByUserId(String uri,int createUserId);
	
	/**
	 * 根据用户id 显示组名字, 组车辆 terminal
	 * @param createUserId 创建用户id
	 * @return
	 */
	public List<ShowGV> showGVs(int createUserId);
	
	
	/**
	 * 根据用户id 显示组名字, 组车辆  
	 * @param createUserId 创建用户id
	 * @return
	 */
	public List<ShowGVT> showGVT(int createUserId);

	/**
	 * 按照点击的vtid展示车辆
	 * @param userId 用户的id
	 * @param codes 展示信息的类别
	 * @return
	 */
	List<ShowVT> selectVTByUserId(int userId,String codes);
	
	
	/**
	 * 根据经纬矩形 与用户id 查询车辆、终端 和车辆当前信息
	 * @return
	 */
	public List<ShowVT>	selectVTByRectangle(int createUserId,Double lowerLeftLongitude, Double upperRightLongitude, Double lowerLeftLatitude, Double upperRightLatitude,String flag);

	/**
	 * 根据车辆id和两个时间点找到这些车辆的历史轨迹
	 * @param vehicleId 车辆id
	 * @param time1 时间1
	 * @param time2 时间2
	 * @return 历史轨迹集合
	 */
	List<Historylocation> selectHistorylocationsBy(int vehicleId, Date time1,
			Date time2);
	
	
	/**
	 * 根据车牌信息 查询车辆信息
	 * @param licensePlate
	 * @return
	 */
	public  Vehicle selectVehicleBylicensePlate(String licensePlate);
	
	/**
	 * 根据用户id 查询车组Id与 车组名称
	 * @param createrUserId
	 * @return
	 */
	public List<ShowCGV> selectCGVByCreaterUserId(int createrUserId);
	
	
	/**
	 * 根据vehicleId 查询绑定的term type
	 * @param vehicleId
	 * @return
	 */
	public List<Tvband> selectTvbandsByVehicleId(int vehicleId);
	
	/**
	 * 根据code 与 vehicleId 解绑
	 * @param code
	 * @param vehicleId
	 * @return
	 */
	public int delelteTvbandByVC(String code,Integer vehicleId);
	
	/**
	 * 根据terminalTypeId 查询与之绑定的命令信息
	 * @param terminalTypeId
	 * @return
	 */
	public List<Command> selectCommandsByTerminalType(int terminalTypeId);


	/**
	 * 按照范围找到车辆
	 * @param userId 用户id
	 * @param leftLng 左下角经度
	 * @param rightLng 右下角经度
	 * @param bottomLat 右下角纬度
	 * @param topLat 左上角纬度
	 * @param flag 展示信息的类别
	 * @return
	 */
	List<ShowVT> selectVTByRectangle(int userId, Float leftLng, Float rightLng,
			Float bottomLat, Float topLat,String flag);
}
