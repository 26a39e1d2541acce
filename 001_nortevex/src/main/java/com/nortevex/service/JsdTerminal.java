package com.nortevex.service;

import com.nortevex.db.pojo.Terminal;

import java.util.List;

public interface JsdTerminal {

	/**
	 * 根据终端编号修改删除终端
	 * @param code 终端编号
	 * @return 成功返回1， 失败返回0
	 */
	int deleteTerminalByCode(String code);

	/**
	 * 根据用户id找到终端
	 * @param userId 用户id
	 * @return
	 */
	List<Terminal> selectTerminalsByUserId(int userId);

	/**
	 * 转移终端
	 * @param code 终端编号的字符串，终端编号以逗号间隔
	 * @param newUserId 新的用户id
	 * @return
	 */
	int updateUserIdOfTerminals(String code,int newUserId);

	/**
	 * 删除终端
	 * @param code 终端编号
	 * @return
	 */
	int deleteTerminal(String code);

	/**
	 * 恢复终端
	 * @param code 终端编号
	 * @return
	 */
	int recoverTerminal(String code);

	/**
	 * 修改终端
	 * @param terminal 终端
	 * @return
	 */
	int updateTerminal(Terminal terminal);

}
