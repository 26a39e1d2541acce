/*
 * Maintains the vehicle–terminal binding rows through TvbandMapper. Four methods remove bindings:
 * by customer id, by tcode, by vehicle id, or by code plus vehicle id. One method inserts a whole
 * list of bindings, and one lists the bindings of a vehicle. Each method fetches a SqlSession from
 * sqlSessionFactoryUtils, makes a single mapper call and closes the session. Writes commit first
 * and, on failure, print a message and rethrow the original exception.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.TvbandMapper;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.persistence.TvbandPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class TvbandPersistenceImpl implements TvbandPersistence {

	@Override
	public int deleteTvbandByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteTvbandByCustomerId(customerId);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("Tvband中dao层删除出现错误");
			// The printed text only names the operation; the rethrown exception is what carries
			// the actual cause to the caller.
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();	
		}
	}

	@Override
	public int deleteTvbandByTcode(String tcode) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteTvbandByTcode(tcode);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("Tvband中根据tcode删除绑定关系");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();	
		}
	}

	@Override
	public int deleteTvbandByVehicleId(int vehicleId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteTvbandByVehicleId(vehicleId);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("Tvband中根据vehicleId删除绑定关系");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();	
		}
	}

	/**
	 * The whole list is inserted by one mapper call under one commit, so a failure anywhere leaves
	 * none of it committed by this method.
	 */
	@Override
	public int insertTvbandsByList(ArrayList<Tvband> arrayList) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		try{
			//操作数据库
			int num = mapper.insertTvbandsByList(arrayList);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("持久层,通过list添加车辆和终端的绑定关系");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();	
		}
	}

	@Override
	public List<Tvband> selectTvbandsByVehicleId(int vehicleId) {
		//获取SqlSession
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		//操作数据库
		List<Tvband> list = mapper.selectTvbandsByVehicleId(vehicleId);
		// Read-only, so the session is closed without a commit.
		sqlSession.close();
		//返回结果
		return list;
	}

	@Override
	public int delelteTvbandByVC(String code, Integer vehicleId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TvbandMapper mapper = sqlSession.getMapper(TvbandMapper.class);
		try {
			//操作数据库
			int num = mapper.deleteTvbandByVC(code, vehicleId);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("持久层,code和vehicleId来删除车辆和终端的绑定关系");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();	
		}
	}

}
