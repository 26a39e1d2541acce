/*
 * Exercises the monitoring queries of JsdVehicleImpl against a live database: the group, vehicle,
 * terminal and customer trees, vehicle lookups by terminal code and by map rectangle, and the
 * time-bounded history track. Each test builds its own users, customers, groups and vehicles
 * through TestDb with unique names, then inserts positions or history rows directly with SQL. A
 * second customer is created on purpose in most tests, so the assertions also prove that each
 * query stays within the caller's own data.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.datasource.pooled.PoolState;
import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.session.SqlSession;
import org.junit.Test;

import com.nortevex.db.pojo.Historylocation;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.service.vo.ShowCGV;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowGVT;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.utils.sqlSessionFactoryUtils;

public class MonitoringTest {
	private final JsdVehicleImpl vehicles = new JsdVehicleImpl();

	/** positions come from the terminals in the field: the tests write them */
	private static void position(int vehicleId, double longitude, double latitude) {
		// Writes a current-location row marked online for the vehicle; the longitude and rectangle
		// assertions below depend on these rows.
		TestDb.exec("insert into currentlocation (vehicleid, longitude, latitude, online) values (?, ?, ?, 1)",
				vehicleId, longitude, latitude);
	}

	/**
	 * Keeps row order, so comparing two id lists also checks that the double and float rectangle
	 * queries return vehicles in the same order.
	 */
	private static List<Integer> vehicleIds(List<ShowVT> rows) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ShowVT row : rows) {
			ids.add(row.getVehicleid());
		}
		return ids;
	}

	@Test
	public void buildsTheTreesOfGroupsVehiclesTerminalsAndCustomers() {
		// 九位的车辆id:前面再拼上数字就超出int
		TestDb.exec("alter table vehicle auto_increment = 100000000");
		int sys = TestDb.sysAdmin();
		int[] ca = TestDb.customerWithAdmin(sys);
		int admin = ca[1];
		int g1 = TestDb.addGroup(admin);
		int g2 = TestDb.addGroup(admin);
		int v1 = TestDb.addVehicleInGroup(admin, g1);
		int v2 = TestDb.addVehicleInGroup(admin, g2);
		String t1 = TestDb.addTerminal(admin, 3);
		vehicles.addTvband(v1, t1);
		// The stranger's customer, group and vehicle must stay out of the admin's trees but appear
		// in the system admin's customer tree.
		int stranger = TestDb.customerWithAdmin(sys)[1];
		TestDb.addVehicleInGroup(stranger, TestDb.addGroup(stranger));

		// Four nodes: g1 first, then v1 under it with the negated id -v1 and pId g1, and the last
		// node hanging under g2; the stranger's group and vehicle are absent.
		List<ShowGV> gv = vehicles.showGVs(admin);
		assertEquals(4, gv.size());
		assertEquals(Integer.valueOf(g1), gv.get(0).getId());
		assertEquals(Integer.valueOf(-v1), gv.get(1).getId());
		assertEquals(Integer.valueOf(g1), gv.get(1).getPId());
		assertEquals(Integer.valueOf(g2), gv.get(3).getPId());

		// String ids here: a root of type "all" at index 0, "-v1" at 2, its terminal t1 right
		// after it with pId "-v1", and "-v2" last, six nodes in all.
		List<ShowGVT> gvt = vehicles.showGVT(admin);
		assertEquals(6, gvt.size());
		assertEquals("all", gvt.get(0).getType());
		assertEquals("-" + v1, gvt.get(2).getId());
		assertEquals(t1, gvt.get(3).getId());
		assertEquals("terminal", gvt.get(3).getType());
		assertEquals("-" + v1, gvt.get(3).getPId());
		assertEquals("-" + v2, gvt.get(5).getId());

		// Built for the creating system admin, so it spans both customers: customer, 2 groups and
		// 2 vehicles for ca, then customer, group and vehicle for the stranger; the lonely
		// customer is created later and is not counted.
		List<ShowCGV> cgv = vehicles.selectCGVByCreaterUserId(sys);
		assertEquals((1 + 2 + 2) + (1 + 1 + 1), cgv.size());
		assertEquals(Integer.valueOf(ca[0]), cgv.get(0).getId());
		assertEquals("group", cgv.get(1).getType());
		// Group nodes in this tree get "11" put in front of their id, e.g. g1 = 42 gives 1142, and
		// the vehicle below uses that prefixed id as its pId.
		assertEquals(Integer.valueOf(Integer.parseInt("11" + g1)), cgv.get(1).getId());
		assertEquals(Integer.valueOf(-v1), cgv.get(2).getId());
		assertEquals(cgv.get(1).getId(), cgv.get(2).getPId());

		// 没有组的用户看不到任何组和车辆
		int lonely = TestDb.customerWithAdmin(sys)[1];
		// For a user without groups, showGVs gives an empty list while showGVT gives null.
		assertEquals(0, vehicles.showGVs(lonely).size());
		assertNull(vehicles.showGVT(lonely));
	}

	@Test
	public void findsTheUsersVehiclesByTerminalAndByMapRectangle() {
		int sys = TestDb.sysAdmin();
		int admin = TestDb.customerWithAdmin(sys)[1];
		int group = TestDb.addGroup(admin);
		int inside = TestDb.addVehicleInGroup(admin, group);
		int beidou = TestDb.addVehicleInGroup(admin, group);
		int outside = TestDb.addVehicleInGroup(admin, group);
		// Types 3 and 4 matter below: the "G" rectangle filter returns the type 3 terminal and the
		// "B" filter the type 4 one.
		String gps = TestDb.addTerminal(admin, 3);
		String bd = TestDb.addTerminal(admin, 4);
		String far = TestDb.addTerminal(admin, 3);
		vehicles.addTvband(inside, gps);
		vehicles.addTvband(beidou, bd);
		vehicles.addTvband(outside, far);
		position(inside, 116.40, 39.90);
		position(beidou, 116.45, 39.95);
		position(outside, 121.47, 31.23);
		int stranger = TestDb.customerWithAdmin(sys)[1];
		int strangers = TestDb.addVehicleInGroup(stranger, TestDb.addGroup(stranger));
		position(strangers, 116.41, 39.91);

		List<ShowVT> byCode = vehicles.selectVTByUserId(admin, gps + "," + far);
		assertEquals(2, byCode.size());
		assertEquals(Double.valueOf(116.40), byCode.get(0).getLongitude());
		assertEquals(0, vehicles.selectVTByUserId(stranger, gps).size());
		// 查询出错时会话也要关闭,连接回到连接池
		SqlSession session = sqlSessionFactoryUtils.getSqlSession();
		// The session is opened only to reach the pool's state and is closed before the count is
		// read, so it does not count itself.
		PoolState pool = ((PooledDataSource) session.getConfiguration().getEnvironment().getDataSource()).getPoolState();
		session.close();
		int active = pool.getActiveConnectionCount();
		try {
			// Going straight to the persistence layer with an empty code list must raise
			// PersistenceException; the equal active count afterwards shows the failing call gave
			// its connection back.
			PersistenceFactory.createVehiclePersistence().selectVTByUserId(admin, new ArrayList<String>());
			fail();
		} catch (PersistenceException expected) {
		}
		assertEquals(active, pool.getActiveConnectionCount());

		List<ShowVT> all = vehicles.selectVTByRectangle(admin, 116.0, 117.0, 39.0, 40.0, "O");
		assertEquals(2, all.size());
		assertEquals(Integer.valueOf(inside), all.get(0).getVehicleid());
		assertEquals(Integer.valueOf(beidou), all.get(1).getVehicleid());
		assertEquals(all.size(), vehicles.selectVTByRectangle(admin, 116f, 117f, 39f, 40f, "O").size());
		assertEquals(gps, vehicles.selectVTByRectangle(admin, 116.0, 117.0, 39.0, 40.0, "G").get(0).getCode());
		assertEquals(vehicleIds(vehicles.selectVTByRectangle(admin, 116.0, 117.0, 39.0, 40.0, "B")),
				vehicleIds(vehicles.selectVTByRectangle(admin, 116f, 117f, 39f, 40f, "B")));
		assertEquals(Integer.valueOf(beidou), vehicles.selectVTByRectangle(admin, 116f, 117f, 39f, 40f, "B").get(0).getVehicleid());
		// An unknown type letter or null returns no rows rather than every vehicle.
		assertEquals(0, vehicles.selectVTByRectangle(admin, 116.0, 117.0, 39.0, 40.0, "X").size());
		assertEquals(0, vehicles.selectVTByRectangle(admin, 116f, 117f, 39f, 40f, null).size());
		// 经度或纬度在矩形外的车辆不返回
		assertEquals(1, vehicles.selectVTByRectangle(admin, 116.42, 117.0, 39.0, 40.0, "O").size());
		// With minimum longitude 116.42 the vehicle at 116.40 drops out, and with maximum latitude
		// 39.92 the one at 39.95 does, so each narrowed rectangle leaves one vehicle.
		assertEquals(1, vehicles.selectVTByRectangle(admin, 116.0, 117.0, 39.0, 39.92, "O").size());
	}

	@Test
	public void returnsTheHistoryTrackBetweenTwoTimesInTimeOrder() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int vehicle = TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin));
		long t0 = 1_700_000_000_000L;
		String insert = "insert into historylocation (vehicleid, longitude, latitude, addr, gpstime) values (?, 116.4, 39.9, ?, ?)";
		// Rows go in out of time order, so the result order can only come from sorting by gpstime.
		TestDb.exec(insert, vehicle, "third", new java.sql.Timestamp(t0 + 3_000_000));
		TestDb.exec(insert, vehicle, "first", new java.sql.Timestamp(t0 + 1_000_000));
		TestDb.exec(insert, vehicle, "second", new java.sql.Timestamp(t0 + 2_000_000));
		TestDb.exec(insert, vehicle, "before", new java.sql.Timestamp(t0));
		TestDb.exec(insert, vehicle, "after", new java.sql.Timestamp(t0 + 9_000_000));

		// The window runs from t0+500,000 ms to t0+5,000,000 ms: "before" (t0) and "after"
		// (t0+9,000,000) fall outside, leaving first, second, third.
		List<Historylocation> track = vehicles.selectHistorylocationsBy(vehicle, new Date(t0 + 500_000), new Date(t0 + 5_000_000));
		assertEquals(3, track.size());
		assertEquals("first", track.get(0).getAddr());
		assertEquals("second", track.get(1).getAddr());
		assertEquals("third", track.get(2).getAddr());
	}
}
