/*
 * JUnit tests of the group service: creating, renaming, listing and paging groups, stopping and
 * restarting them, and deleting them singly or by comma-separated id lists, with or without their
 * vehicles. They also pin down which groups a user is granted. Those are the groups of the user's
 * own customer and of customers that customer's admin created, never the groups of unrelated
 * customers. Each test builds its own customers and admins through TestDb, so list sizes count
 * only the test's own rows.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.impl.JsdGroupImpl;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

public class GroupTest {
	private final JsdGroupImpl groups = new JsdGroupImpl();

	@Test
	public void managesGroups() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		String name = TestDb.uniq("g");
		// 1 means the name is free; addGroup then returns 1 for the single new group.
		assertEquals(1, groups.checkGroupName(name));
		assertEquals(1, groups.addGroup(admin, new Group(null, name, null)));
		int first = groups.getGroupByName(name).getId();
		int second = TestDb.addGroup(admin);
		// 创建者是分组的成员,分组属于创建者的客户
		assertEquals(1, TestDb.count("select count(*) from usergroup where userid = ? and groupid = ?", admin, first));
		// The two groups are found both through the admin's customer and through the admin as
		// creator.
		assertEquals(2, groups.selectGroupsByCustomerId(ca[0]).size());
		assertEquals(2, groups.selectGroupsBycreateUserId(admin).size());
		// The paging variant adds a third entry with a fixed name after the two groups.
		List<Group> forPage = groups.selectGroupsforpageBycreateUserId(admin);
		assertEquals(3, forPage.size());
		assertEquals("全部", forPage.get(2).getName());

		// Only the name is set, so the id stays and the new name resolves to the same group.
		Group update = new Group(first, (Boolean) null);
		update.setName(name + "x");
		assertEquals(1, groups.updateGroup(update));
		assertEquals(Integer.valueOf(first), groups.getGroupByName(name + "x").getId());

		// The full delete and the partial delete each return 1 here; afterwards the admin sees no
		// groups.
		assertEquals(1, groups.deleteGroupByGroupId(first));
		assertNull(groups.getGroupByName(name + "x"));
		assertEquals(1, groups.deletepartGroupByGroupId(second));
		assertEquals(0, groups.selectGroupsBycreateUserId(admin).size());
	}

	@Test
	public void grantsTheGroupsOfTheOwnAndTheSubCustomers() {
		int sys = TestDb.sysAdmin();
		int[] a = TestDb.customerWithAdmin(sys);
		int groupA = TestDb.addGroup(a[1]);
		// groupB belongs to a sub-customer created by the first customer's admin.
		int groupB = TestDb.addGroup(TestDb.customerWithAdmin(a[1])[1]);
		// 无关客户(另一系统管理员创建)的组不在其中
		TestDb.addGroup(TestDb.customerWithAdmin(TestDb.sysAdmin())[1]);
		// Lists are compared in order, so groupA must come before groupB.
		assertEquals(Arrays.asList(groupA, groupB), ids(groups.selectGroupsBycreateUserId(a[1])));
		// 本公司的其他用户也看到本公司创建的子公司的组
		assertEquals(Arrays.asList(groupA, groupB), ids(groups.selectGroupsBycreateUserId(TestDb.addUser(2, a[1], a[0]))));
		// The system admin who created customer a sees groupA but not the sub-customer's group.
		assertEquals(Arrays.asList(groupA), ids(groups.selectGroupsBycreateUserId(sys)));
	}

	/**
	 * Maps the groups to their ids, keeping list order.
	 */
	private static List<Integer> ids(List<Group> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Group g : list) {
			ids.add(g.getId());
		}
		return ids;
	}

	@Test
	public void refusesATakenGroupName() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int id = TestDb.addGroup(admin);
		String name = null;
		// The admin has exactly one group, so the loop leaves name holding that group's name.
		for (Group g : groups.selectGroupsBycreateUserId(admin)) {
			name = g.getName();
		}
		assertEquals(0, groups.checkGroupName(name));
		// A blank name is refused just like a taken one.
		assertEquals(0, groups.checkGroupName(" "));
		assertEquals(Integer.valueOf(id), groups.getGroupByName(name).getId());
	}

	@Test
	public void stopsAndRestartsGroups() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int first = TestDb.addGroup(admin);
		int second = TestDb.addGroup(admin);
		assertEquals(1, groups.nonGroupByGroupId(first));
		// Here count reads the del column itself: 1 after stopping, 0 after restarting.
		assertEquals(1, TestDb.count("select del from tgroup where id = ?", first));
		assertEquals(1, groups.restartGroupByGroupId(first));
		assertEquals(0, TestDb.count("select del from tgroup where id = ?", first));
		assertEquals(2, groups.nonGroupsByGroupIds(first + "," + second));
		assertEquals(2, TestDb.count("select count(*) from tgroup where id in (?, ?) and del = 1", first, second));
		assertEquals(2, groups.restartGroupsByGroupIds(first + "," + second));
		assertEquals(0, TestDb.count("select count(*) from tgroup where id in (?, ?) and del = 1", first, second));
		// An empty id list changes nothing and returns 0.
		assertEquals(0, groups.nonGroupsByGroupIds(""));
	}

	@Test
	public void deletesGroupsWithOrWithoutTheirVehicles() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int[] all = { TestDb.addGroup(admin), TestDb.addGroup(admin) };
		int[] part = { TestDb.addGroup(admin), TestDb.addGroup(admin) };
		// kept is in a group that gets a partial delete; gone is in a group deleted together with
		// its vehicles.
		int kept = TestDb.addVehicleInGroup(admin, part[0]);
		int gone = TestDb.addVehicleInGroup(admin, all[0]);

		// The full delete of two groups returns 2, while the partial delete of two groups below
		// returns 1.
		assertEquals(2, groups.deleteGroupsByGroupIds(all[0] + "," + all[1]));
		assertEquals(1, groups.deleteGroupsPartByGroupIds(part[0] + "," + part[1]));
		for (int g : new int[] { all[0], all[1], part[0], part[1] }) {
			assertEquals(0, TestDb.count("select count(*) from tgroup where id = ?", g));
			assertEquals(0, TestDb.count("select count(*) from usergroup where groupid = ?", g));
			assertEquals(0, TestDb.count("select count(*) from customergroup where groupid = ?", g));
			assertEquals(0, TestDb.count("select count(*) from vehiclegroup where groupid = ?", g));
		}
		// 全部删除时组里的车辆一起删除,部分删除时车辆保留
		assertEquals(0, TestDb.count("select count(*) from vehicle where id = ?", gone));
		assertEquals(0, TestDb.count("select count(*) from uservehicle where vehicleid = ?", gone));
		assertEquals(1, TestDb.count("select count(*) from vehicle where id = ?", kept));
	}

	@Test
	public void pagesOnlyTheCreatorsGroups() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int other = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		// other's group must be left out of the admin's pages.
		TestDb.addGroup(admin);
		TestDb.addGroup(admin);
		TestDb.addGroup(admin);
		TestDb.addGroup(other);
		// 3 groups at page size 2 make 2 pages, with 2 rows on page 1, and each row carries its
		// customer name.
		Page<GroupVo> page = groups.getGroupLists("{\"pageNo\":1,\"pageSize\":2}", admin);
		assertEquals(3, page.getTotalRecord());
		assertEquals(2, page.getTotalPage());
		assertEquals(2, page.getResults().size());
		for (GroupVo g : page.getResults()) {
			assertEquals(Integer.valueOf(admin), g.getCreaterUserid());
			assertTrue(g.getCustomername() != null);
		}
	}
}
