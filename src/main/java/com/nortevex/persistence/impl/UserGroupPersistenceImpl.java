/*
 * Writes the user–group link rows: three deletes keyed by customer, group or user id, plus two
 * inserts (one batch from a list and one row built from two ids). Every method opens its own
 * SqlSession, gets a UsergroupMapper, runs one statement, commits and returns the mapper's count.
 * On failure it prints a message and rethrows, and finally always closes the session, so each call
 * is a separate transaction.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.UsergroupMapper;
import com.nortevex.db.pojo.Usergroup;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class UserGroupPersistenceImpl implements UserGroupPersistence {
	@Override
	public int deleteUserGroupByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UsergroupMapper mapper = sqlSession.getMapper(UsergroupMapper.class);
		try {
			int num = mapper.deleteUserGroupByCustomerId(customerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层出现错误,通过CustomerId删除用户组关系");
			// The try body throws only unchecked exceptions, so e can be rethrown without a throws
			// clause on the method.
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int deleteUserGroupByGroupId(Integer groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UsergroupMapper mapper = sqlSession.getMapper(UsergroupMapper.class);
		try {
			int num = mapper.deleteUserGroupByGroupId(groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层出现错误,通过groupId删除用户组关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int deleteUserGroupByUserId(Integer userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UsergroupMapper mapper = sqlSession.getMapper(UsergroupMapper.class);
		try {
			int num = mapper.deleteUserGroupByUserId(userId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层出现错误,通过userId删除用户组关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertUserGroupsByList(List<Usergroup> userGroups) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UsergroupMapper mapper = sqlSession.getMapper(UsergroupMapper.class);
		try {
			// The whole list goes to one mapper call and is committed once. If the statement
			// throws, the commit is skipped for the entire batch.
			int num = mapper.insertUserGroupsByList(userGroups);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层出现错误,批量插入用户组关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	@Override
	public int insertUsreGroup(int userId, int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		UsergroupMapper mapper = sqlSession.getMapper(UsergroupMapper.class);
		try {
			// The Usergroup constructor receives userId first and groupId second, in the same
			// order as this method's parameters.
			int num = mapper.insertSelective(new Usergroup(userId, groupId));
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层出现错误,插入用户组关系");
			throw e;
		}finally {
			sqlSession.close();
		}
	}
}
