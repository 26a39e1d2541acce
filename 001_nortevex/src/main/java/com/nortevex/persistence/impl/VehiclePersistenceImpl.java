package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.DriverMapper;
import com.nortevex.db.dao.VehicleMapper;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class VehiclePersistenceImpl implements VehiclePersistence {
	@Override
	public int deleteVehicleByCustoemrId(Integer customerId) {
		 SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	        try {
				int num = mapper.deleteVehicleByCustoemrId(customerId);
				sqlSession.commit();
				return num;
			} catch (Exception e) {
				System.out.println("Vehicle中dao层删除出现错误");
				throw e;
			}finally {
				sqlSession.close();
			}
	}

	@Override
	public int deleteByPrimaryKey(Integer id) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
		try {
			int num = mapper.deleteByPrimaryKey(id);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("通过车辆id来删除车辆.");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int deleteVehicleByDriverId(Integer driverId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
			int num = mapper.deleteVehicleByDriverId(driverId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("通过车主id来删除车辆出错");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public List<Vehicle> selectVehiclesByCustomerId(int customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<Vehicle> vchicleLists = mapper.selectVehiclesByCustomerId(customerId);
	    return vchicleLists;
	}

	@Override
	public int addVehicle(Vehicle vehicle) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    try {
			int num = mapper.insertSelective(vehicle);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("添加车辆的基本信息");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public List<Vehicle> selectVehicleByLisencePlate(String licensePlate) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<Vehicle> vehicles = mapper.selectVehicleByLisencePlate(licensePlate);
	    return vehicles;
	}

	@Override
	public Page<VehicleVo> getVehicleLists(String json,int createUserId) {
		Page page = JSON.parseObject(json, Page.class);
		Map<String,Object> params = JSON.parseObject(json);
		params.put("creater_userid",createUserId);
		page.setParams(params);
	    SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    mapper.getVehicleLists(page);
	    return page;
	}

	@Override
	public List<Vehicle> selectVehiclesByDriver(Integer driverId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<Vehicle> vehiclesLists = mapper.selectVehiclesByDriver(driverId);
	    return vehiclesLists;
	}

	@Override
	public int deleteDriverByDriverId(int driverid) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    DriverMapper sqlSessionMapper = sqlSession.getMapper(DriverMapper.class);
	    try {
			int num = sqlSessionMapper.deleteByPrimaryKey(driverid);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("删除车辆的基本信息");
			throw e;
		}finally {
			sqlSession.close();
		}
	    
	}

	@Override
	public int updateVehicle(Vehicle vehicle) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper sqlSessionMapper = sqlSession.getMapper(VehicleMapper.class);
	    try {
			int num = sqlSessionMapper.updateVehicle(vehicle);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("更新车辆的基本信息");
			throw e;
		}finally {
			sqlSession.close();
		}
	    
	}

	@Override
	public int stopVehicle(int vehicleid) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper sqlSessionMapper = sqlSession.getMapper(VehicleMapper.class);
	    try {
				int num = sqlSessionMapper.stopVehicle(vehicleid);
				sqlSession.commit();
				return num;
			} catch (Exception e) {
				System.out.println("停用车辆");
				throw e;
			}finally {
				sqlSession.close();
			}
	}

	@Override
	public int startVehicle(int vehicleid) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper sqlSessionMapper = sqlSession.getMapper(VehicleMapper.class);
	    try {
				int num = sqlSessionMapper.startVehicle(vehicleid);
				sqlSession.commit();
				return num;
			} catch (Exception e) {
				System.out.println("启用车辆");
				throw e;
			}finally {
				sqlSession.close();
			}
	}

	@Override
	public List<Vehicle> selectVehiclesByGroupId(Integer GroupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<Vehicle> vehiclesLists = mapper.selectVehiclesByGroupId(GroupId);
	    return vehiclesLists;
	}

	@Override
	public List<ShowVT> selectVTByUserId(int userId, List<String> imeiList) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<ShowVT> showVTs = mapper.selectVTByUserId(userId, imeiList);
	    return showVTs;
	}

	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float longitude, Float longitude2, Float latitude, Float latitude2) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<ShowVT> showVTs = mapper.selectVTByRectangle(userId, longitude, longitude2, latitude, latitude2);
	    return showVTs;
	}

	@Override
	public List<ShowVT> selectVTByGRectangle(int userId, Float longitude, Float longitude2, Float latitude, Float latitude2) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<ShowVT> showVTs = mapper.selectVTByGRectangle(userId, longitude, longitude2, latitude, latitude2);
	    return showVTs;
	}

	@Override
	public List<ShowVT> selectVTByBRectangle(int userId, Float longitude, Float longitude2, Float latitude, Float latitude2) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    List<ShowVT> showVTs = mapper.selectVTByBRectangle(userId, longitude, longitude2, latitude, latitude2);
	    return showVTs;
	}

	


}
