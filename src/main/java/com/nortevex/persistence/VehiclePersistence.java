package com.nortevex.persistence;

import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.List;

/**
 * Vehicle records, map lookups and paged vehicle-group lists.
 */
public interface VehiclePersistence {
    /**
     * 设置删除车辆
     * 
     * @param customerId
     * @return
     */
    int deleteVehicleByCustoemrId(Integer customerId);

    /**
     * 通过vehicle主键删除对应到车
     * 
     * @param vehicleId
     * @return
     */
    int deleteByPrimaryKey(Integer vehicleId);

    /**
     * 删除司机对应到所有车
     * 
     * @param id
     * @return
     */
    int deleteVehicleByDriverId(Integer id);

    /**
     * 	删除驾驶员 
     * @param driverId 司机ID
     * @return
     */
    int deleteDriverByDriverId(int driverId);
    /**
     * 	通过客户id查找车辆 
     * @param customerId 公司ID
     * @return 返回公司所有的车辆
     */
    List<Vehicle> selectVehiclesByCustomerId(int customerId);
    /**
     * 通过编码 获取到分页车辆展示信息
     * @param jsonString
     * @param createUserId
     * @return
     */
    Page<VehicleVo> getVehicleLists(String jsonString, int createUserId);
    /**
     * 根据司机获取到其驾驶的车辆
     * @param driver_id
     * @return
     */
    List<Vehicle> selectVehiclesByDriver(Integer driver_id);
    /**
     * 根据組ID查找其分组得车辆
     * @param id
     * @return
     */
    List<Vehicle> selectVehiclesByGroupId(Integer id);
    /**
     * 获取用户管理的所有车辆 VEHICLE vehicle[在线状态] TERMINAL terminals[设备类型]
     * @param userId 用户ID
     * @param codes
     * @return
     */
    List<ShowVT> selectVTByUserId(int userId, List<String> codes);

    /**
     * The three rectangle lookups exist in Double and Float overloads. Java picks the overload
     * from the argument types, so passing all four bounds as a bare null, as in
     * selectVTByRectangle(1, null, null, null, null), does not compile as ambiguous. Cast the
     * nulls to pick one.
     */
    List<ShowVT> selectVTByRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

    List<ShowVT> selectVTByGRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);

    List<ShowVT> selectVTByBRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat);
    /**
     * 添加车辆
     * @param vehicle
     * @return
     */
    int addVehicle(Vehicle vehicle);
    /**
     * 更新对应的车辆信息
     * @param vehicle
     * @return
     */
    int updateVehicle(Vehicle vehicle);
    /***
     * 停用车辆
     * @param vehicleId
     * @return
     */
    int stopVehicle(int vehicleId);
    /***
     * 恢复车辆
     * @param vehicleId
     * @return
     */
    int startVehicle(int vehicleId);

    /**
     * Returns one vehicle. selectVehicleByLisencePlate below returns a list for the same kind of
     * lookup.
     */
    Vehicle selectVehicleBylicensePlate(String vehicleLicensePlate);

    /**
     * Batch forms of stopVehicle and startVehicle. Ids come as List<Integer>.
     */
    int stopVehiclesByVehicleIds(List<Integer> vehicleIdList);

    int restartVehiclesByVehicleIds(List<Integer> vehicleIdList);

    /**
     * Both paged group lists take (queryCondition, userId), the reverse of getVehicleLists.
     */
    Page<VehicleGoupVo> getVGehicleLists(String queryCondition, int userId);

    Page<VVehicleGroup> getVGehicleListsByUserId(String queryCondition, int userId);
    
    /**
     * 通过lisencePlate查询对应的车辆是否存在
     * @param lisencePlate
     * @return
     */
    List<Vehicle> selectVehicleByLisencePlate(String lisencePlate);

    /**
     * The customer id is boxed and the vehicle ids are strings, unlike the integer ids elsewhere
     * in this interface.
     */
    int updateVehicleCustomer(Integer customerId, List<String> vehicleIds);


	/**
	 * 	按公司查询地图信息
	 * @param userId 账号管理员
	 * @param minLng 最小经度
	 * @param maxLng 最大经度
	 * @param minLat 最小纬度
	 * @param maxLat 最大纬度
	 * @return
	 */
	List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	/**
	 * 	按车队查询地图信息
	 * @param userId 账号管理员
	 * @param minLng 最小经度
	 * @param maxLng 最大经度
	 * @param minLat 最小纬度
	 * @param maxLat 最大纬度
	 * @return
	 */
	List<ShowVT> selectVTByGRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
	/**
	 * 	按司机查询地图信息
	 * @param userId 账号管理员
	 * @param minLng 最小经度
	 * @param maxLng 最大经度
	 * @param minLat 最小纬度
	 * @param maxLat 最大纬度
	 * @return
	 */
	List<ShowVT> selectVTByBRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat);
}
