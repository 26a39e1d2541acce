/*
 * Customer persistence through MyBatis mapper calls, scoped to the user id fixed at construction;
 * each method opens its own SqlSession from the shared utility and closes it before returning.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.TclientMapper;
import com.nortevex.db.pojo.Tclient;
import com.nortevex.persistence.ComsterPersistence;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.utils.sqlSessionFactoryUtils;

import org.apache.ibatis.session.SqlSession;

public class ComsterPersisitenceImpl implements ComsterPersistence {
	private int userId;

	public ComsterPersisitenceImpl(int userId) {
		super();
		this.userId = userId;

	}

	@Override
	public int checkCustomerName(String name) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TclientMapper mapper = sqlSession.getMapper(TclientMapper.class);
		// The name is trimmed so surrounding whitespace does not affect the lookup for this user.
		int checkCustomerName = mapper.checkCustomerName(userId,name.trim());
		sqlSession.close();
		return checkCustomerName;
	}

	@Override
	public int addCustoemr(CustomerVo customerVo) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TclientMapper mapper = sqlSession.getMapper(TclientMapper.class);
			mapper.insertSelective(new Tclient(customerVo));
			sqlSession.commit();
		} finally {
			sqlSession.close();
		}

		// Returns 1 whatever the insert affected; a failed insert surfaces as an exception
		// instead.
		return 1;
	}

}
