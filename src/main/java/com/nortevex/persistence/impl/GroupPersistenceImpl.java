/*
 * Reads and writes group rows. Every method opens its own SqlSession from sqlSessionFactoryUtils,
 * gets a GroupMapper, makes one mapper call and closes the session. Inserts, updates and deletes
 * commit, return the mapper's row count, print a message and rethrow on failure, and close the
 * session in finally. Reads close the session without committing. getGroupLists is the one method
 * that builds its own input: it turns a JSON request into a Page plus a parameter map and lets the
 * mapper fill that page. The enable/disable pairs differ only in the boolean they pass to
 * BeanFactory.createGroup or nonGroupsByGroupIds.
 */
package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.GroupMapper;
import com.nortevex.db.pojo.Group;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class GroupPersistenceImpl implements GroupPersistence {

	@Override
	public int deleteGroupByCustomerId(Integer customerId) {
		//获取Sqlsession对象
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteGroupByCustomerId(customerId);
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层删除出现错误");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public int deleteAllGroupByCustomerId(Integer customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			int num = mapper.deleteAllGroupByCustomerId(customerId);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("deleteAllGroup层删除出现错误");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int deleteByPrimaryKey(Integer groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			int num = mapper.deleteByPrimaryKey(groupId);
			sqlSession.commit();
			return num;
		} catch (Exception e){
			System.out.println("根据分组Id删除分组出错.");
			throw e;
		} finally{
			sqlSession.close();
		}
	}

	@Override
	public int selectGroupCountByCreateUserId(Integer createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		// This is a count query with nothing written, so the session closes with no commit.
		int num = mapper.selectGroupCountByCreateUserId(createUserId);
		sqlSession.close();
		return num;
	}

	@Override
	public List<Group> selectGroupsBycreateUserId(int createUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);

		// 查询
		List<Group> list = mapper.selectGroupsBycreateUserId(createUserId);
		sqlSession.close();
		return list;
	}

	@Override
	public int addGroup(Group group) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			//数据库操作
			int num = mapper.insertSelective(group);
			sqlSession.commit();
			return num;
		} catch(Exception e){
			System.out.println("添加分组出错.");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public List<Group> checkGroupName(String name) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		//操作数据库
		List<Group> list = mapper.checkGroupByName(name);
		sqlSession.close();
		//返回结果
		return list;
	}

	@Override
	public Page<GroupVo> getGroupLists(String json, int createUserId) {
		//将json解析为Page
		Page page = JSON.parseObject(json, Page.class);
//		把json解析为键值对（不需要page中的从属性）
		Map<String, Object> params = JSON.parseObject(json);
//		添加参数
		params.put("creater_userid", createUserId);
		System.out.println(params + "%%%");
		page.setParams(params);
//		获取SQlSession
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
//		获取Mapper对象
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
//		操作数据库
		mapper.getGroupLists(page);
		sqlSession.close();
//		返回结果
		return page;
	}

	@Override
	public int updateGroup(Group group) {
		//获取SqlSession
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			//操作数据库
			int num = mapper.updateByPrimaryKeySelective(group);
			//提交
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("修改分组出错.");
			throw e;
		} finally {
			//关流
			sqlSession.close();
		}
	}

	@Override
	public List<Group> selectGroupsByCustomerId(int customerId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		// 查询
		List<Group> list = mapper.selectGroupsByCustomerId(customerId);
		sqlSession.close();
		return list;
	}

	@Override
	public List<Group> selectGroupsByUserId(int UserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		// 查询
		List<Group> list = mapper.selectGroupsByUserId(UserId);
		sqlSession.close();
		return list;
	}

	@Override
	public int nonGroupByGroupId(int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		//按groupId创建要更新状态的分组对象
		Group group = BeanFactory.createGroup(groupId,true);
		try{
			//操作数据库
			int num = mapper.updateByPrimaryKeySelective(group);
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层跟新出现错误");
			throw e;
		} finally {
			//关闭SqlSession
			sqlSession.close();
		}
	}

	@Override
	public int restartGroupByGroupId(int groupId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		//按groupId创建要更新状态的分组对象
		Group group = BeanFactory.createGroup(groupId,false);
		try{
			//操作数据库
			int num = mapper.updateByPrimaryKeySelective(group);
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层跟新出现错误");
			throw e;
		} finally {
			//关闭SqlSession
			sqlSession.close();
		}
	}

	@Override
	public int nonGroupsByGroupIds(List<Integer> ids) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			//操作数据库
			int num = mapper.nonGroupsByGroupIds(ids,true);
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层跟新出现错误");
			throw e;
		} finally {
			//关流
			sqlSession.close();
		}
	}

	@Override
	public int restartGroupsByGroupIds(List<Integer> ids) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
		try{
			//操作数据库
			int num = mapper.nonGroupsByGroupIds(ids,false);
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层跟新出现错误");
			throw e;
		} finally {
			//关流
			sqlSession.close();
		}
	}
}
