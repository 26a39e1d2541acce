/*
 * JUnit tests of the fence and mark services, with items created by an admin and by a monitor
 * under that admin. They check what each user can list, binding vehicles to a fence, the type each
 * item gets from its creator's role, which user may delete which item, and the point-in-fence
 * check. Fixtures come from TestDb, and fences and marks get unique names so their ids can be read
 * back by name.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.service.impl.JsdFenceImpl;
import com.nortevex.service.impl.JsdMarkImpl;

public class FenceMarkTest {
	private final JsdFenceImpl fences = new JsdFenceImpl();
	private final JsdMarkImpl marks = new JsdMarkImpl();

	/**
	 * The fence spans longitude 116 to 117 and latitude 40 down to 39, so corner 1 is north-west
	 * and corner 2 south-east.
	 */
	private static Tfence fence(String name) {
		Tfence fence = new Tfence();
		fence.setName(name);
		fence.setLongitude1(116.0f);
		fence.setLatitude1(40.0f);
		fence.setLongitude2(117.0f);
		fence.setLatitude2(39.0f);
		return fence;
	}

	/**
	 * The mark at longitude 116.4 and latitude 39.9 lies inside the fence built above.
	 */
	private static TMark mark(String name) {
		TMark mark = new TMark();
		mark.setName(name);
		mark.setLongitude(116.4);
		mark.setLatitude(39.9);
		return mark;
	}

	private int addFence(int userId) {
		String name = TestDb.uniq("fence");
		assertEquals(1, fences.addFence(userId, fence(name)));
		// The fence id is read back through the service by the fence's unique name.
		return fences.selectFencesIdByName(name);
	}

	private int addMark(int userId) {
		String name = TestDb.uniq("mark");
		assertEquals(1, marks.addMark(userId, mark(name)));
		return (int) TestDb.count("select id from t_mark where name = ?", name);
	}

	@Test
	public void managesFencesAndTheirVehicles() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int monitor = TestDb.addUser(2, admin, ca[0]);
		int first = addFence(admin);
		int second = addFence(admin);
		int own = addFence(monitor);
		int group = TestDb.addGroup(admin);
		int v1 = TestDb.addVehicleInGroup(admin, group);
		int v2 = TestDb.addVehicleInGroup(admin, group);

		Tfence read = fences.selectTfenceById(first);
		assertEquals(Float.valueOf(116.0f), read.getLongitude1());
		assertEquals(Integer.valueOf(admin), read.getUserid());
		// The admin sees only the two fences it created.
		assertEquals(2, fences.selectTfencesByUserId(admin).size());
		// 监控员看到自己的和创建者的围栏
		assertEquals(3, fences.selectTfencesByUserId(monitor).size());

		// Binding two vehicles returns 2, marks the fence as bound and stores one link per
		// vehicle.
		assertEquals(2, fences.addFenceVehicles(first, v1 + "," + v2));
		assertEquals(Boolean.TRUE, fences.selectTfenceById(first).getIsband());
		assertEquals(2, TestDb.count("select count(*) from fencevehicle where fenceid = ?", first));
		// An empty id list still returns 1 but leaves the fence unbound.
		assertEquals(1, fences.addFenceVehicles(second, ""));
		assertEquals(Boolean.FALSE, fences.selectTfenceById(second).getIsband());

		// Deleting a fence drops its vehicle links too, and the monitor's list shrinks from 3 to
		// 2.
		assertEquals(1, fences.deleteTfence(admin, first));
		assertNull(fences.selectTfenceById(first));
		assertEquals(0, TestDb.count("select count(*) from fencevehicle where fenceid = ?", first));
		assertEquals(2, fences.selectTfencesByUserId(monitor).size());
		assertEquals(Integer.valueOf(1), fences.selectTfencesTypeById(own));
	}

	@Test
	public void typesFollowTheRoleAndAMonitorDeletesOnlyTheAdminsOnes() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int monitor = TestDb.addUser(2, admin, ca[0]);
		int adminFence = addFence(admin);
		int monitorFence = addFence(monitor);
		int adminMark = addMark(admin);
		int monitorMark = addMark(monitor);
		// Type follows the creator's role for fences and marks alike: 0 for the admin, 1 for the
		// monitor.
		assertEquals(Integer.valueOf(0), fences.selectTfencesTypeById(adminFence));
		assertEquals(Integer.valueOf(1), fences.selectTfencesTypeById(monitorFence));
		assertEquals(Integer.valueOf(0), marks.selectTmarksTypeById(adminMark));
		assertEquals(Integer.valueOf(1), marks.selectTmarksTypeById(monitorMark));

		// 监控员删除管理员的标记和围栏
		fences.addFenceVehicles(monitorFence, "" + TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin)));
		// The monitor cannot delete its own fence: the call returns 0 and the fence's vehicle link
		// stays.
		assertEquals(0, fences.deleteTfence(monitor, monitorFence));
		assertEquals(1, TestDb.count("select count(*) from fencevehicle where fenceid = ?", monitorFence));
		assertEquals(1, fences.deleteTfence(monitor, adminFence));
		assertNull(fences.selectTfenceById(adminFence));
		// Marks follow the same rule: the monitor's own mark is refused and the admin's is
		// deleted.
		assertEquals(0, marks.deleteTMark(monitor, monitorMark));
		assertEquals(1, marks.deleteTMark(monitor, adminMark));
		// Once the mark is deleted, its type lookup returns null.
		assertNull(marks.selectTmarksTypeById(adminMark));
		// The admin may delete the monitor's mark.
		assertEquals(1, marks.deleteTMark(admin, monitorMark));
		assertNull(marks.selectTmarksTypeById(monitorMark));
	}

	@Test
	public void tellsWhetherAPointIsInsideAFence() {
		Tfence fence = fence("f");
		// The centre of the fence gives 1; a point 0.5 past the east, west, north or south edge
		// gives 0.
		assertEquals(1, fences.isInFences(116.5f, 39.5f, fence));
		assertEquals(0, fences.isInFences(117.5f, 39.5f, fence));
		assertEquals(0, fences.isInFences(115.5f, 39.5f, fence));
		assertEquals(0, fences.isInFences(116.5f, 40.5f, fence));
		assertEquals(0, fences.isInFences(116.5f, 38.5f, fence));
	}

	@Test
	public void managesMarks() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int monitor = TestDb.addUser(2, admin, ca[0]);
		int first = addMark(admin);
		int second = addMark(admin);
		int third = addMark(admin);
		int own = addMark(monitor);
		assertEquals(3, marks.selectTMarksByUserId(admin).size());
		// The monitor sees its own mark plus the admin's three.
		assertEquals(4, marks.selectTMarksByUserId(monitor).size());

		// Asking for first and third returns exactly those two, first before third, with
		// coordinates as stored.
		List<TMark> asked = marks.selectTMarksByIds(first + "," + third);
		assertEquals(2, asked.size());
		assertEquals(Integer.valueOf(first), asked.get(0).getId());
		assertEquals(Integer.valueOf(third), asked.get(1).getId());
		assertEquals(Double.valueOf(116.4), asked.get(0).getLongitude());
		// An empty id string gives null rather than an empty list.
		assertNull(marks.selectTMarksByIds(""));

		assertEquals(1, marks.deleteTMark(admin, second));
		assertEquals(2, marks.selectTMarksByUserId(admin).size());
		assertEquals(Integer.valueOf(1), marks.selectTmarksTypeById(own));
	}
}
