package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.GroupMapper;
import com.nortevex.db.pojo.Group;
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
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        try {
            int num = mapper.deleteGroupByCustomerId(customerId);
            return num;
        } catch (Exception e) {
            System.out.println("dao层删除出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public int deleteAllGroupByCustomerId(Integer customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        try {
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
        try {
            int num = mapper.deleteByPrimaryKey(groupId);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("根据分组Id删除分组出错.");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public int selectGroupCountByCreateUserId(Integer createUserId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);

        int num = mapper.selectGroupCountByCreateUserId(createUserId);
        return num;
    }

    @Override
    public List<Group> selectGroupsBycreateUserId(int createUserId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);

        // 查询
        List<Group> list = mapper.selectGroupsBycreateUserId(createUserId);
        return list;
    }

    @Override
    public int addGroup(Group group) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        try {
            // 调用dao方法
            int num = mapper.insertSelective(group);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("添加分组出错.");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public List<Group> checkGroupName(String name) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        List<Group> list = mapper.checkGroupName(name);
        return list;
    }

    @Override
    public Page<GroupVo> getGroupLists(String json, int createUserId) {
        Page page = JSON.parseObject(json, Page.class);
        Map<String, Object> params = JSON.parseObject(json);
        params.put("creater_userid", createUserId);

        page.setParams(params);

        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);

        mapper.getGroupLists(page);

        return page;
    }

    @Override
    public int updateGroup(Group group) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        try {
            int num = mapper.updateByPrimaryKeySelective(group);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("修改分组出错.");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public List<Group> selectGroupsByCustomerId(int customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        // 查询
        List<Group> list = mapper.selectGroupsByCustomerId(customerId);
        return list;
    }

    @Override
    public List<Group> selectGroupsByUserId(int UserId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        GroupMapper mapper = sqlSession.getMapper(GroupMapper.class);
        // 查询
        List<Group> list = mapper.selectGroupsByUserId(UserId);
        return list;
    }
}
