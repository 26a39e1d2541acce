package com.nortevex.domain.terminal.impl;

import com.nortevex.db.pojo.Terminal;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.terminal.Dterminal;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.TvbandPersistence;

import java.util.List;

public class DterminalImpl implements Dterminal{
	private TerminalPersistence terminalPersistenceImpl = PersistenceFactory.createTerminalPersistence();
	private TvbandPersistence tvbandPersistenceImpl = PersistenceFactory.createTvbandPersistence();

	/**
	 * 删除终端，先删除该终端编号关联的tvband记录
	 */
	@Override
	public int deleteTerminalByCode(String code) {
		tvbandPersistenceImpl.deleteTvbandByTcode(code);
		terminalPersistenceImpl.deleteByPrimaryKey(code);
		return 1;
	}

	/**
	 * 根据用户ID查询所关联的终端信息
	 * 
	 */
	@Override
	public List<Terminal> selectTerminalsByUserId(int createUserId) {
		List<Terminal> list = terminalPersistenceImpl.selectTerminalsByUserId(createUserId);
		return list;
	}

	/**
	 * 根据终端编号更新终端所属用户id
	 * 
	 */
	@Override
	public int updateUserIdOfTerminals(String tCode, int createUserId) {
		int num = terminalPersistenceImpl.updateUserIdOfTerminals(tCode, createUserId);
		return num;
	}

	@Override
	public int deleteTerminals(String tcode) {
		int num = terminalPersistenceImpl.deleteTerminals(tcode);
		return num;
	}

	@Override
	public int recoverTerminal(String tcode) {
		int num = terminalPersistenceImpl.recoverTerminal(tcode);
		return num;
	}

	/**
	 * 更新终端
	 * 
	 */
	@Override
	public int updateTerminal(Terminal terminal) {
		int num = terminalPersistenceImpl.updateTerminal(terminal);
		return num;
	}
}
