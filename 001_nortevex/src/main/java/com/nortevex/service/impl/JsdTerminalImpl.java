package com.nortevex.service.impl;

import com.nortevex.db.pojo.Terminal;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.terminal.Dterminal;
import com.nortevex.service.JsdTerminal;

import java.util.List;

public class JsdTerminalImpl implements JsdTerminal{

	private Dterminal dterminalImpl;
	
	public JsdTerminalImpl() {
		dterminalImpl = DomainFactory.createDterminal();
	}
	
	
	/**
	 * 根据终端编号修改删除终端
	 * @param code 终端编号
	 * @return 成功返回1， 失败返回0
	 */
	@Override
	public int deleteTerminalByCode(String code) {
		int num = dterminalImpl.deleteTerminalByCode(code);
		return num;
	}

	/**
	 * 由用户的id找到terminal
	 * @param userId 用户id
	 * @return 
	 */
	@Override
	public List<Terminal> selectTerminalsByUserId(int userId) {
	   List<Terminal> list = dterminalImpl.selectTerminalsByUserId(userId);
	   return list;
	}

	/**
	 * 转移终端的所属用户
	 * @param code 终端编号字符串类型（所有终端编号以逗号分隔）
	 * @param newUserId 新的用户id
	 * @return
	 */
	@Override
	public int updateUserIdOfTerminals(String code, int newUserId) {
		int num = dterminalImpl.updateUserIdOfTerminals(code, newUserId);
		return num ;
	}

	/**
	 * 删除终端
	 * @param code 终端编号
	 * @return
	 */
	@Override
	public int deleteTerminal(String code) {
		int num = dterminalImpl.deleteTerminals(code);
		return num;
	}

	/**
	 * 恢复终端
	 * @param code 终端编号
	 * @return
	 */
	@Override
	public int recoverTerminal(String code) {
		int num = dterminalImpl.recoverTerminal(code);
		return num;
	}

	/**
	 * 修改终端
	 * @param terminal 终端信息
	 * @return
	 */
	@Override
	public int updateTerminal(Terminal terminal) {
		int num = dterminalImpl.updateTerminal(terminal);
		return num;
	}

}
