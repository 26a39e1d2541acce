/*
 * Wraps the user-vehicle binding mapper so that each operation runs in its own MyBatis session. A
 * session is taken from sqlSessionFactoryUtils, the mapper is got from it, and the single mapper
 * call runs. Writes are then committed, and the session is closed in a finally block. No state is
 * kept between calls, so deleting by customer and then by vehicle are two separate commits. Write
 * failures print a message and rethrow the same exception to the caller.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.UservehicleMapper;
import com.nortevex.db.pojo.Uservehicle;
import com.nortevex.persistence.UserVehiclePersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class UserVehiclePersistenceImpl implements UserVehiclePersistence {
	/**
	 * Returns the count the mapper reports for the delete. The commit comes only after the mapper
	 * returns, so if the mapper throws, this method never commits, and the finally still closes
	 * the session.
	 */
	@Override
	public int deleteUserVehicleByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		try {
			int num = mapper.deleteUserVehicleByCustomerId(customerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层删除出现错误,删除用户和车辆的绑定关系");
			// Rethrowing e unchanged keeps the caller's exception type; the catch only adds a
			// console message.
			throw e;
		}finally {
			sqlSession.close();
		}

	}

	@Override
	public int deleteUserVehicleByVehicleId(Integer vehicleid) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		try {
			int num = mapper.deleteUserVehicleByVehicleId(vehicleid);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层删除出现错误,删除用户和车辆的绑定关系通过车辆Id");
			throw e;
		}finally {
			sqlSession.close();
		}

	}

	@Override
	public int deleteUserVehicleByUserId(Integer userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		try {
			int num = mapper.deleteUserVehicleByUserId(userId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层删除出现错误,删除用户和车辆的绑定关系通过车辆Id");
			throw e;
		}finally {
			sqlSession.close();
		}

	}

	@Override
	public int selectVehicleCountByUserId(Integer userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		// This is a read, so no commit is issued; the session is closed as soon as the count is
		// read.
		int num = mapper.selectVehicleCountByUserId(userId);
		sqlSession.close();
		return num;
	}

	/**
	 * The whole list goes to the mapper in one call with one commit, so the result is whatever the
	 * mapper reports for that batch.
	 */
	@Override
	public int insertUserVehiclesByList(List<Uservehicle> uservehicles) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		try {
			int num = mapper.insertUserVehicleByList(uservehicles);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("为用户添加用户的绑定,持久层出错");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertUserVehicle(Uservehicle uservehicle) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UservehicleMapper mapper = sqlSession.getMapper(UservehicleMapper.class);
		try {
			int num = mapper.insertSelective(uservehicle);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("为用户添加车辆的绑定,持久层出错");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

}
