/*
 * Checks JsdTerminalImpl against the database: reading and updating the terminal inventory, soft
 * and hard deletion, moving terminals between users, the return status sequence, and recording a
 * sent command. Terminals are inserted straight into the terminal table by TestDb, and results are
 * read back both through the service and with plain SQL through TestDb.count.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.nortevex.db.pojo.Command;
import com.nortevex.db.pojo.Commandhistory;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.service.impl.JsdTerminalImpl;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.utils.Page;

public class TerminalTest {
	private final JsdTerminalImpl terminals = new JsdTerminalImpl();

	/**
	 * Reads the raw status column through TestDb.count, which yields the first column of the first
	 * row, or 0 when the code has no row.
	 */
	private static long status(String code) {
		return TestDb.count("select status from terminal where code = ?", code);
	}

	private List<String> codesOf(int userId) {
		List<String> codes = new ArrayList<String>();
		for (Terminal t : terminals.selectTerminalsByUserId(userId)) {
			codes.add(t.getCode());
		}
		return codes;
	}

	@Test
	public void keepsTheTerminalInventory() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String t1 = TestDb.addTerminal(admin, 1);
		String t2 = TestDb.addTerminal(admin, 2);
		String t3 = TestDb.addTerminal(admin, 3);
		int vehicle = TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin));
		// Two codes in one comma-separated string bind both t1 and t2 to the vehicle.
		new JsdVehicleImpl().addTvband(vehicle, t1 + "," + t2);

		assertEquals("terminal " + t1, terminals.getTerminalByCode(t1).getName());
		assertEquals(3, terminals.selectTerminalsByUserId(admin).size());
		assertEquals(2, terminals.selectTerminalsByVehicleId(vehicle).size());
		// Page 2 of size 2 over three terminals holds a single row, and it must be t3, the last
		// one added.
		Page<Terminal> page = terminals.getTerminalLists(admin, "{\"pageNo\":2,\"pageSize\":2}");
		assertEquals(3, page.getTotalRecord());
		assertEquals(t3, page.getResults().get(0).getCode());

		Terminal update = new Terminal();
		update.setCode(t3);
		update.setName("renamed");
		update.setUpdatetime(new Date());
		// Only code, name and update time are set; the unchanged type id afterwards shows unset
		// fields are left alone.
		assertEquals(1, terminals.updateTerminal(update));
		assertEquals("renamed", terminals.getTerminalByCode(t3).getName());
		assertTrue(terminals.getTerminalByCode(t3).getUpdatetime() != null);
		assertEquals(Integer.valueOf(3), terminals.getTerminalByCode(t3).getTypeid());
		assertTrue(terminals.selectTerminalTypes().size() >= 4);
		assertEquals("GPS", terminals.selectTerminalTypes().get(2).getName());
	}

	@Test
	public void removesAndRecoversTerminals() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String soft = TestDb.addTerminal(admin, 1);
		String hard = TestDb.addTerminal(admin, 1);
		String[] batch = { TestDb.addTerminal(admin, 1), TestDb.addTerminal(admin, 1) };
		int vehicle = TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin));
		new JsdVehicleImpl().addTvband(vehicle, hard + "," + batch[0] + "," + batch[1]);

		// deleteTerminal only hides the terminal from the user's list and can be undone, whereas
		// after deleteTerminalByCode the code no longer resolves at all.
		assertEquals(1, terminals.deleteTerminal(soft));
		assertTrue(!codesOf(admin).contains(soft));
		assertEquals(1, terminals.recoverTerminal(soft));
		assertTrue(codesOf(admin).contains(soft));

		assertEquals(1, terminals.deleteTerminalByCode(hard));
		assertNull(terminals.getTerminalByCode(hard));
		assertEquals(2, terminals.deleteTerminalsByCodes(batch[0] + "," + batch[1]));
		assertNull(terminals.getTerminalByCode(batch[0]));
		// All three bound terminals are gone by now, so no band rows remain for the vehicle.
		assertEquals(0, TestDb.count("select count(*) from tvband where vehicleid = ?", vehicle));
		assertEquals(0, terminals.deleteTerminalsByCodes(""));
		assertEquals(1, codesOf(admin).size());
	}

	@Test
	public void handsTerminalsToAnotherUser() {
		int sys = TestDb.sysAdmin();
		int first = TestDb.customerWithAdmin(sys)[1];
		int second = TestDb.customerWithAdmin(sys)[1];
		int third = TestDb.customerWithAdmin(sys)[1];
		String a = TestDb.addTerminal(first, 1);
		String b = TestDb.addTerminal(first, 1);
		String c = TestDb.addTerminal(second, 1);
		String unowned = TestDb.addTerminal(sys, 1);

		assertEquals(1, terminals.updateUserIdOfTerminals(a, second));
		assertTrue(codesOf(second).contains(a));
		assertTrue(!codesOf(first).contains(a));

		// Codes b and c go from users first and second to third; first ends with none because a
		// was already moved to second above.
		assertEquals(2, terminals.updateUserofTerminals(first + "," + second, b + "," + c, third));
		assertEquals(2, codesOf(third).size());
		assertEquals(0, codesOf(first).size());
		assertEquals(0, terminals.updateUserofTerminals("", b, first));

		// 订单:把终端分配给用户
		assertEquals(1, terminals.updateTerminalsUser(unowned, first));
		// first owns nothing after the moves above, so the newly assigned terminal is its only
		// one.
		assertEquals(unowned, codesOf(first).get(0));
		assertEquals(0, terminals.updateTerminalsUser("", first));
	}

	@Test
	public void movesAReturnThroughItsStatuses() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String ok = TestDb.addTerminal(admin, 1);
		String failed = TestDb.addTerminal(admin, 1);
		// Success on a terminal never put into return changes nothing; returns then sets both to
		// status 2, success takes ok to 3 and failure takes failed to 0.
		assertEquals(0, terminals.returnsOfSuccess(ok));
		assertEquals(2, terminals.returns(ok + "," + failed));
		assertEquals(2, status(ok));
		assertEquals(1, terminals.returnsOfSuccess(ok));
		assertEquals(3, status(ok));
		assertEquals(1, terminals.returnsOffails(failed));
		assertEquals(0, status(failed));
		// A failure call on a terminal already at status 3 changes no row and leaves its status.
		assertEquals(0, terminals.returnsOffails(ok));
		assertEquals(3, status(ok));
		assertEquals(0, terminals.returns(""));

		Terminal odd = new Terminal();
		odd.setCode(failed);
		odd.setStatus((byte) 97);
		terminals.updateTerminal(odd);
		// updateTerminalStatus rewrites every row with status 97 in the table, not just this
		// test's terminal, so only a lower bound is asserted.
		assertTrue(terminals.updateTerminalStatus(97, 98) >= 1);
		assertEquals(98, status(failed));
	}

	@Test
	public void listsTheCommandsOfATypeAndRecordsASentCommand() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String typeName = TestDb.uniq("type");
		TestDb.exec("insert into terminaltype (name) values (?)", typeName);
		int type = (int) TestDb.count("select id from terminaltype where name = ?", typeName);
		// A fresh terminal type keeps the command list down to just these two rows.
		TestDb.exec("insert into command (terminaltypeid, name, content) values (?, 'locate', 'AT+LOC'), (?, 'stop', 'AT+STOP')", type, type);
		List<Command> commands = new JsdVehicleImpl().selectCommandsByTerminalType(type);
		assertEquals(2, commands.size());
		assertEquals("AT+LOC", commands.get(0).getContent());

		String code = TestDb.addTerminal(admin, type);
		Commandhistory sent = new Commandhistory();
		sent.setTcode(code);
		sent.setCommandid(commands.get(0).getId());
		sent.setUserid(admin);
		// Neither status nor send time is set on the record; the count below needs the service to
		// store status 1 and a send time.
		assertEquals(1, terminals.addCommandhistory(sent));
		assertEquals(1, TestDb.count("select count(*) from commandhistory where tcode = ? and status = 1 and send_time is not null", code));
	}
}
