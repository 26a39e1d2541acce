/*
 * Wraps each user-table operation in its own MyBatis SqlSession: each method opens a session from
 * sqlSessionFactoryUtils, gets a TuserMapper, makes one mapper call and closes the session. Write
 * methods commit explicitly before closing and close in a finally block. On failure they rethrow,
 * except addTuser(TuserVo), which wraps the error in JsdUserException. Read methods close right
 * after the query and may turn raw results into flags or checked values. No state is kept between
 * calls, so each write commits as its own transaction.
 */
package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.core.UserRole;
import com.nortevex.db.dao.TuserMapper;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.exception.JsdUserException;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class UserPersistenceImpl implements UserPersistence {

    @Override
    public int queryUser(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        //1.去数据库查这个用户
        Integer num = mapper.queryTypeByuserId(userId);
        // The session is closed before the check because only the returned Integer is needed; a
        // null result gives 0, and a type value of 2 or more gives 1, for example 3 gives 1 and 1
        // gives 0.
        sqlSession.close();
        //2.判断是不是管理员
        return num != null && num >= 2 ? 1 : 0;

    }

    @Override
    public Tuser selectByUserId(Integer id) {

        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        Tuser user = mapper.selectByPrimaryKey(id);
        sqlSession.close();
        // A missing row becomes JsdUserException instead of a null return, so callers can use the
        // result without a null check.
        if (user == null) {
            throw new JsdUserException("用户不存在");
        }
        return user;
    }

    @Override
    public int haveAdmin(int id) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);

        int i = mapper.haveAdmin(id);
        sqlSession.close();
        return i;

    }

    //添加用户
    @Override
    public int addTuser(TuserVo tuserVo) {
        // The del flag is forced to false after building from the VO, so a user inserted here
        // never starts out marked deleted.
        Tuser tuser = new Tuser(tuserVo);
        tuser.setDel(false);
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        try {
            mapper.insertSelective(tuser);
            sqlSession.commit();//增删改手动提交
        } catch (Exception e) {
            //将dao层出现的异常转为自定义异常,抛给上层
            throw new JsdUserException(e);
        } finally {
            //释放session
            sqlSession.close();
        }
        // Returns 1 whenever the insert did not throw, rather than the mapper's affected-row count
        // as addTuser(Tuser) does.
        return 1;
    }

    //检查userCode是否存在
    @Override
    public int checkUserCode(String userCode) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        //去除前后空格
        int i = mapper.checkUserCode(userCode.trim());
        sqlSession.close();
        return i;
    }
    //根据客户ID删除表中所有监控员记录
    @Override
    public int deleteMonitorByCustomerId(Integer customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        // Commits only after the delete succeeds; on an exception the message is printed, the same
        // exception is rethrown, and finally closes the session without a commit.
        try {
            int n = mapper.deleteMonitorByCustomerId(customerId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("User中dao层删除监控员出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    //根据客户ID删除表中所有管理员记录
    @Override
    public int deleteAdminByCustomerId(Integer customerId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        // Same pattern as deleteMonitorByCustomerId: commit on success, rethrow unchanged on
        // failure.
        try {
            int n = mapper.deleteAdminByCustomerId(customerId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("User中dao层删除管理员出现错误");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public int deleteUserByUserId(Integer userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        try {
            // The affected-row count is returned, so 0 means no user had that id; the commit still
            // runs in that case.
            int n = mapper.deleteByPrimaryKey(userId);
            sqlSession.commit();
            return n;
        } catch (Exception e) {
            System.out.println("根据用户id删除用户.");
            throw e;
        } finally {
            sqlSession.close();
        }

    }

    @Override
    public int selectMonitorCountByCreateUserId(Integer createUserId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i = mapper.selectMonitorCountByCreateUserId(createUserId);
        sqlSession.close();
        return i;
    }

    @Override
    public int addTuser(Tuser tuser) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i;

        try {

            // The creation time is stamped here, replacing any value the caller set, before the
            // selective insert.
            tuser.setCreatetime(new Date());

            i = mapper.insertSelective(tuser);

            sqlSession.commit();
        } catch (Exception e) {
            System.out.println("持久层添加用户失败.");
            throw e;
        } finally {
            sqlSession.close();
        }

        // i is always assigned when this line is reached, because the catch block rethrows.
        return i;
    }

    @Override
    public Page<Tuser> getTuserLists(String json, int createUserId) {
        // The same JSON is parsed twice: once into Page for the paging fields and once into a raw
        // map, so keys Page does not declare are kept.
        Page<Tuser> page = JSON.parseObject(json, Page.class);
        Map<String, Object> params = JSON.parseObject(json);
        // Put after parsing, so it overrides a same-named key from the JSON; with
        // {"creater_userid":5} and createUserId 9, the query sees 9.
        params.put("creater_userid", createUserId);

        //page中没有创建人id的属性，因此将Map集合赋给page，
        // 让查询能取到此参数
        page.setParams(params);

        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        //根据条件分页查出
        mapper.getTuserLists(page);
        sqlSession.close();

        return page;
    }

    @Override
    public int updateUserByuserId(Tuser tuser) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        // Although i starts at 0, that value is never returned after a failure, since the catch
        // rethrows.
        int i = 0;
        try {
            i = mapper.updateByPrimaryKeySelective(tuser);
            sqlSession.commit();
        } catch (Exception e) {
            System.out.println("用户持久层更新失败");
            throw e;
        } finally {
            sqlSession.close();
        }
        return i;
    }

    //通过客户id查询有关的user信息
    @Override
    public List<Tuser> selecTusersByCustomerId(int customerId) {

        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);

        List<Tuser> tusers = mapper.selecTusersByCustomerId(customerId);
        sqlSession.close();

        return tusers;
    }

    @Override
    public int updateDelsByIds(Map<String, Object> map) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i = 0;
        try {
            // The return inside try still runs finally, so the session is closed after the commit.
            i = mapper.updateDelByids(map);
            sqlSession.commit();
            return i;
        } catch (Exception e) {
            System.out.println("用户持久层更新失败");
            throw e;
        } finally {
            sqlSession.close();
        }
    }

    @Override
    public int isMonitor(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        Integer typeByuserId = mapper.isMonitor(userId);
        sqlSession.close();
        // No row is treated as not a monitor; otherwise the type must equal UserRole.MONITER's
        // role id to give 1.
        if (typeByuserId == null) {
            return 0;
        }
        if (UserRole.MONITER.getRoleId() != typeByuserId) {
            return 0;
        }
        return 1;
    }

    @Override
    public Integer selectCreateUserIDByUserId(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        Integer createUserId = mapper.selectCreateUserIDByUserId(userId);
        sqlSession.close();
        // Returned as an Integer without unboxing, so a missing row reaches the caller as null.
        return createUserId;
    }

    //查询用户及其子用户
    @Override
    public List<Tuser> selectUserandChildUser(int userId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        List<Tuser> lists = mapper.selectUserandChildUser(userId);
        sqlSession.close();
        return lists;
    }

    @Override
    public Tuser selectTuserByUserCode(String userCode) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        // Unlike selectByUserId, no exception is thrown here; a missing user comes back as null
        // from MyBatis.
        Tuser tuser = mapper.selectTuserByUserCode(userCode);
        sqlSession.close();
        return tuser;
    }

    @Override
    public int nonMonitorByMonitor(int userId) {
        //创建用户对象。
        Tuser user = BeanFactory.createTuser(userId, true);
        // The partial Tuser from BeanFactory.createTuser(userId, true) is written with
        // updateByPrimaryKeySelective, so only its non-null fields change in that user's row.
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i;
        try {
            i = mapper.updateByPrimaryKeySelective(user);
            sqlSession.commit();
        } catch (Exception e) {
            System.out.println("用户持久层更新失败");
            throw e;
        } finally {
            //释放session
            sqlSession.close();
        }
        return i;
    }

    //重开监控权限
    @Override
    public int RestartMonitorByMonitor(int userId) {
        //创建用户对象。
        Tuser user = BeanFactory.createTuser(userId, false);
        // Same flow as nonMonitorByMonitor, but the user object is created with false, so the
        // opposite flag value is written.
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i;
        try {
            i = mapper.updateByPrimaryKeySelective(user);
            sqlSession.commit();
        } catch (Exception e) {
            System.out.println("用户持久层更新失败");
            throw e;
        } finally {
            //释放session
            sqlSession.close();
        }
        return i;
    }

    //重置密码
    @Override
    public int resetPasswordByMonitor(int monitorid) {
        //创建用户对象
        Tuser user = BeanFactory.createTuser(monitorid, "000000");
        // Uses the createTuser overload taking a string, and writes the result selectively to the
        // row whose key is monitorid.
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        int i;
        try {
            i = mapper.updateByPrimaryKeySelective(user);
            sqlSession.commit();
        } catch (Exception e) {
            System.out.println("用户持久层更新失败");
            throw e;
        } finally {
            //释放session
            sqlSession.close();
        }
        return i;
    }

    //查找所有状态用户，根据创建人ID
    @Override
    public List<Tuser> selectUsersByCreaterUserId(int createrUserId, int userTypeId) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        TuserMapper mapper = sqlSession.getMapper(TuserMapper.class);
        // Both the creator id and the user type id are passed to the mapper, and the list is
        // returned as the mapper gives it.
        List<Tuser> list = mapper.selectUsersByCreaterUserId(createrUserId, userTypeId);
        sqlSession.close();
        return list;
    }
}
