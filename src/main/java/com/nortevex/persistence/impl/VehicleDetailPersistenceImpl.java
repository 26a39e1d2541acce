/*
 * Runs vehicle detail deletes, inserts and updates through a VehicledetailMapper, opening a fresh
 * MyBatis session for each call. Each method commits after the mapper returns and closes the
 * session in finally. It returns the mapper's reported count, and any exception is printed with a
 * short message and rethrown unchanged.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.VehicledetailMapper;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.persistence.VehicledetailPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import org.apache.ibatis.session.SqlSession;

public class VehicleDetailPersistenceImpl implements VehicledetailPersistence{

	@Override
	public int deleteVehicledetailByCustomerId(Integer customerId) {
		 SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	        VehicledetailMapper mapper = sqlSession.getMapper(VehicledetailMapper.class);
	        try {
				// Removes the details for a whole customer in one mapper call. The commit after it
				// keeps the delete, and on an error the session closes without this commit.
				int num = mapper.deleteVehicledetailByCustomerId(customerId);
				sqlSession.commit();
				return num;
			} catch (Exception e) {
				System.out.println("Vehicledetail中dao层删除出现错误");
				throw e;
			}finally {
				sqlSession.close();
			}
	}

	@Override
	public int deleteVehicledetailByVehicleId(Integer vehicleId) {
		 SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
	        VehicledetailMapper mapper = sqlSession.getMapper(VehicledetailMapper.class);
	        try {
					int num = mapper.deleteVehicledetailByVehicleId(vehicleId);
					sqlSession.commit();
					return num;
				} catch (Exception e) {
					System.out.println("根据车辆Id删除车辆的详情");
					throw e;
				}finally {
					sqlSession.close();
				}
	}

	@Override
	public int addvehicleDetail(Vehicledetail vehicledetail) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehicledetailMapper mapper = sqlSession.getMapper(VehicledetailMapper.class);
		try {
			int num = mapper.insertSelective(vehicledetail);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("添加车辆详细信息");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int updateVehicleDetail(Vehicledetail vehicledetail) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehicledetailMapper mapper = sqlSession.getMapper(VehicledetailMapper.class);
		try {
			// Matches the row by the primary key held in vehicledetail, so that key must be set on
			// the object. The returned count is what the mapper reports, which can be 0 if no row
			// has that key.
			int num = mapper.updateByPrimaryKeySelective(vehicledetail);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("跟新车辆详细信息");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

}
