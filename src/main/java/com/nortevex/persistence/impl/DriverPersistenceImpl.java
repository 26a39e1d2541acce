/*
 * Wraps MyBatis mapper calls for drivers and vehicle types. Each method opens its own SqlSession
 * from sqlSessionFactoryUtils, makes one mapper call and closes the session before returning, so
 * no state is kept between calls. Writes commit inside try and close in finally, so the session is
 * released whether the statement succeeds or fails, while reads close right after the query.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.DriverMapper;
import com.nortevex.db.dao.vehicletypeMapper;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.persistence.DriverPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class DriverPersistenceImpl implements DriverPersistence {
    @Override
    public int deleteDriveByCustomerId(Integer customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        DriverMapper mapper = sqlSession.getMapper(DriverMapper.class);
        try {
            int num = mapper.deleteDriveByCustomerId(customerId);
            // Commit runs only after the delete returns; if the mapper throws, the catch logs and
            // rethrows the same exception, so nothing is committed and the caller sees the
            // original error.
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("Driver删除dao出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }


    }

    @Override
    public List<vehicletype> selectVehicletypes() {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        // Vehicle types are read through their own mapper, taken from this same short-lived
        // session.
        vehicletypeMapper mapper = sqlSession.getMapper(vehicletypeMapper.class);
        // 查询
        List<vehicletype> list = mapper.selectVehicletypes();
        sqlSession.close();
        return list;
    }

    @Override
    public List<Driver> checkDrivers(String idcard) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        DriverMapper mapper = sqlSession.getMapper(DriverMapper.class);
        // 查询
        List<Driver> list = mapper.checkDrivers(idcard);
        sqlSession.close();
        return list;
    }

    @Override
    public int addDriver(Driver driver) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        DriverMapper mapper = sqlSession.getMapper(DriverMapper.class);
        try {
            // The mapper's int result is passed back unchanged to the caller.
            int num = mapper.insertSelective(driver);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("Driver添加持久层出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }
    }
}
