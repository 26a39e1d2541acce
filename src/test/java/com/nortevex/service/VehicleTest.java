/*
 * Tests vehicle management in JsdVehicleImpl: adding vehicles and their details, updates that keep
 * unset fields, stop and restart through the del flag, the delete variants and what each leaves
 * behind, paging the user's vehicles, drivers, moving vehicles between groups and groups between
 * customers, and binding terminals. Each test builds its own customer admin, groups and vehicles
 * through TestDb and checks results with service reads and plain SQL counts.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

import org.junit.Test;

import com.nortevex.db.dao.VehicleMapper;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.service.impl.JsdCustomerImpl;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;
import com.nortevex.utils.sqlSessionFactoryUtils;

public class VehicleTest {
	private final JsdVehicleImpl vehicles = new JsdVehicleImpl();

	/**
	 * Counts the rows linking one vehicle to one group: 1 when it is in the group, 0 when not.
	 */
	private static long inGroup(int vehicleId, int groupId) {
		return TestDb.count("select count(*) from vehiclegroup where vehicleid = ? and groupid = ?", vehicleId, groupId);
	}

	@Test
	public void managesVehicles() {
		int[] ca = TestDb.customerWithAdmin(TestDb.sysAdmin());
		int admin = ca[1];
		int group = TestDb.addGroup(admin);
		String plate = TestDb.uniq("P");
		// Adding through a customer admin fills customer id and creator from that admin and also
		// grants the admin the vehicle in uservehicle.
		assertEquals(1, vehicles.addVehicle(admin, new Vehicle(plate, null)));
		Vehicle vehicle = vehicles.selectVehicleBylicensePlate(plate);
		assertEquals(Integer.valueOf(ca[0]), vehicle.getCustomerid());
		assertEquals(Integer.valueOf(admin), vehicle.getCreaterUserid());
		assertEquals(1, TestDb.count("select count(*) from uservehicle where userid = ? and vehicleid = ?", admin, vehicle.getId()));

		assertEquals(1, vehicles.addvehicleDetail(plate, new Vehicledetail(null, "maker", "red", "E1", "truck")));
		String plate2 = TestDb.uniq("P");
		vehicles.addVehicle(admin, new Vehicle(plate2, null));
		// This overload takes the plate from the detail itself instead of a separate argument.
		assertEquals(1, vehicles.addvehicleDetail(new Vehicledetail(plate2, "maker2", "blue", "E2", "bus")));
		// Only color is set; the check for green together with maker shows null fields keep their
		// stored values.
		assertEquals(1, vehicles.updateVehicleDetail(new Vehicledetail(plate, null, "green", null, null)));
		assertEquals(1, TestDb.count("select count(*) from vehicledetail where license_plate = ? and color = 'green' and producter = 'maker'", plate));

		Vehicle update = new Vehicle(vehicle.getId(), null);
		update.setTypeid(7);
		// A partial vehicle update changes the type id and leaves the customer id in place.
		assertEquals(1, vehicles.updateVehicle(update));
		assertEquals(Integer.valueOf(7), vehicles.selectVehicleBylicensePlate(plate).getTypeid());
		assertEquals(Integer.valueOf(ca[0]), vehicles.selectVehicleBylicensePlate(plate).getCustomerid());

		assertEquals(1, vehicles.addvehicleGroups(vehicle.getId(), "" + group));
		assertEquals(1, vehicles.selectVehiclesByGroupId(group).size());
		TestDb.exec("insert into vehicletype (name) values (?)", TestDb.uniq("type"));
		assertTrue(vehicles.selectVehicletypes().size() >= 1);

		// Deleting a vehicle also removes its detail row and its group membership.
		assertEquals(1, vehicles.deleteVehicle(vehicle.getId()));
		assertNull(vehicles.selectVehicleBylicensePlate(plate));
		assertEquals(0, TestDb.count("select count(*) from vehicledetail where license_plate = ?", plate));
		assertEquals(0, vehicles.selectVehiclesByGroupId(group).size());
	}

	@Test
	public void refusesATakenLicencePlate() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String plate = TestDb.uniq("P");
		assertEquals(1, vehicles.addVehicle(admin, new Vehicle(plate, null)));
		// A second add with the same plate returns 0 and writes no row.
		assertEquals(0, vehicles.addVehicle(admin, new Vehicle(plate, null)));
		assertEquals(1, TestDb.count("select count(*) from vehicle where license_plate = ?", plate));
	}

	@Test
	public void stopsAndRestartsVehicles() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		int first = TestDb.addVehicleInGroup(admin, group);
		int second = TestDb.addVehicleInGroup(admin, group);
		assertEquals(1, vehicles.stopVehicle(first));
		// del reads 1 when stopped and 0 when started; the batch forms take comma-separated ids,
		// and an empty string stops nothing.
		assertEquals(1, TestDb.count("select del from vehicle where id = ?", first));
		assertEquals(1, vehicles.startVehicle(first));
		assertEquals(0, TestDb.count("select del from vehicle where id = ?", first));
		assertEquals(2, vehicles.stopVehiclesByVehicleIds(first + "," + second));
		assertEquals(2, TestDb.count("select count(*) from vehicle where id in (?, ?) and del = 1", first, second));
		assertEquals(2, vehicles.restartVehiclesByVehicleIds(first + "," + second));
		assertEquals(0, TestDb.count("select count(*) from vehicle where id in (?, ?) and del = 1", first, second));
		assertEquals(0, vehicles.stopVehiclesByVehicleIds(""));
	}

	@Test
	public void deleteVariantsLeaveWhatTheirCommentsSay() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		int all = TestDb.addVehicleInGroup(admin, group);
		int part = TestDb.addVehicleInGroup(admin, group);
		int batch = TestDb.addVehicleInGroup(admin, group);
		String allTerminal = TestDb.addTerminal(admin, 1);
		String partTerminal = TestDb.addTerminal(admin, 1);
		String batchTerminal = TestDb.addTerminal(admin, 1);
		vehicles.addTvband(all, allTerminal);
		vehicles.addTvband(part, partTerminal);
		vehicles.addTvband(batch, batchTerminal);

		// Each variant returns 1 for its single vehicle and removes the vehicle together with its
		// group, user and band rows, as the loop checks.
		assertEquals(1, vehicles.deleteAllByVehicleId(all));
		assertEquals(1, vehicles.deletepartByVehicleId(part));
		assertEquals(1, vehicles.deletePartByVehicleIds("" + batch));
		for (int v : new int[] { all, part, batch }) {
			assertEquals(0, TestDb.count("select count(*) from vehicle where id = ?", v));
			assertEquals(0, TestDb.count("select count(*) from vehiclegroup where vehicleid = ?", v));
			assertEquals(0, TestDb.count("select count(*) from uservehicle where vehicleid = ?", v));
			assertEquals(0, TestDb.count("select count(*) from tvband where vehicleid = ?", v));
		}
		// 全部删除连同终端,部分删除保留终端;批量的部分删除也保留终端
		assertEquals(0, TestDb.count("select count(*) from terminal where code = ?", allTerminal));
		assertEquals(1, TestDb.count("select count(*) from terminal where code = ?", partTerminal));
		assertEquals(1, TestDb.count("select count(*) from terminal where code = ?", batchTerminal));
		assertEquals(0, TestDb.count("select count(*) from vehicledetail vd join vehicle v on v.license_plate = vd.license_plate where v.id in (?, ?, ?)", all, part, batch));
	}

	@Test
	public void listsTheUsersVehiclesAsPages() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int other = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		int first = TestDb.addVehicleInGroup(admin, group);
		TestDb.addVehicleInGroup(admin, group);
		TestDb.addVehicleInGroup(admin, group);
		TestDb.addVehicleInGroup(other, TestDb.addGroup(other));

		// Only this admin's three vehicles count, not the other customer's; the first row is the
		// first one added, and its name matches the "truck" value TestDb puts in each vehicle
		// detail.
		Page<VehicleVo> page = vehicles.getVehicleLists("{\"pageNo\":1,\"pageSize\":2}", admin);
		assertEquals(3, page.getTotalRecord());
		assertEquals(2, page.getResults().size());
		assertEquals("truck", page.getResults().get(0).getName());
		assertEquals(Integer.valueOf(first), page.getResults().get(0).getId());

		// Page 2 of size 2 over three vehicles leaves one row, which names the shared group.
		Page<VehicleGoupVo> groupPage = vehicles.getVGehicleLists("{\"pageNo\":2,\"pageSize\":2}", admin);
		assertEquals(3, groupPage.getTotalRecord());
		assertEquals(1, groupPage.getResults().size());
		assertEquals(Integer.valueOf(group), groupPage.getResults().get(0).getGroupid());

		Page<VVehicleGroup> viewPage = vehicles.getGehicleListsByUserId("{\"pageNo\":1,\"pageSize\":10}", admin);
		assertEquals(3, viewPage.getTotalRecord());
		assertEquals(Integer.valueOf(first), viewPage.getResults().get(0).getVehicleid());

		// 同一会话里翻到第二页:不能拿到缓存的第一页
		try (SqlSession session = sqlSessionFactoryUtils.getSqlSession()) {
			VehicleMapper mapper = session.getMapper(VehicleMapper.class);
			// Page one leaves pageNo at the Page default; the mapper writes the total and the
			// results back into the Page it is given.
			Page<VehicleVo> one = new Page<VehicleVo>();
			one.setPageSize(2);
			one.setParams(Collections.<String, Object>singletonMap("creater_userid", admin));
			mapper.getVehicleLists(one);
			Page<VehicleVo> two = new Page<VehicleVo>();
			two.setPageNo(2);
			two.setPageSize(2);
			// Both pages share one parameter map, so they differ only in page number.
			two.setParams(one.getParams());
			mapper.getVehicleLists(two);
			assertEquals(3, two.getTotalRecord());
			assertEquals(1, two.getResults().size());
		}
	}

	@Test
	public void managesDrivers() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		String idcard = TestDb.uniq("ID");
		Driver driver = new Driver();
		driver.setName("Li");
		driver.setIdcard(idcard);
		// The first driver gets the admin as creator; the second is added without one and has the
		// same id card, so checkDrivers finds both.
		assertEquals(1, vehicles.addDriver(admin, driver));
		Driver second = new Driver();
		second.setIdcard(idcard);
		assertEquals(1, vehicles.addDriver(second));
		List<Driver> found = vehicles.checkDrivers(idcard);
		assertEquals(2, found.size());
		assertEquals(Integer.valueOf(admin), found.get(0).getCreaterUserid());

		int driverId = found.get(0).getId();
		int vehicleId = TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin));
		vehicles.updateVehicle(new Vehicle(vehicleId, driverId));
		// While a vehicle refers to the driver, deletion returns 0; once that vehicle is removed
		// the driver can be deleted, leaving only the second.
		assertEquals(0, vehicles.deleteDriverByDriverId(driverId));
		vehicles.deletepartByVehicleId(vehicleId);
		assertEquals(1, vehicles.deleteDriverByDriverId(driverId));
		assertEquals(1, vehicles.checkDrivers(idcard).size());
	}

	@Test
	public void movesVehiclesBetweenGroupsAndGroupsBetweenCustomers() {
		int sys = TestDb.sysAdmin();
		int[] ca = TestDb.customerWithAdmin(sys);
		int[] cb = TestDb.customerWithAdmin(sys);
		int g1 = TestDb.addGroup(ca[1]);
		int g2 = TestDb.addGroup(ca[1]);
		int g3 = TestDb.addGroup(cb[1]);
		int v1 = TestDb.addVehicleInGroup(ca[1], g1);
		int v2 = TestDb.addVehicleInGroup(ca[1], g1);
		int v3 = TestDb.addVehicleInGroup(ca[1], g2);

		// Moving v1 to g2 replaces its g1 membership rather than adding one; updateVehicleOfGroup
		// then moves it from g2 back to g1.
		assertEquals(1, vehicles.updateVehicleGroup(v1, "" + g2));
		assertEquals(0, inGroup(v1, g1));
		assertEquals(1, inGroup(v1, g2));
		assertEquals(1, vehicles.updateVehicleOfGroup(g2, v1, g1));
		assertEquals(1, inGroup(v1, g1));
		assertEquals(0, inGroup(v1, g2));

		// g3 belongs to the second customer, so moving vehicles into it also changes their
		// customer id to that customer.
		assertEquals(2, vehicles.updateVehiclesOfGroup(g1, v1 + "," + v2, g3));
		assertEquals(0, inGroup(v1, g1) + inGroup(v2, g1));
		assertEquals(2, inGroup(v1, g3) + inGroup(v2, g3));
		assertEquals(cb[0], TestDb.count("select customerid from vehicle where id = ?", v2));
		// Several source groups can be given as a list; only v3 is moved, so the count is 1.
		assertEquals(1, vehicles.updateVehiclesOfGroups(g2 + "," + g3, v3 + "", g3));
		assertEquals(1, inGroup(v3, g3));
		assertEquals(cb[0], TestDb.count("select customerid from vehicle where id = ?", v3));

		JsdCustomerImpl customers = new JsdCustomerImpl();
		// Moving g1 to customer b is checked by looking up g1's customer; the plural call then
		// moves g1 and g3 back to customer a.
		assertEquals(1, vehicles.updateGroupOfCustomer(ca[0], g1, cb[0]));
		assertEquals(Integer.valueOf(cb[0]), customers.slelectCustomerByGroupId(g1).getId());
		assertEquals(2, vehicles.updateGroupsOfCustomer(cb[0], g1 + "," + g3, ca[0]));
		assertEquals(2, TestDb.count("select count(*) from customergroup where customerid = ? and groupid in (?, ?)", ca[0], g1, g3));
	}

	@Test
	public void bindsTerminalsToAVehicle() {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int vehicle = TestDb.addVehicleInGroup(admin, TestDb.addGroup(admin));
		String t1 = TestDb.addTerminal(admin, 1);
		String t2 = TestDb.addTerminal(admin, 2);
		String t3 = TestDb.addTerminal(admin, 3);
		// Three codes in one string give three band rows; the first one listed comes back first
		// and carries a bind time.
		assertEquals(3, vehicles.addTvband(vehicle, t1 + "," + t2 + "," + t3));
		List<Tvband> bands = vehicles.selectTvbandsByVehicleId(vehicle);
		assertEquals(3, bands.size());
		assertEquals(t1, bands.get(0).getCode());
		assertTrue(bands.get(0).getBandtime() != null);
		// Unbinding by code and vehicle removes one row, removing by vehicle returns the two left,
		// and an empty code string binds nothing.
		assertEquals(1, vehicles.delelteTvbandByVC(t2, vehicle));
		assertEquals(2, vehicles.selectTvbandsByVehicleId(vehicle).size());
		assertEquals(2, vehicles.deleteTvbandsByVehicleId(vehicle));
		assertEquals(0, vehicles.selectTvbandsByVehicleId(vehicle).size());
		assertEquals(0, vehicles.addTvband(vehicle, ""));
	}
}
