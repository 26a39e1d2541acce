/*
 * Data access for fence records, built on MyBatis: each method opens its own SqlSession from
 * sqlSessionFactoryUtils, gets a TfenceMapper from it, makes one mapper call and closes the
 * session before returning, so no session or state is shared between calls. Read methods close the
 * session straight after the query. Write methods commit inside a try block, print a message and
 * rethrow on failure, and close the session in finally.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.TfenceMapper;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.persistence.FencePersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class FencePersistenceImpl implements FencePersistence {
    @Override
    public List<Tfence> selectTfencesByUserId(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        // 查询
        List<Tfence> list = mapper.selectTfencesByUserId(userId);
        sqlSession.close();
        return list;
    }

    @Override
    public Tfence selectTfenceById(int id) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        // 查询
        Tfence tfence = mapper.selectByPrimaryKey(id);
        sqlSession.close();
        return tfence;
    }

    @Override
    public int deleteTfence(int fenceId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        try {
            int num = mapper.deleteByPrimaryKey(fenceId);
            // The commit comes before the row count is returned, and the finally block closes the
            // session whether the delete succeeded or threw.
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层删除Tfence记录失败");
            // Rethrowing a plain Exception compiles only because the try body throws no checked
            // exceptions, so the caller receives the original unchecked exception.
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int deleteTfenceByType(int fenceId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        try {
            int num = mapper.deleteTfenceByType(fenceId);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层删除Tfence记录靠类型,失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public Integer selectTfencesTypeById(int id) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        // 查询
        Integer type = mapper.selectTfencesTypeById(id);
        sqlSession.close();
        return type;
    }

    @Override
    public int selectFencesIdByName(String fencename) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);

        Integer id = mapper.selectFencesIdByName(fencename);
        sqlSession.close();


        // A name with no matching row gives null here, which becomes 0, so callers read 0 as "not
        // found".
        return id == null ? 0 : id;
    }

    @Override
    public int updateFence(Tfence tfence) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        try {
            // The selective update writes only the non-null fields of tfence, matched by its
            // primary key, and returns 0 when no row matches.
            int num=mapper.updateByPrimaryKeySelective(tfence);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("跟新dao层失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }


}
