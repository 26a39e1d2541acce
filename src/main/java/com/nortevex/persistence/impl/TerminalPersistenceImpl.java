/*
 * Persists terminals, terminal types and command history through MyBatis mappers. Every method
 * fetches a SqlSession from sqlSessionFactoryUtils, obtains a mapper from it, makes one mapper
 * call and closes the session before returning. Write methods commit only after the mapper call
 * returns and pass back the count the mapper reports. All write methods but
 * updateUserIdOfTerminals print a message and rethrow the original exception on failure. Read
 * methods return the mapper result without committing, and the class has no fields, so no state is
 * carried between calls.
 */
package com.nortevex.persistence.impl;

import com.alibaba.fastjson.JSON;
import com.nortevex.db.dao.CommandhistoryMapper;
import com.nortevex.db.dao.TerminalMapper;
import com.nortevex.db.dao.TerminaltypeMapper;
import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;

public class TerminalPersistenceImpl implements TerminalPersistence {

	@Override
	public int deleteTerminalByCustomerId(Integer customerId) {
		//获取SQLSession对象
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteTerminalByCustomerId(customerId);
			//提交事务
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e) {
			System.out.println("dao层删除出现错误");
			// Rethrowing e compiles without a throws clause because the try body throws only
			// unchecked exceptions, so the caller receives the original RuntimeException and not a
			// wrapper.
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public int deleteTerminalByUserId(Integer userId) {
		//获取SQLSession对象
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.deleteTerminalByUserId(userId);
			// The commit is reached only when the delete returned normally, so a failed statement
			// is never committed; the finally block still closes the session either way.
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层删除出现错误");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public int deleteAllTerminalByCustomerId(Integer customerId) {
		// The 0 default is never what a failure returns, because any exception propagates out of
		// the method instead of falling through to the return.
		int num = 0;
		SqlSession sqlSession = null;
		TerminalMapper mapper = null;
		try{
			//获取SQLSession对象
			sqlSession = sqlSessionFactoryUtils.getSqlSession();
			//获取mapper对象
			mapper = sqlSession.getMapper(TerminalMapper.class);
			//操作数据库
			num = mapper.deleteAllTerminalByCustomerId(customerId);
			//提交事务
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("Terrimal的dao删除出现错误");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
		// Evaluated after finally has closed the session, so the count comes from a statement that
		// is already committed.
		return num;
	}

	/**
	 * The terminal code string serves as the key here, the same key getTerminalByCode reads
	 * through selectByPrimaryKey.
	 */
	@Override
	public int deleteByPrimaryKey(String code) {
		int num = 0;
		SqlSession sqlSession = null;
		TerminalMapper mapper = null;
		try{
			//获取SQLSession对象
			sqlSession = sqlSessionFactoryUtils.getSqlSession();
			//获取mapper对象
			mapper = sqlSession.getMapper(TerminalMapper.class);
			//操作数据库
			num = mapper.deleteByPrimaryKey(code);
			//提交事务
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("根据终端code删除终端出错");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
		return num;
	}

	@Override
	public int deleteTerminalByVehicleId(int vehicleId) {
		int num = 0;
		SqlSession sqlSession = null;
		TerminalMapper mapper = null;
		try{
			//获取SQLSession对象
			sqlSession = sqlSessionFactoryUtils.getSqlSession();
			//获取mapper对象
			mapper = sqlSession.getMapper(TerminalMapper.class);
			//操作数据库
			num = mapper.deleteTerminalByVehicleId(vehicleId);
			//提交事务
			sqlSession.commit();
		} catch (Exception e) {
			System.out.println("根据车辆Id删除终端出错");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
		return num;
	}

	/**
	 * Read-only, so there is no commit; the session is closed as soon as the count has been read.
	 */
	@Override
	public int selectTerminalCountByUserId(int userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		int num = mapper.selectTerminalCountByUserId(userId);
		sqlSession.close();
		return num;
	}

	@Override
	public List<Terminal> selectTerminalsByUserId(int userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		List<Terminal> list = mapper.selectTerminalsByUserId(userId);
		sqlSession.close();
		return list;
	}

	@Override
	public int updateUserIdOfTerminals(String code,int userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		int num = mapper.updateUserIdOfTerminals(code, userId);
		// Commit must come before close, because closing first would end the session before the
		// update is committed.
		sqlSession.commit();
		sqlSession.close();
		return num;
	}

	@Override
	public int updateTerminal(Terminal terminal) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.updateByPrimaryKeySelective(terminal);
			// The commit is skipped if the selective update throws, so a failed update never
			// becomes durable.
			sqlSession.commit();
			//返回结果
			return num;
		} catch (Exception e){
			System.out.println("dao层更新出现错误");
			throw e;
		} finally {
			//关闭SqlSession
			sqlSession.close();
		}
	}

	/**
	 * The same JSON is parsed twice: once into a Page for its paging fields, and once into a map
	 * whose entries all become query parameters.
	 */
	@Override
	public Page<Terminal> getTerminalLists(int createrUserId, String jsonString) {
		//json转page
		Page page = JSON.parseObject(jsonString,Page.class);
		Map<String,Object> params = JSON.parseObject(jsonString);
		// The put happens after parsing, so it overrides any same-named key sent in the JSON; for
		// example, JSON carrying creater_userid 9 with createrUserId 3 queries with 3.
		params.put("creater_userid", createrUserId);
		// The params map holds every top-level JSON key, the paging fields included, plus
		// creater_userid.
		page.setParams(params);
		//获取sqlsession对象
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		//获取mapper对象
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		//操作数据库
		mapper.getTerminalLists(page);
		// The mapper's return value is ignored, and the caller gets back the same Page object that
		// was handed to the mapper, so whatever the query yields reaches the caller only through
		// that object.
		sqlSession.close();
		//返回结果
		return page;
	}

	@Override
	public int updateTerminalStatus(int oldStatus, int newStatus) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.updateTerminalStatus(oldStatus,newStatus);
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e){
			System.out.println("dao层更新出现错误");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	/**
	 * The code list and both status values go into a single mapper call, so one commit covers the
	 * whole list.
	 */
	@Override
	public int updatepartTerminalsStatus(List<String> strings, int oldStatus, int newStatus) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.updatepartTerminalsStatus(strings,oldStatus,newStatus);
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e){
			System.out.println("dao层更新出现错误");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	/**
	 * Reads through TerminaltypeMapper rather than TerminalMapper and writes nothing, so there is
	 * no commit.
	 */
	@Override
	public List<Terminaltype> selectTerminalTypes() {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminaltypeMapper mapper = sqlSession.getMapper(TerminaltypeMapper.class);
		List<Terminaltype> types = mapper.selectTerminalTypes();
		sqlSession.close();
		return types;
	}

	@Override
	public int updatepartTerminalsUser(List<String> strings, int userId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			//操作数据库
			int num = mapper.updatepartTerminalsUser(strings,userId);
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e){
			System.out.println("dao层更新出现错误");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	/**
	 * Goes through CommandhistoryMapper's insertSelective; the int returned is the insert count
	 * the mapper reports.
	 */
	@Override
	public int addCommandhistory(Commandhistory commandhistory) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CommandhistoryMapper mapper = sqlSession.getMapper(CommandhistoryMapper.class);
		try{
			//操作数据库
			int num = mapper.insertSelective(commandhistory);
			sqlSession.commit();
			//返回结果
			return num;
		} catch(Exception e) {
			System.out.println("dao层添加命令历史出现错误");
			throw e;
		} finally {
			//关闭资源
			sqlSession.close();
		}
	}

	/**
	 * Every code is passed in one mapper call and settled by one commit, and a failure anywhere
	 * skips that commit.
	 */
	@Override
	public int deleteTerminalsByCodes(List<String> codes) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			int num = mapper.deleteTerminalsByCodes(codes);
			sqlSession.commit();
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("dao层更新出现错误");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public int updateUserofTerminals(List<Integer> uList, List<String> codes, Integer nUserId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try{
			// uList, codes and nUserId pass unchanged to a single mapper call, so the whole
			// reassignment commits together or not at all.
			int num = mapper.updateUserofTerminals(uList,codes,nUserId);
			sqlSession.commit();
			return num;
		} catch(Exception e) {
			//抛出异常
			System.out.println("dao层更新出现错误");
			throw e;
		} finally{
			//关闭资源
			sqlSession.close();
		}
	}

	@Override
	public Terminal getTerminalByCode(String code) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		Terminal terminal = mapper.selectByPrimaryKey(code);
		sqlSession.close();
		return terminal;
	}

	@Override
	public List<Terminal> selectTerminalsByVehicleId(int vehicleId) {
//		获取sqlSession
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
//		获取Mapper对象
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
//		操作数据库
		List<Terminal> list = mapper.selectTerminalsByVehicleId(vehicleId);
		sqlSession.close();
//		返回结果
		return list;
	}

	@Override
	public int deleteTerminals(String code) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try {
			// Despite the method name, this calls the mapper's updateDelofTerminalsBycode, an
			// update rather than a delete, and returns the count that update reports.
			int num = mapper.updateDelofTerminalsBycode(code);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层删除终端出现错误");
			throw e;
		} finally {
			sqlSession.close();
		}
	}

	@Override
	public int recoverTerminal(String code) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		TerminalMapper mapper = sqlSession.getMapper(TerminalMapper.class);
		try {
			// Uses the same session, commit and rethrow sequence as deleteTerminals, for a single
			// code.
			int num = mapper.recoverTerminal(code);
			sqlSession.commit();
			return num;
		} catch (Exception e) {
			System.out.println("dao层恢复终端出现错误");
			throw e;
		} finally {
			sqlSession.close();
		}
	}
}
