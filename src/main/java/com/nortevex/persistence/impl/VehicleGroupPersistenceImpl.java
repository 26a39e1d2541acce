/*
 * Reads and writes the vehicle–group link rows, keyed by customer, vehicle, group or a
 * vehicle/group pair, and moves sets of vehicles between groups. Each method opens its own
 * SqlSession, gets a VehiclegroupMapper, makes one mapper call and closes the session. Writes
 * commit, return the mapper's count and print-then-rethrow on failure inside try/finally; the two
 * selects close without committing. No state is kept between calls, so a caller that pairs a
 * delete with an insert gets two separate transactions.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.VehiclegroupMapper;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class VehicleGroupPersistenceImpl implements VehicleGroupPersistence {

    //根据客户id删除该客户ID下所有的车辆和分组的绑定关系
    @Override
    public int deleteVehiclegroupbyCustomerId(Integer customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // The count returned is the number of link rows the mapper reports deleted for this
            // customer, committed before return.
            int n = mapper.deleteVehiclegroupbyCustomerId(customerId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("VehicleGroup中dao层删除出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    //通过车辆id删除车辆和分组的绑定关系
    @Override
    public int deleteVehiclegroupbyVehicleId(Integer vehicleId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            int n = mapper.deleteVehiclegroupbyVehicleId(vehicleId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("通过车辆id删除车辆和分组的绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    //根据groupId在分组表中查询所有车辆的绑定关系
    @Override
    public List<Vehiclegroup> selectVehicleIdByGroupId(Integer groupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        // Link rows are returned rather than bare ids. The list is empty when no row matches the
        // group, and the session closes without a commit.
        List<Vehiclegroup> list = mapper.selectVehicleIdByGroupId(groupId);
        sqlSession.close();
        return list;
    }

    //  通过groupid删除车辆和分组的绑定关系
    @Override
    public int deleteVehiclegroupByGroupId(Integer groupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // The delete is keyed by groupId, and only the link rows are touched by this
            // statement.
            int n = mapper.deleteVehiclegroupByGroupId(groupId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("通过车辆id删除车辆和分组的绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    //增加车辆和分组的绑定关系
    @Override
    public int insertVehicleGroupsByList(List<Vehiclegroup> list) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // The whole list is inserted through one mapper call under one commit.
            int n = mapper.insertVehicleGroupsByList(list);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println(" 持久层绑定车辆和分组的关系出错");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    //通过双id查询车辆和分组的绑定关系
    @Override
    public List<Vehiclegroup> selectVehicleGroupByVGId(int vehicleId, int newGroupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        // The order is vehicleId first, then newGroupId, as the mapper receives them. An empty
        // list means the pair has no link row.
        List<Vehiclegroup> list = mapper.selectVehicleGroupByVGId(vehicleId, newGroupId);
        sqlSession.close();
        return list;
    }

    @Override
    public int deleteVehicleGroupByVGId(int vehicleId, int oldGroupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // This takes the old group id, while insertVehicleGroupByVGId takes the new one. Each
            // runs in its own session with its own commit, so calling both makes two transactions.
            int n = mapper.deleteVehicleGroupByVGId(vehicleId, oldGroupId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println(" 通过双Id删除车辆和分组的绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int insertVehicleGroupByVGId(int vehicleId, int newGroupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // The pair is passed straight to the mapper, unlike insertVehicleGroup, which takes a
            // prebuilt Vehiclegroup.
            int n = mapper.insertVehicleGroupByVGId(vehicleId, newGroupId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println(" 通过双Id添加车辆和分组的绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int insertVehicleGroup(Vehiclegroup vehiclegroup) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // The caller supplies the full Vehiclegroup object, and this method only runs the
            // insert and commits it.
            int n = mapper.insertSelective(vehiclegroup);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println(" 添加车辆和分组的绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int updateVehiclesOfGroup(int oldGroupId, List<String> strings, int newGroupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // oldGroupId, the string id list and newGroupId all go to one mapper statement, so the
            // whole change is committed at once.
            int n = mapper.updateVehiclesOfGroup(oldGroupId, strings, newGroupId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("为车辆们修改分组出错");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int updateVehiclesOfGroups(List<String> gList, List<String> vList, int newGroupId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
        try {
            // This works like updateVehiclesOfGroup but takes a list of source group ids instead
            // of one. Both lists are passed as given, under one commit.
            int n = mapper.updateVehiclesOfGroups(gList, vList, newGroupId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("为部分分组车辆们修改分组出错");
            throw e;
        } finally {
            sqlSession.close();
        }
    }
}
