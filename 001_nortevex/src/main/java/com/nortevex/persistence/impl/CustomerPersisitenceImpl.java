package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.TcustomerMapper;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class CustomerPersisitenceImpl implements CustomerPersistence {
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
		int checkCustomerName = mapper.checkCustomerName(userId, name.trim());
		return checkCustomerName;
	}

	public int addCustoemr(CustomerVo customerVo) {
		Tcustomer tcustomer = new Tcustomer(customerVo);
		tcustomer.setCreaterUserid(this.userId);
		tcustomer.setCreatetime(new Date());
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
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

	/*
	 * 通过创建者id在客户表中查找客户，如果有，则判断为是已经添加过客户的创建者
	 */
	@Override
	public Boolean checkAdmin(int clientId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		Integer checkAdmin = mapper.checkAdmin(clientId);
		if (checkAdmin == null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<TcustomerList> getCustomerList(int userid, String json) {
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		tcustomerList.setCreater_userid(userid);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<TcustomerList> customerList = mapper.getCustomerList(tcustomerList);
		return customerList;
	}

	@Override
	public List<TcustomerList> getCustomerPageList(int userId, String json) {
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		tcustomerList.setCreater_userid(userId);
		if (tcustomerList.getPageNo() != null && tcustomerList.getPageSize() != null) {
			tcustomerList.countIndex(tcustomerList.getPageNo(), tcustomerList.getPageSize());
		} else {
			System.out.println("您没有穿来必要的分页数据");
		}

		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<TcustomerList> customerList = mapper.getCustomerPageList(tcustomerList);
		return customerList;
	}

	@Override
	public int getCustomerPageListCount(int userId, String json) {
		TcustomerList tcustomerList = JSON.parseObject(json, TcustomerList.class);
		tcustomerList.setCreater_userid(userId);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int totalRecords = mapper.getCustomerPageListCount(tcustomerList);
		return totalRecords;
	}

	@Override
	public int haveChildCustomer(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int num = mapper.haveChildCustomer(customerId);
		return num;
	}

	@Override
	public int deleteCustomerByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			int num = mapper.deleteByPrimaryKey(customerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			sqlSession.close();
		}

		return 0;

	}

	@Override
	public Page<TcustomerList> getTcustomerLists(String jsonString, int createUserId) {
		Page page = JSON.parseObject(jsonString, Page.class);
		Map<String, Object> params = JSON.parseObject(jsonString);
		params.put("creater_userid", createUserId);
		page.setParams(params);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		mapper.getTcustomerLists(page);
		return page;
	}

	@Override
	public int selectCustomerCountByCreateUserId(int createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int num = mapper.selectCustomerCountByCreateUserId(createUserId);
		return num;
	}

	@Override
	public int updateByPrimaryKeySelective(Tcustomer record) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			// 只更新非空字段，避免部分填充的记录覆盖其余列
			int num = mapper.updateByPrimaryKeySelective(record);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int nonUseCustomerByCustomerId(int customerId) {
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		List<Integer> arrayList = new ArrayList<Integer>();
		UserPersistence userPersistenceImpl = new UserPersistenceImpl();
		CustomerPersisitenceImpl customerPersisitenceImpl = new CustomerPersisitenceImpl();
		Tcustomer tcustomer = new Tcustomer();
		tcustomer.setId(customerId);
		tcustomer.setDel(true);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		List<Tuser> list = userPersistenceImpl.selecTusersByCustomerId(customerId);
		if (list.size() == 0) {
			System.out.println("客户不存在或者没有监控员");
			return 0;
		}
		for (Tuser tuser : list) {
			arrayList.add(tuser.getId());
			System.out.println(tuser.getId());
		}
		hashMap.put("del", 1);
		hashMap.put("idList", arrayList);
		try {
			userPersistenceImpl.updateDelsByIds(hashMap);
			customerPersisitenceImpl.updateByPrimaryKeySelective(tcustomer);
			sqlSession.commit();
		} catch (Exception e) {
			throw e;
		} finally {
			sqlSession.close();
		}

		return 1;

	}

	@Override
	public int selectCustomerIdByAdminId(int createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		int customerId = mapper.selectCustomerIdByAdminId(createUserId);
		return customerId;
	}

	@Override
	public List<Tcustomer> selecTcustomersByCAId(int caId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<Tcustomer> list = mapper.selecTcustomersByCAId(caId);
		return list;
	}

	@Override
	public int restartCustomerByCustomerId(int customerId) {
		Tcustomer tcustomer = BeanFactory.createTcustomer(customerId, false);
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			mapper.updateByPrimaryKeySelective(tcustomer);
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("停用客户成功");
			return 0;
		} finally {
			sqlSession.close();
		}

		return 1;

	}

	@Override
	public int restartCustomerByCustomerIds(String customerIds) {
		List<Integer> ids = StringUtils.ids(customerIds);
		List<Tcustomer> customers = new ArrayList<Tcustomer>();
		if (ids.size() == 0)
			return 0;
		for (Integer integer : ids) {
			Tcustomer customer = BeanFactory.createTcustomer(integer, false);
			customers.add(customer);

		}
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		int num = 0;
		try {
			TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
			num = mapper.restartCustomerByCustomerIds(customers);
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("持久层出现异常");
			return 0;

		} finally {
			sqlSession.close();
		}
		return num;

	}

	@Override
	public List<Tcustomer> selectTcustomersByCnA(int createrUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TcustomerMapper mapper = sqlSession.getMapper(TcustomerMapper.class);
		List<Tcustomer> list = mapper.selectTcustomersByCnA(createrUserId);
		return list;

	}

}
