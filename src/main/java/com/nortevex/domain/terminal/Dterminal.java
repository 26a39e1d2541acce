/*
 * Terminal operations for domain code: lookup, ownership and status changes, paged lists, type
 * listing, command history, and deletion or recovery by code.
 */
package com.nortevex.domain.terminal;

import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Terminaltype;
import com.nortevex.utils.Page;

import java.util.List;

public interface Dterminal {
    int deleteTerminalByCode(String code);

    List<Terminal> selectTerminalsByUserId(int userId);

    int updateUserIdOfTerminals(String tcode, int userId);

    int updateTerminal(Terminal terminal);

    /**
     * Takes the list criteria as a JSON string plus the creator id, and returns a Page.
     */
    Page<Terminal> getTerminalLists(int createerUserId, String jsonString);

    int updateTerminalStatus(int oldStatus, int newStatus);

    /**
     * Terminal codes arrive packed in one String here, while the TerminalMapper batch methods take
     * List<String>.
     */
    int updatepartTerminalsStatus(String terminalCodes, int oldStatus, int newStatus);

    List<Terminaltype> selectTerminalTypes();

    int updateTerminalsUser(String taCodes, int userId);

    int addCommandhistory(Commandhistory commandhistory);

    int deleteTerminalsByCodes(String tcodes);

    int updateUserofTerminals(String oUserId, String taCodes, Integer userId);

    Terminal getTerminalByCode(String tCode);

    List<Terminal> selectTerminalsByVehicleId(int id);


	int deleteTerminals(String tcode);

	int recoverTerminal(String tcode);
}
