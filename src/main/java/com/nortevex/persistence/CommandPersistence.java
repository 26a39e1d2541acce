/*
 * Declares a lookup of stored commands filtered by integer terminal type.
 */
package com.nortevex.persistence;

import com.nortevex.db.pojo.Command;

import java.util.List;

public interface CommandPersistence {

	List<Command> selectCommandsByTerminalType(int terminalType);

	
}
