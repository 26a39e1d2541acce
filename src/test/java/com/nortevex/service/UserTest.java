/*
 * Tests monitor accounts in JsdTuserImpl: creating, editing and deleting monitors under a customer
 * admin, stopping and restarting them through the del flag, the rule that an admin is deleted only
 * when no monitor hangs on it, and the group and vehicle grants that deleting a monitor clears.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.impl.JsdGroupImpl;
import com.nortevex.service.impl.JsdTuserImpl;

public class UserTest {
	private final JsdTuserImpl users = new JsdTuserImpl();

	private Tuser monitor(int admin, int customer) {
		Tuser tuser = new Tuser();
		tuser.setUserCode(TestDb.uniq("m"));
		tuser.setUserPassword("pw");
		tuser.setUserTypeid(2);
		tuser.setCreaterUserid(admin);
		tuser.setCustomerid(customer);
		return tuser;
	}

	/**
	 * Fails the test unless the add reports one row, then finds the id through the unique user
	 * code.
	 */
	private int addMonitor(int admin, int customer) {
		Tuser tuser = monitor(admin, customer);
		assertEquals(1, users.addMonitor(tuser));
		return users.selectTuserByUserCode(tuser.getUserCode()).getId();
	}

	@Test
	public void managesMonitors() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int first = addMonitor(admin, ca[0]);
		int second = addMonitor(admin, ca[0]);
		int third = addMonitor(admin, ca[0]);
		Tuser noCustomer = monitor(admin, 0);
		noCustomer.setCustomerid(null);
		// A monitor without a customer is refused with 0.
		assertEquals(0, users.addMonitor(noCustomer));
		assertEquals(1, users.isMonitor(first));
		assertEquals(0, users.isMonitor(admin));

		Tuser update = new Tuser(first, (Boolean) null);
		update.setUserName("renamed");
		update.setUserPassword("changed");
		assertEquals(1, users.updateUserByuserId(update));
		// The reset overwrites the password set by the update, so the row must hold the new name
		// with password 000000.
		assertEquals(1, users.resetPasswordByuserId(first));
		assertEquals(1, TestDb.count("select count(*) from tuser where id = ? and user_name = 'renamed' and user_password = '000000'", first));

		assertEquals(3, users.selectMonitorsByCreaterUserId(admin).size());
		// Three monitors plus one more entry: the last is named 全部 and the first carries creater
		// id 0.
		List<Tuser> forPage = users.showMonitorsForPage(admin);
		assertEquals(4, forPage.size());
		assertEquals("全部", forPage.get(3).getUserName());
		assertEquals(Integer.valueOf(0), forPage.get(0).getCreaterUserid());
		assertEquals(4, users.selectUserandChildUser(admin).size());

		assertEquals(1, users.deleteMonitorByMonitorId(first));
		// The list form returns 1 for two ids, yet both monitors are gone afterwards, as the next
		// line checks.
		assertEquals(1, users.deletePartMonitorByMonitorId(second + "," + third));
		assertEquals(0, users.selectMonitorsByCreaterUserId(admin).size());
	}

	@Test
	public void stopsAndRestartsMonitors() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int first = addMonitor(ca[1], ca[0]);
		int second = addMonitor(ca[1], ca[0]);
		assertEquals(1, users.nonMonitorByMonitor(first));
		assertTrue(users.selectTuserByUserCode(code(first)).getDel());
		assertEquals(1, users.RestartMonitorByMonitor(first));
		assertEquals(Boolean.FALSE, users.selectTuserByUserCode(code(first)).getDel());
		assertEquals(2, users.nonMonitorsByMonitors(first + "," + second));
		assertEquals(2, TestDb.count("select count(*) from tuser where id in (?, ?) and del = 1", first, second));
		assertEquals(2, users.restartMonitorsByMonitors(first + "," + second));
		assertEquals(0, TestDb.count("select count(*) from tuser where id in (?, ?) and del = 1", first, second));
	}

	/**
	 * Returns the user code of the first row selectUserandChildUser gives for the id, or null when
	 * it gives none.
	 */
	private String code(int id) {
		for (Tuser t : users.selectUserandChildUser(id)) {
			return t.getUserCode();
		}
		return null;
	}

	@Test
	public void deletesAnAdminOnlyWhenNothingHangsOnIt() {
		int sys = TestDb.sysAdmin();
		int[] ca = TestDb.customerWithAdmin(sys);
		int monitor = addMonitor(ca[1], ca[0]);
		// Refused with 0 while a monitor belongs to the admin, and with -1 for the system admin;
		// once the monitor is deleted the same call succeeds.
		assertEquals(0, users.deleteAdminByAdminId(ca[1]));
		assertEquals(-1, users.deleteAdminByAdminId(sys));
		users.deleteMonitorByMonitorId(monitor);
		assertEquals(1, users.deleteAdminByAdminId(ca[1]));
		assertNull(users.selectTuserByUserCode(code(ca[1])));
	}

	@Test
	public void grantsUsersGroupsAndVehiclesAndDeletingAMonitorRemovesTheGrants() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int g1 = TestDb.addGroup(admin);
		int g2 = TestDb.addGroup(admin);
		int v1 = TestDb.addVehicleInGroup(admin, g1);
		int v2 = TestDb.addVehicleInGroup(admin, g2);
		int monitor = addMonitor(admin, ca[0]);
		int other = addMonitor(admin, ca[0]);

		// Comma-separated lists grant two groups and two vehicles at once; the returned counts
		// match the rows written.
		assertEquals(2, users.addTuserGroup(monitor, g1 + "," + g2));
		assertEquals(2, users.addTuserVehicle(monitor, v1 + "," + v2));
		assertEquals(1, new JsdGroupImpl().addUserGroups(g1, "" + other));
		assertEquals(2, TestDb.count("select count(*) from usergroup where userid = ?", monitor));
		assertEquals(2, TestDb.count("select count(*) from uservehicle where userid = ?", monitor));
		assertEquals(1, TestDb.count("select count(*) from usergroup where userid = ? and groupid = ?", other, g1));

		// Deleting the monitor also removes its usergroup and uservehicle rows.
		users.deleteMonitorByMonitorId(monitor);
		assertEquals(0, TestDb.count("select count(*) from usergroup where userid = ?", monitor));
		assertEquals(0, TestDb.count("select count(*) from uservehicle where userid = ?", monitor));
	}
}
