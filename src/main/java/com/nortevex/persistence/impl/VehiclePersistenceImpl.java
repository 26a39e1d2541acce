/*
 * Implements the vehicle persistence contract by handing each call to a MyBatis mapper, through a
 * new SqlSession that the method opens with sqlSessionFactoryUtils and closes before it returns.
 * Write methods run the mapper call, commit, and return the row count the mapper reports. On an
 * exception they print a message, rethrow the same exception and still close the session in
 * finally, so commit is skipped for that call. Read methods run the query and close without
 * committing. The three paged list methods turn a client JSON string into a Page plus a parameter
 * map, add the caller's user id to that map, and pass the page to the mapper.
 */
package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.DriverMapper;
import com.nortevex.db.dao.VVehicleGroupMapper;
import com.nortevex.db.dao.VehicleMapper;
import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

/**
 * Holds no fields, and each method gets its own session, so no session or mapper lasts past a
 * single call and calls need no set order.
 */
public class VehiclePersistenceImpl implements VehiclePersistence {

    @Override
    public int deleteVehicleByCustoemrId(Integer customerId) {
        // The session is opened before the try block. If getting it fails, the error propagates
        // without the catch message and there is nothing to close.
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            int num = mapper.deleteVehicleByCustoemrId(customerId);
            // Commit comes after the mapper call and before the return. If the delete throws,
            // control jumps to the catch and this commit never runs.
            sqlSession.commit();
            return num;
        }catch (Exception ex){
            System.out.println("Vehicle中dao层删除出现错误");
            // Rethrowing keeps the original exception type for the caller. The printed line is the
            // only trace this layer adds.
            throw ex;
        }finally {
            // Runs on success and on failure. On success the count has already been captured for
            // the return, so closing here does not change what the caller gets.
            sqlSession.close();
        }
    }

    @Override
    public int deleteByPrimaryKey(Integer id) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // id is the vehicle primary key, which the interface calls vehicleId.
            int num = mapper.deleteByPrimaryKey(id);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("通过车辆id来删除车辆.");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int deleteVehicleByDriverId(Integer driverId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // Removes the vehicles tied to the given driver id. The result is the number of rows
            // the mapper reports, which is zero when nothing matched.
            int num = mapper.deleteVehicleByDriverId(driverId);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("通过车主id来删除车辆出错");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public List<Vehicle> selectVehiclesByCustomerId(int customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // A read needs no commit, so the session is simply closed after the list is fetched.
        List<Vehicle> list = mapper.selectVehiclesByCustomerId(customerId);
        sqlSession.close();
        return list;
    }

    @Override
    public int addVehicle(Vehicle vehicle) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // Goes through the mapper's insertSelective. The int returned is the mapper's row
            // count, not a generated key.
            int num = mapper.insertSelective(vehicle);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("添加车辆的基本信息");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public List<Vehicle> selectVehicleByLisencePlate(String licensePlate) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // Returns every vehicle that matches the plate as a list. Compare
        // selectVehicleBylicensePlate further down, which returns a single Vehicle.
        List<Vehicle> selectVehicleByLisencePlate = mapper.selectVehicleByLisencePlate(licensePlate);
        sqlSession.close();
        return selectVehicleByLisencePlate;
    }

    @Override
    public Page<VehicleVo> getVehicleLists(String json, int createUserId) {
        // The same JSON is parsed twice: once into a Page, which picks up its paging fields, and
        // once into a plain map that becomes the query parameters. The raw Page.class leaves the
        // element type unchecked, so the VehicleVo type depends on what the mapper puts into the
        // page.
        Page<VehicleVo> page = JSON.parseObject(json, Page.class);
        Map<String, Object> params = JSON.parseObject(json);
        // This is put after parsing, so it overwrites any creater_userid the client sent. For json
        // {"creater_userid":9} and createUserId 5, the query sees 5.
        params.put("creater_userid", createUserId);
        page.setParams(params);
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // The mapper's return value is not used. The method returns the same page object it
            // passed in, so any results the mapper records reach the caller only through that
            // object.
            mapper.getVehicleLists(page);
        } finally {
            sqlSession.close();
        }
        return page;
    }

    @Override
    public Page<VehicleGoupVo> getVGehicleLists(String json, int createUserId) {
        // Same flow as getVehicleLists, with the same creater_userid override, but the page goes
        // to the mapper's getGVehicleLists statement.
        Page<VehicleGoupVo> page = JSON.parseObject(json, Page.class);
        Map<String, Object> params = JSON.parseObject(json);
        params.put("creater_userid", createUserId);
        page.setParams(params);
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            mapper.getGVehicleLists(page);
        } finally {
            sqlSession.close();
        }
        return page;
    }

    @Override
    public Page<VVehicleGroup> getVGehicleListsByUserId(String json, int createUserId) {
        Page<VVehicleGroup> page = JSON.parseObject(json, Page.class);
        Map<String, Object> params = JSON.parseObject(json);
        params.put("creater_userid", createUserId);
        page.setParams(params);
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        // Uses VVehicleGroupMapper rather than VehicleMapper. The parameter map is built the same
        // way, with the same creater_userid key.
        VVehicleGroupMapper mapper = sqlSession.getMapper(VVehicleGroupMapper.class);
        try {
            mapper.getVehicleListsByUserId(page);
        } finally {
            sqlSession.close();
        }
        return page;
    }


    @Override
    public List<Vehicle> selectVehiclesByDriver(Integer driverId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        List<Vehicle> list = mapper.selectVehiclesByDriver(driverId);
        sqlSession.close();
        return list;
    }

    @Override
    public int deleteDriverByDriverId(int driverid) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        DriverMapper mapper = sqlSession.getMapper(DriverMapper.class);
        try {
            // Despite sitting in the vehicle layer, this deletes through DriverMapper by the
            // driver's primary key. It touches the driver row, not the vehicle rows.
            int num = mapper.deleteByPrimaryKey(driverid);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("删除车辆的基本信息");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int updateVehicle(Vehicle vehicle) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            int num = mapper.updateVehicle(vehicle);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("更新车辆的基本信息");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int stopVehicle(int vehicleid) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // stopVehicle and startVehicle differ only in which mapper statement they call. Each
            // acts on one vehicle id and commits in its own session.
            int num = mapper.stopVehicle(vehicleid);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("停用车辆");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int startVehicle(int vehicleid) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            int num = mapper.startVehicle(vehicleid);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("启用车辆");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }


    @Override
    public List<Vehicle> selectVehiclesByGroupId(Integer groupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        List<Vehicle> list = mapper.selectVehiclesByGroupId(groupId);
        sqlSession.close();
        return list;
    }

    @Override
    public List<ShowVT> selectVTByUserId(int userId, List<String> codes) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // The try/finally closes the session whether the query returns or throws. The codes
            // list is passed to the mapper unchanged.
            List<ShowVT> list = mapper.selectVTByUserId(userId, codes);
            return list;
        } finally {
            sqlSession.close();
        }
    }


    @Override
    public List<ShowVT> selectVTByRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // This is the Double overload, and the Float overload further down has the same name. Java
        // picks between them by the static types of the arguments. A call with bare null literals
        // for all four bounds will not compile, because neither overload is more specific.
        List<ShowVT> list = mapper.selectVTByRectangle(userId, minLng, maxLng, minLat, maxLat);
        sqlSession.close();
        return list;
    }

    @Override
    public List<ShowVT> selectVTByGRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // Same shape as selectVTByRectangle, with the same four bounds sent to the mapper's
        // selectVTByGRectangle statement.
        List<ShowVT> list = mapper.selectVTByGRectangle(userId, minLng, maxLng, minLat, maxLat);
        sqlSession.close();
        return list;
    }


    @Override
    public List<ShowVT> selectVTByBRectangle(int userId, Double minLng, Double maxLng, Double minLat, Double maxLat) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // Same shape again, sending the bounds to the mapper's selectVTByBRectangle statement.
        List<ShowVT> list = mapper.selectVTByBRectangle(userId, minLng, maxLng, minLat, maxLat);
        sqlSession.close();
        return list;
    }


    @Override
    public Vehicle selectVehicleBylicensePlate(String licensePlate) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        // A single Vehicle is returned here, whereas selectVehicleByLisencePlate returns a list
        // for the same kind of lookup.
        Vehicle vehicle = mapper.selectVehicleBylicensePlate(licensePlate);
        sqlSession.close();
        return vehicle;
    }

    @Override
    public int stopVehiclesByVehicleIds(List<Integer> ids) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // Passes true when stopping, while restartVehiclesByVehicleIds passes false, so one
            // mapper statement serves both. The printed count is console output only.
            int num = mapper.updateVehiclesByVehicleIds(ids, true);
            sqlSession.commit();
            System.out.println(num);
            return num;
        } catch (Exception ex) {
            System.out.println("Vehicle中dao层批量更新出现错误");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int restartVehiclesByVehicleIds(List<Integer> ids) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // false is the restart counterpart of the true that stopVehiclesByVehicleIds passes.
            int num = mapper.updateVehiclesByVehicleIds(ids, false);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("Vehicle中dao层批量更新出现错误");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int updateVehicleCustomer(Integer customerId, List<String> vehicleIds) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
        try {
            // Sets customerId on the vehicles whose ids arrive as strings. The result is the count
            // the mapper reports for the whole batch, in one commit.
            int num = mapper.updateVehicleCustomer(customerId, vehicleIds);
            sqlSession.commit();
            return num;
        } catch (Exception ex) {
            System.out.println("Vehicle中dao层批量更新出现错误");
            throw ex;
        } finally {
            sqlSession.close();
        }
    }




	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    // Float counterpart of the Double method above. It opens its own session and passes the
	    // boxed Float bounds straight to the matching mapper overload.
	    List<ShowVT> showVTs = mapper.selectVTByRectangle(userId, minLng, maxLng, minLat, maxLat);
	    sqlSession.close();
	    return showVTs;
	}

	@Override
	public List<ShowVT> selectVTByGRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    // Float counterpart of the Double selectVTByGRectangle, with the same open, query and
	    // close sequence and no commit.
	    List<ShowVT> showVTs = mapper.selectVTByGRectangle(userId, minLng, maxLng, minLat, maxLat);
	    sqlSession.close();
	    return showVTs;
	}

	@Override
	public List<ShowVT> selectVTByBRectangle(int userId, Float minLng, Float maxLng, Float minLat, Float maxLat) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	    VehicleMapper mapper = sqlSession.getMapper(VehicleMapper.class);
	    // Float counterpart of the Double selectVTByBRectangle. The list is read before the
	    // session closes and is then returned.
	    List<ShowVT> showVTs = mapper.selectVTByBRectangle(userId, minLng, maxLng, minLat, maxLat);
	    sqlSession.close();
	    return showVTs;
	}
}
