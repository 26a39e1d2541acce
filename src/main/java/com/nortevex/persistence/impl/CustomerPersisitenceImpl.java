/*
 * Customer data access through MyBatis. Every method opens its own SqlSession from
 * sqlSessionFactoryUtils, makes one TcustomerMapper call and closes the session, so no session or
 * transaction spans two methods. Writes commit before closing, while reads never commit. The
 * userId field, set only through the one-argument constructor, scopes the name check and stamps
 * new customers. List queries parse request JSON with fastjson and force in the caller's creator
 * id.
 */
package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.TcustomerMapper;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class CustomerPersisitenceImpl implements CustomerPersistence {

	/**
	 * Stays 0 when the no-argument constructor is used, and checkCustomerName and addCustoemr then
	 * run with user id 0.
	 */
	private int userId;
	
	public CustomerPersisitenceImpl(int userId) {
		super();
		this.userId = userId;
	}
	
	public CustomerPersisitenceImpl() {
		super();
	}

	@Override
	public int checkCustomerName(String name) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// Trims the name first, so " blue " is checked as "blue"; a null name throws
		// NullPointerException before any query.
		int checkCustomerName = mapper.checkCustomerName(userId, name.trim());
		sqlSession.close();
		return checkCustomerName;
	}

	@Override
	public int addCustoemr(CustomerVo customerVo) {
		// Only the name comes from customerVo; the creator, the creation time and del=false are
		// set here, and id stays null.
		Tcustomer tcustomer = new Tcustomer(customerVo);
		tcustomer.setCreaterUserid(userId);
		tcustomer.setCreatetime(new Date());
		tcustomer.setDel(false);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// The count that insertSelective returns is not used: any call that does not throw
			// yields 1, and a thrown exception is printed and yields 0.
			mapper.insertSelective(tcustomer);
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println(e);
			return 0;
		} finally {
			sqlSession.close();
		}
		return 1;
	}

	@Override
	public Boolean checkAdmin(int clientId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		Integer checkAdmin = mapper.checkAdmin(clientId);
		sqlSession.close();
		// A null result returns true; any number, even 0, returns false.
		if (checkAdmin == null) {
			return true;
		}
		return false;
	}

	@Override
	public List<TcustomerList> getCustomerList(int userid, String json) {
		// If parsing yields null, the next line throws NullPointerException.
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		// Overwrites any creater_userid sent in the JSON with the caller's id.
		tcustomerList.setCreater_userid(userid);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<TcustomerList> customerList = mapper.getCustomerList(tcustomerList);
		sqlSession.close();
		return customerList;
	}

	@Override
	public List<TcustomerList> getCustomerPageList(int userId, String json) {
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		tcustomerList.setCreater_userid(userId);
		// Both paging fields must be present; with a pageNo of 2 and a pageSize of 10, startIndex
		// becomes 10. If either is missing, a message is printed and the query still runs with
		// whatever startIndex the JSON supplied, possibly null.
		if (tcustomerList.getPageNo() != null&&tcustomerList.getPageSize()!=null) {
			tcustomerList.countIndex(tcustomerList.getPageNo(),tcustomerList.getPageSize());
		}else {
			System.out.println("您没有穿来必要的分页数据");
		}
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<TcustomerList> customerList = mapper.getCustomerPageList(tcustomerList);
		sqlSession.close();
		return customerList;
	}

	@Override
	public int getCustomerPageListCount(int userId, String json) {
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		tcustomerList.setCreater_userid(userId);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// countIndex is not called here; the count uses the same parsed filters and caller id as
		// getCustomerPageList.
		int totalRecords = mapper.getCustomerPageListCount(tcustomerList);
		sqlSession.close();
		return totalRecords;
	}

	@Override
	public int haveChildCustomer(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int num = mapper.haveChildCustomer(customerId);
		sqlSession.close();
		return num;
	}

	@Override
	public int deleteCustomerByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// Returns the affected row count, which is 0 when nothing matched. It also returns 0
			// after printing an exception, so the two zeros cannot be told apart.
			int num = mapper.deleteByPrimaryKey(customerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(e);
			return 0;
		}finally {
			sqlSession.close();
			}
	}

	/**
	 * 组装成page对象,需要客户管理里面的列表内的查询条件的json字符串和当前登录用户的id
	 */
	@Override
	public Page<TcustomerList> getTcustomerLists(String jsonString, int createUserId) {
		// The same JSON is parsed twice: once into Page for its own fields, and once as a map that
		// becomes the query params.
		Page page = JSON.parseObject(jsonString, Page.class);
		Map<String, Object> params = JSON.parseObject(jsonString);
		// For the JSON {"pageNo":2,"name":"x"} and a createUserId of 7, params become pageNo 2,
		// name x and creater_userid 7, replacing any creater_userid that was sent.
		params.put("creater_userid", createUserId);
		page.setParams(params);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// The list the mapper returns is not stored; the caller receives the same Page object that
		// was passed in.
		mapper.getTcustomerLists(page);
		sqlSession.close();
		return page;
	}

	/**
	 * 使用用户id用获取当前用户可用的客户数量
	 */
	@Override
	public int selectCustomerCountByCreateUserId(int createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int num = mapper.selectCustomerCountByCreateUserId(createUserId);
		sqlSession.close();
		return num;
	}

	/**
	 * 使用主键更新,使用bo层传入的record必须是封装成entity后的
	 */
	@Override
	public int updateByPrimaryKeySelective(Tcustomer record) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int num = mapper.updateByPrimaryKeySelective(record);
		sqlSession.commit();
		return num;
		}catch (Exception e) {
			// Exceptions are rethrown unchanged once finally has closed the session, unlike
			// addCustoemr, which catches them.
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	/**
	 * 停用客户,bo层传入的是客户id
	 */
	@Override
	public int nonUseCustomerByCustomerId(int customerId) {
		// Builds the customer with BeanFactory.createTcustomer from the id and true;
		// restartCustomerByCustomerId follows the same flow with false.
		Tcustomer tcustomer = BeanFactory.createTcustomer(customerId, true);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		try {
			// Returns the mapper's row count and lets exceptions propagate, whereas
			// restartCustomerByCustomerId returns 1 or 0 instead.
			int num = mapper.updateByPrimaryKeySelective(tcustomer);
			sqlSession.commit();
			return num;
		}catch (Exception e) {
			throw e;
		}finally {
			sqlSession.close();
		}
	}

	/**
	 * 使用登录的用户id获取对应的客户id
	 */
	@Override
	public int selectCustomerIdByAdminId(int createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// MyBatis cannot return null for a primitive int, so a missing row ends in an exception
		// rather than 0.
		int customerId = mapper.selectCustomerIdByAdminId(createUserId);
		sqlSession.close();
		return customerId;
	}

	/**
	 * bo层传入客户的id,其中自定义字段的值也和bo层无关,只是再次使用dao层
	 */
	@Override
	public List<Tcustomer> selecTcustomersByCAId(int caId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<Tcustomer> list = mapper.selecTcustomersByCAId(caId);
		sqlSession.close();
		return list;
	}

	/**
	 * 使用客户id恢复客户
	 */
	@Override
	public int restartCustomerByCustomerId(int customerId) {
		Tcustomer tcustomer = BeanFactory.createTcustomer(customerId, false);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// The count is not used: any call that does not throw returns 1, even if no customer
			// had this id.
			mapper.updateByPrimaryKeySelective(tcustomer);
			sqlSession.commit();
		}catch (Exception e) {
			System.out.println("启用客户成功失败");
			return 0;
		}finally {
			sqlSession.close();
		}
		return 1;
	}

	/**
	 * 使用客户id的字符串恢复客户
	 */
	@Override
	public int restartCustomerByCustomerIds(String customerIds) {
		// StringUtils.ids turns the string into a list of integer ids; an empty list returns 0
		// before any session is opened.
		List<Integer> ids = StringUtils.ids(customerIds);
		List<Tcustomer> customers = new ArrayList<Tcustomer>();
		if (ids.size()==0) {
			return 0;
		}
		for (Integer id : ids) {
			// Builds one Tcustomer per id, all with the false flag, so the mapper gets the whole
			// batch in one call with a single commit.
			Tcustomer customer = BeanFactory.createTcustomer(id, false);
			customers.add(customer);
		}
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		int num = 0;
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// num is the mapper's count for the batch; an exception prints a message and returns
			// 0.
			num = mapper.restartCustomerByCustomerIds(customers);
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("持久层出现异常");
			return 0;
		}finally {
			sqlSession.close();
		}
		return num;
	}

	@Override
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<Tcustomer> list = mapper.selectTcustomersByCnA(createrUserId);
		sqlSession.close();
		return list;
	}

	@Override
	public Tcustomer seletctCustomerById(int id) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// Returns null when no customer has this id, as MyBatis does for a missing single row.
		Tcustomer tcustomer = mapper.selectByPrimaryKey(id);
		sqlSession.close();
		return tcustomer;
	}

	@Override
	public int updateAdminIdByAdminId(int adminId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession(); 
		int num = 0;
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// Passes only the admin id, so the mapper statement decides which rows change and to
			// what. The result is its row count, or 0 after a printed failure.
			num = mapper.updateAdminIdByAdminId(adminId);
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("更新客户adminId失败");
			return 0;
		}finally {
			sqlSession.close();
		}
		return num;
	}

	@Override
	public Tcustomer slelectCustomerByGroupId(int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		// Returns one customer for the group, or null if none matches; MyBatis throws if the
		// statement yields more than one row.
		Tcustomer tcustomer = mapper.slelectCustomerByGroupId(groupId);
		sqlSession.close();
		return tcustomer;
	}


}
