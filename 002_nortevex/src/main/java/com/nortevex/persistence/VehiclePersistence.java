package com.nortevex.persistence;

import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

import java.util.List;

public interface VehiclePersistence {

    int deleteVehicleByCustoemrId(Integer customerId);

    int deleteByPrimaryKey(Integer vehicleId);


    int deleteVehicleByDriverId(Integer driverId);

    int deleteDriverByDriverId(int driverId);

    List<Vehicle> selectVehiclesByCustomerId(int userId);

    Page<VehicleVo> getVehicleLists(String queryCondition, int userId);


    List<Vehicle> selectVehiclesByDriver(Integer driverId);

    List<Vehicle> selectVehiclesByGroupId(Integer groupId);

    List<ShowVT> selectVTByUserId(int userId, List<String> vehicleId);

    List<ShowVT> selectVTByRectangle(int userId, Double minlng, Double minlat, Double maxlng, Double maxlat);

    List<ShowVT> selectVTByGRectangle(int userId, Double minlng, Double minlat, Double maxlng, Double maxlat);

    List<ShowVT> selectVTByBRectangle(int userId, Double minlng, Double minlat, Double maxlng, Double maxlat);

    int addVehicle(Vehicle vehicle);

    int updateVehicle(Vehicle vehicle);

    int stopVehicle(int vehicleId);

    int startVehicle(int vehicleId);

    Vehicle selectVehicleBylicensePlate(String vehicleLicensePlate);

    int stopVehiclesByVehicleIds(List<Integer> vehicleIdList);

    int restartVehiclesByVehicleIds(List<Integer> vehicleIdList);

    Page<VehicleGoupVo> getVGehicleLists(String queryCondition, int userId);

    Page<VVehicleGroup> getVGehicleListsByUserId(String queryCondition, int userId);

    List<Vehicle> selectVehicleByLisencePlate(String lisencePlate);

    int updateVehicleCustomer(Integer customerId, List<String> vehicleIds);

}
