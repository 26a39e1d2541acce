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
	
	List<Vehicle> selectVehicleByLisencePlate(String licensePlate);
	
	List<VehicleVo> getVehicleLists(Page page);
	
	List<VehicleGoupVo> getGVehicleLists(Page page);
	
	List<VehicleGoupVo> getVehicleListsByUserId(Page page);

	List<Vehicle> selectVehiclesByDriver(Integer id);
	
	List<Vehicle> selectVehiclesByGroupId(Integer id);
	
	List<ShowVT> selectVTByUserId(@Param("userId") int userId, @Param("listVT")List<String> listVT);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteVehicleByCustoemrId(Integer customerId);
    
    int deleteVehicleByDriverId(Integer shouldDeleteDriver);

    int insert(Vehicle record);

    int insertSelective(Vehicle record);

    int updateByPrimaryKeySelective(Vehicle record);

    int updateByPrimaryKey(Vehicle record);
    
    int updateVehicle(Vehicle record);
    
    int stopVehicle(int id);
    
    int startVehicle(int id);
    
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
    
    int updateVehicleCustomer(@Param("customerId")Integer customerId, @Param("ids")List<String> ids);
}
