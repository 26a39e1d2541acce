/*
 * Persists map marks and fences: inserts TMark and Tfence rows, deletes marks by primary key or by
 * type, and looks up marks by user, by a string of ids, or a mark's type by id. Every method takes
 * its own SqlSession from sqlSessionFactoryUtils and closes it before returning. Writes commit
 * inside try and close in finally, logging and rethrowing on failure.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.TMarkMapper;
import com.nortevex.db.dao.TfenceMapper;
import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.persistence.MarkPersistence;
import com.nortevex.utils.StringUtils;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class MarkPersistenceImpl implements MarkPersistence {
    @Override
    public int addMark(TMark tMark) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        try {
            int num = mapper.insertSelective(tMark);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层添加TMark记录失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int addFence(Tfence tfence) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TfenceMapper mapper = sqlSession.getMapper(TfenceMapper.class);
        try {
            // Fences go through TfenceMapper in a separate session from addMark, so adding a mark
            // and adding its fence are two independent commits.
            int num = mapper.insertSelective(tfence);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层添加Tfence记录失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public List<TMark> selectTMarksByUserId(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        // 查询
        List<TMark> list = mapper.selectTMarksByUserId(userId);
        sqlSession.close();
        return list;
    }

    @Override
    public List<TMark> selectTMarksByIds(String ids) {
        // StringUtils.ids turns the string into an Integer list. When that list is empty, the
        // method returns null rather than an empty list and never opens a session, so callers must
        // check for null.
        List<Integer> ids1 = StringUtils.ids(ids);
        if (ids1.size() == 0) {
            return null;
        }
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        // 查询
        List<TMark> list = mapper.selectTMarksByIds(ids1);
        sqlSession.close();
        return list;
    }

    @Override
    public int deleteTMark(int markId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        try {
            // Deleting by primary key removes at most one mark, so the count is 0 when markId
            // matches no row and 1 otherwise.
            int num = mapper.deleteByPrimaryKey(markId);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层删除TMark记录失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int deleteTMarkByType(int markId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        try {
            // The value named markId goes to deleteTMarkByType, not deleteByPrimaryKey, and the
            // int returned is that mapper's result.
            int num = mapper.deleteTMarkByType(markId);
            sqlSession.commit();
            return num;
        } catch (Exception e) {
            System.out.println("dao层删除TMark记录失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public Integer selectTmarksTypeById(int id) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TMarkMapper mapper = sqlSession.getMapper(TMarkMapper.class);
        // 查询
        Integer type = mapper.selectTmarksTypeById(id);
        sqlSession.close();
        return type;
    }
}
