/*
 * Persists fence-to-vehicle bindings through FencevehicleMapper: a batch insert of a list, a
 * delete of every binding for one fence id, and a lookup by fence id. Each method gets a fresh
 * SqlSession and closes it before returning, and the two writes commit first.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.FencevehicleMapper;
import com.nortevex.db.pojo.Fencevehicle;
import com.nortevex.persistence.FenceVehiclePersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class FenceVehiclePersistenceImpl implements FenceVehiclePersistence {
    @Override
    public int insertFenceVehicles(List<Fencevehicle> list) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        FencevehicleMapper mapper = sqlSession.getMapper(FencevehicleMapper.class);
        try {
            // The whole list goes to a single mapper call followed by one commit, so the count
            // returned is that call's result, not a per-item sum.
            int num = mapper.insertFenceVehicles(list);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println(" 持久层绑定栅栏和车辆的关系出错");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public int deleteFenceVehiclesByFenceId(int fenceId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        FencevehicleMapper mapper = sqlSession.getMapper(FencevehicleMapper.class);
        try {
            // Deleting by fence id and then inserting a new list replaces a fence's bindings, but
            // each step runs in its own session and commit, so the pair is not one transaction.
            int num = mapper.deleteFenceVehiclesByFenceId(fenceId);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println(" 删除绑定关系");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public List<Fencevehicle> selectFencevehiclesByfenceId(int fenceId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        FencevehicleMapper mapper = sqlSession.getMapper(FencevehicleMapper.class);
        List<Fencevehicle> list = mapper.selectFencevehiclesByfenceId(fenceId);
        sqlSession.close();
        return list;
    }


}
