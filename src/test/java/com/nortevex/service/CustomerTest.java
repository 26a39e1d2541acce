/*
 * JUnit tests of the customer service, run against the database with fixtures made through TestDb
 * helpers. Each test creates its own system administrators and uniquely named customers, so every
 * asserted count sees only rows the test made. The tests cover name checks and adding, updating
 * and binding an admin, stopping and restarting, and plain, paged and page-model listing. They
 * also cover deletion, which must first have the admin unbound and cascades to the customer's
 * users, groups, vehicles and link tables.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.service.impl.JsdCustomerImpl;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.PageModel;
import com.nortevex.utils.Page;

public class CustomerTest {
	private final JsdCustomerImpl customers = new JsdCustomerImpl();

	private int addCustomer(int creator, String name) {
		CustomerVo vo = new CustomerVo();
		vo.setName(name);
		assertEquals(1, customers.addCustomer(creator, vo));
		// TestDb.count is given a single-value query here and reads the new customer's id by its
		// unique name.
		return (int) TestDb.count("select id from tcustomer where customername = ?", name);
	}

	@Test
	public void managesCustomers() {
		int sys = TestDb.sysAdmin();
		String name = TestDb.uniq("c");
		// 1 means the name is still free for this creator; once the name is taken, the same check
		// gives 0.
		assertEquals(1, customers.checkCustomerName(sys, name));
		int first = addCustomer(sys, name);
		int second = addCustomer(sys, TestDb.uniq("c"));
		// Both listing calls are scoped to the creating system admin, so exactly the two customers
		// made here appear.
		assertEquals(2, customers.selecTcustomersByCAId(sys).size());
		assertEquals(2, customers.selectTcustomersByCnA(sys).size());

		// A type-1 user under the first customer becomes that customer's admin through the update
		// below.
		int admin = TestDb.addUser(1, sys, first);
		Tcustomer update = new Tcustomer(first, null);
		update.setAdminid(admin);
		update.setCustomername(name + "x");
		assertEquals(1, customers.updateByPrimaryKeySelective(update));
		Tcustomer read = customers.seletctCustomerById(first);
		assertEquals(name + "x", read.getCustomername());
		assertEquals(Integer.valueOf(admin), read.getAdminid());
		// The reverse lookup from admin to customer id must agree with the binding just written.
		assertEquals(first, customers.selectCustomerIdByAdminId(admin));

		int groupId = TestDb.addGroup(admin);
		// A group created by the admin resolves back to the admin's customer.
		assertEquals(Integer.valueOf(first), customers.slelectCustomerByGroupId(groupId).getId());

		// 有管理员的客户不能删除,解绑后可以
		assertEquals(0, customers.deleteCustomerByCustomerId(first));
		// Passing the admin id clears that admin from its customer, which is what lets the delete
		// go through.
		assertEquals(1, customers.updateAdminIdByAdminId(admin));
		assertNull(customers.seletctCustomerById(first).getAdminid());
		assertEquals(1, customers.deleteCustomerByCustomerId(first));
		assertNull(customers.seletctCustomerById(first));
		// Deleting the customer also removes its customer-group links.
		assertEquals(0, TestDb.count("select count(*) from customergroup where customerid = ?", first));

		// deleteCustomer removes a customer that has no admin and returns 1.
		assertEquals(1, customers.deleteCustomer(second));
		assertNull(customers.seletctCustomerById(second));
	}

	@Test
	public void listsCustomersAsListPageAndPageModel() {
		int sys = TestDb.sysAdmin();
		// A second system admin owns customer d, which must not appear in sys's lists.
		int other = TestDb.sysAdmin();
		addCustomer(sys, TestDb.uniq("a"));
		addCustomer(sys, TestDb.uniq("b"));
		addCustomer(sys, TestDb.uniq("c"));
		addCustomer(other, TestDb.uniq("d"));

		// "{}" sets no filter, so all three of sys's customers come back, each with sys as its
		// creator.
		List<TcustomerList> all = customers.getCustomerList(sys, "{}");
		assertEquals(3, all.size());
		for (TcustomerList row : all) {
			assertEquals(Integer.valueOf(sys), row.getCreater_userid());
		}

		// Page 2 of size 2 over 3 rows holds only one row, the same one the unpaged list has at
		// index 2, so both listings share one order.
		Page<TcustomerList> page = customers.getCustomerLists(sys, "{\"pageNo\":2,\"pageSize\":2}");
		assertEquals(3, page.getTotalRecord());
		assertEquals(1, page.getResults().size());
		assertEquals(all.get(2).getId(), page.getResults().get(0).getId());

		// The page model reports 3 records as 2 pages (3 divided by 2, rounded up), with 2 rows on
		// page 1.
		PageModel<TcustomerList> model = customers.getCustomerPageList(sys, "{\"pageNo\":1,\"pageSize\":2}");
		assertEquals(3, model.getTotalRecords());
		assertEquals(2, model.getTotalPages());
		assertEquals(2, model.getList().size());
	}

	@Test
	public void refusesATakenNameForTheSameCreatorOnly() {
		int sys = TestDb.sysAdmin();
		String name = TestDb.uniq("c");
		addCustomer(sys, name);
		// A taken name gives 0 from the check and 0 from addCustomer, yet another system admin may
		// still use it.
		assertEquals(0, customers.checkCustomerName(sys, name));
		CustomerVo vo = new CustomerVo();
		vo.setName(name);
		assertEquals(0, customers.addCustomer(sys, vo));
		assertEquals(1, customers.checkCustomerName(TestDb.sysAdmin(), name));
	}

	@Test
	public void stopsAndRestartsCustomers() {
		int sys = TestDb.sysAdmin();
		int first = addCustomer(sys, TestDb.uniq("c"));
		int second = addCustomer(sys, TestDb.uniq("c"));
		// Stopping sets del to true, and restarting sets it to FALSE rather than null.
		assertEquals(1, customers.nonUseCustomerByCustomerId(first));
		assertTrue(customers.seletctCustomerById(first).getDel());
		assertEquals(1, customers.restartCustomerByCustomerId(first));
		assertEquals(Boolean.FALSE, customers.seletctCustomerById(first).getDel());

		customers.nonUseCustomerByCustomerId(first);
		customers.nonUseCustomerByCustomerId(second);
		// Comma-separated ids restart both customers at once, returning 2.
		assertEquals(2, customers.restartCustomerByCustomerIds(first + "," + second));
		assertEquals(0, TestDb.count("select count(*) from tcustomer where id in (?, ?) and del = 1", first, second));
	}

	@Test
	public void deleteCustomerCascadesToItsUsersGroupsVehiclesAndLinks() {
		int sys = TestDb.sysAdmin();
		// customerWithAdmin returns the pair {customer id, admin id}.
		int[] ca = TestDb.customerWithAdmin(sys);
		int customer = ca[0], admin = ca[1];
		int groupId = TestDb.addGroup(admin);
		int vehicleId = TestDb.addVehicleInGroup(admin, groupId);
		int monitor = TestDb.addUser(2, admin, customer);
		new JsdTuserImpl().addTuserVehicle(monitor, "" + vehicleId);

		// The counts below check that no users, group, vehicle or link rows tied to this customer
		// remain.
		assertEquals(1, customers.deleteCustomer(customer));
		assertEquals(0, TestDb.count("select count(*) from tuser where customerid = ?", customer));
		assertEquals(0, TestDb.count("select count(*) from tgroup where id = ?", groupId));
		assertEquals(0, TestDb.count("select count(*) from vehicle where id = ?", vehicleId));
		assertEquals(0, TestDb.count("select count(*) from customergroup where customerid = ? or groupid = ?", customer, groupId));
		assertEquals(0, TestDb.count("select count(*) from usergroup where groupid = ?", groupId));
		assertEquals(0, TestDb.count("select count(*) from vehiclegroup where groupid = ? or vehicleid = ?", groupId, vehicleId));
		assertEquals(0, TestDb.count("select count(*) from uservehicle where vehicleid = ?", vehicleId));
	}
}
