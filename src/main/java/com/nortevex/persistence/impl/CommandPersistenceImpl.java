/*
 * Fetches the Command rows for one terminal type through a MyBatis mapper, using a session
 * obtained from the shared utility for each call and closing it before the list is returned.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.CommandMapper;
import com.nortevex.db.pojo.Command;
import com.nortevex.persistence.CommandPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class CommandPersistenceImpl implements CommandPersistence {

	@Override
	public List<Command> selectCommandsByTerminalType(int terminalTypeId) {
		SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
		CommandMapper mapper = sqlSession.getMapper(CommandMapper.class);
		List<Command> commands = mapper.selectCommandsByTerminalType(terminalTypeId);
		// The session is opened and closed within each call, so no session is held between
		// lookups.
		sqlSession.close();
		return commands;
	}

}
