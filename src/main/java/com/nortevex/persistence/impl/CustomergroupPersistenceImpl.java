/*
 * Each method opens a new MyBatis SqlSession from sqlSessionFactoryUtils and gets a
 * CustomergroupMapper from it. It then runs one statement against the customer–group link rows and
 * closes the session before it returns. Write methods commit before returning the mapper's
 * affected-row count, so each call is its own transaction and no session or state is shared
 * between calls. Most write methods print a console message on failure and rethrow, and their
 * finally block closes the session whether or not the statement succeeded.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.CustomergroupMapper;
import com.nortevex.db.pojo.Customergroup;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class CustomergroupPersistenceImpl implements CustomergroupPersistence {

	/**
	 * 使用客户id删除分组和客户的绑定关系
	 */
	@Override
	public int deleteCustomergroupByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		try {
			int num = mapper.deleteCustomergroupByCustomerId(customerId);
			// Commit sits inside try, so the count is returned only after a commit. If the mapper
			// throws, the commit is skipped and the exception leaves through catch and finally.
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao出现错误,删除客户和分组的绑定关系失败");
			// The try body throws no checked exceptions, so Java's precise rethrow lets e be
			// thrown again without a throws clause on the method.
			throw e;
		} finally {
			sqlSession.close();
		}

	}

	@Override
	public int deleteCustomergroupByGroupId(Integer groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		try {
			int num = mapper.deleteCustomergroupByGroupId(groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("使用分组Id删除分组和客户的绑定关系失败");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int addCustomergroup(Integer groupId, Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		// 封装组客关系对象
		Customergroup customergroup = BeanFactory.createCustomergroup();
		// Only the two ids are set on the factory-built object before it is handed to
		// insertSelective.
		customergroup.setCustomerid(customerId);
		customergroup.setGroupid(groupId);
		// 插入数据
		int num = mapper.insertSelective(customergroup);
		sqlSession.commit();
		sqlSession.close();
		return num;

	}

	@Override
	public List<Customergroup> selectCustomerGroupByCGId(int groupId, int newCustomerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		// 查询
		List<Customergroup> list = mapper.selectCustomerGroupByCGId(groupId, newCustomerId);
		sqlSession.close();
		return list;

	}

	@Override
	public int deleteCutomerGroupByCGId(int oldCustomerId, int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		try {
			// The customer id comes first here. The select and insert siblings take groupId first,
			// so callers must keep each method's own argument order.
			int num = mapper.deleteCutomerGroupByCGId(oldCustomerId, groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("使用分组和客户id删除对应的一条记录");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertCustomerGroupByCGId(int groupId, int newCustomerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		try {
			// The arguments go to the mapper in the same order they arrive: groupId, then
			// newCustomerId.
			int num = mapper.insertCustomerGroupByCGId(groupId, newCustomerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("使用分组和客户id添加对应的一条记录");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int updateGroupsOfCustomer(int oldCustomerId, List<String> strings, int newCustomerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CustomergroupMapper mapper = sqlSession.getMapper(CustomergroupMapper.class);
		try {
			// The string list is passed unchanged, and the whole update runs as one statement
			// under one commit. The returned count is whatever that statement reports.
			int num = mapper.updateGroupsOfCustomer(oldCustomerId, strings, newCustomerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("跟新多个客户和分组的关系失败");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

}
