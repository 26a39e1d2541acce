/*
 * Declares a MyBatis mapper for vehicle records. Query methods return Vehicle rows or view objects
 * such as VehicleVo, VehicleGoupVo and ShowVT, and the paged list queries take a Page argument.
 * Insert, update and delete methods return the affected row count. The SQL is bound to each method
 * by its name, and for calls with several arguments @Param supplies the names the statements use.
 * The rectangle queries take a user id plus the bounds of a longitude/latitude box, passed as mlo,
 * lo, mla and la.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Vehicle;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VehicleMapper {
	
	List<Vehicle> selectVehiclesByCustomerId(int customerId);
	
	Vehicle selectByPrimaryKey(Integer id);
	
	/**
	 * Returns every matching row, so callers test for an existing plate by checking for an empty
	 * list; selectVehicleBylicensePlate returns a single Vehicle instead.
	 */
	List<Vehicle> selectVehicleByLisencePlate(String licensePlate);
	
	List<VehicleVo> getVehicleLists(Page page);
	
	List<VehicleGoupVo> getGVehicleLists(Page page);
	
	List<VehicleGoupVo> getVehicleListsByUserId(Page page);

	List<Vehicle> selectVehiclesByDriver(Integer id);
	
	List<Vehicle> selectVehiclesByGroupId(Integer id);
	
	/**
	 * 实时查询时最初的树形结构
	 * @param userId
	 * @param listVT
	 * @return
	 */
	List<ShowVT> selectVTByUserId(@Param("userId") int userId, @Param("listVT") List<String> listVT);
	
    /**
     * The result is the count of removed rows, so 0 means no vehicle had that id.
     */
    int deleteByPrimaryKey(Integer id);
    
    int deleteVehicleByCustoemrId(Integer customerId);
    
    int deleteVehicleByDriverId(Integer shouldDeleteDriver);

    int insert(Vehicle record);

    int insertSelective(Vehicle record);

    int updateByPrimaryKeySelective(Vehicle record);

    int updateByPrimaryKey(Vehicle record);
    /**
     * 更新车辆
     * @return
     */
    int updateVehicle(Vehicle record);
    
    /**
     * @功能： 停用车辆
     * @param vehicleId
     * @return
     */
    int stopVehicle(int vehicleId);
    
    /**
     * @功能： 启用车辆
     * @param vehicleId
     * @return
     */
    int startVehicle(int vehicleId);
    
	//:地图上用户拥有的车辆信息之框选
    List<ShowVT> selectVTByRectangle(@Param("userId") int userId, @Param("mlo")Double minLongitude, @Param("lo")Double maxLongitude
			,@Param("mla")Double minLatitude, @Param("la")Double maxLatitude);
    
	//:地图上用户拥有的车辆信息之框选
    List<ShowVT> selectVTByGRectangle(@Param("userId") int userId, @Param("mlo")Double minLongitude, @Param("lo")Double maxLongitude
			,@Param("mla")Double minLatitude, @Param("la")Double maxLatitude);
    
	//:地图上用户拥有的车辆信息之框选
    List<ShowVT> selectVTByBRectangle(@Param("userId") int userId, @Param("mlo")Double minLongitude, @Param("lo")Double maxLongitude
			,@Param("mla")Double minLatitude, @Param("la")Double maxLatitude);
    
    Vehicle selectVehicleBylicensePlate(String licenseplate);
    
    int updateVehiclesByVehicleIds(@Param("ids")List<Integer> ids, @Param("del") boolean del);
    
    /**
     * The ids arrive as strings, matching the List<String> that DvehicleImpl passes after moving
     * vehicles between groups.
     */
    int updateVehicleCustomer(@Param("customerId")Integer customerId, @Param("ids")List<String> ids);

    
    /**
     * 通过经纬度矩形区域获取vehicles
     * @return
     */
    public List<ShowVT> selectVTByRectangle(@Param("userId")int userId, @Param("mlo") Float mlo,
			@Param("lo") Float lo, @Param("mla") Float mla, @Param("la") Float la);
    
    /**
     * Like the Float selectVTByRectangle above, this overload shares its name with a Double
     * version. MyBatis keys mapped statements by method name, so both overloads run the same
     * statement with the same mlo, lo, mla and la names.
     */
    public List<ShowVT> selectVTByGRectangle(@Param("userId")int userId, @Param("mlo") Float mlo,
			@Param("lo") Float lo, @Param("mla") Float mla, @Param("la") Float la);
    
    public List<ShowVT> selectVTByBRectangle(@Param("userId")int userId, @Param("mlo") Float mlo,
			@Param("lo") Float lo, @Param("mla") Float mla, @Param("la") Float la);
}
