package com.nortevex.persistence.impl;

import com.nortevex.db.dao.VehiclegroupMapper;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class VehicleGroupPersistenceImpl implements VehicleGroupPersistence {

	@Override
	public int deleteVehiclegroupbyCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
				int num = mapper.deleteVehiclegroupbyCustomerId(customerId);
				sqlSession.commit();
				return num;
			} catch (Exception e) {
				System.out.println("VehicleGroup中dao层删除出现错误");
				throw e;
			}finally {
				sqlSession.close();
			}
	}

	@Override
	public int deleteVehiclegroupbyVehicleId(Integer vehicleId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.deleteVehiclegroupbyVehicleId(vehicleId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("通过车辆id删除车辆和分组的绑定关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public List<Vehiclegroup> selectVehicleIdByGroupId(Integer groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		List<Vehiclegroup> vehicleIdsLists = mapper.selectVehicleIdByGroupId(groupId);
		return vehicleIdsLists;
	}

	@Override
	public int deleteVehiclegroupByGroupId(Integer groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.deleteVehiclegroupByGroupId(groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("通过车辆id删除车辆和分组的绑定关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertVehicleGroupsByList(List<Vehiclegroup> VGs) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.insertVehicleGroupsByList(VGs);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(" 持久层绑定车辆和分组的关系出错");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public List<Vehiclegroup> selectVehicleGroupByVGId(int vehicleId, int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		List<Vehiclegroup> vehiclegroups = mapper.selectVehicleGroupByVGId(vehicleId,groupId);
		return vehiclegroups;
	}

	@Override
	public int deleteVehicleGroupByVGId(int vehicleId, int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.deleteVehicleGroupByVGId(vehicleId,groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(" 通过双Id删除车辆和分组的绑定关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertVehicleGroupByVGId(int vehicleId, int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.insertVehicleGroupByVGId(vehicleId,groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(" 通过双Id添加车辆和分组的绑定关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertVehicleGroup(Vehiclegroup vg) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		VehiclegroupMapper mapper = sqlSession.getMapper(VehiclegroupMapper.class);
		try {
			int num = mapper.insertSelective(vg);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(" 添加车辆和分组的绑定关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}
}
