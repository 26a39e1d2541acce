package com.nortevex.domain.terminal;

import com.nortevex.db.pojo.Terminal;

import java.util.List;

public interface Dterminal {

	int deleteTerminalByCode(String tcode);

	List<Terminal> selectTerminalsByUserId(int createUserId);

	int updateUserIdOfTerminals(String tCode, int createUserId);

	int deleteTerminals(String tcode);

	int recoverTerminal(String tcode);

	int updateTerminal(Terminal terminal);

}
