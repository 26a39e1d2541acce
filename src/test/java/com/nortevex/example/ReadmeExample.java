/*
 * Runs one end-to-end scenario against the service implementations. A system administrator creates
 * a customer and the customer's admin and binds the two together. The admin then creates a
 * monitor, a group and two vehicles with details, puts both vehicles in the group and binds a
 * terminal to the first. The run ends by printing the admin's group, vehicle and terminal tree and
 * the first page of the admin's vehicle list. Every created name carries a per-run suffix, so
 * lookups by name find this run's rows.
 */
package com.nortevex.example;

import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.service.impl.JsdCustomerImpl;
import com.nortevex.service.impl.JsdGroupImpl;
import com.nortevex.service.impl.JsdTerminalImpl;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.service.vo.CustomerVo;
import com.nortevex.service.vo.ShowGVT;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.Page;

/**
 * The README example: the service layer used as a web front end would use it.
 */
public class ReadmeExample {

	public static void main(String[] args) {
		// The suffix is the last six digits of the current milliseconds; for example, 1234567890
		// gives "567890".
		String run = String.valueOf(System.currentTimeMillis() % 1000000);
		JsdTuserImpl users = new JsdTuserImpl();
		JsdCustomerImpl customers = new JsdCustomerImpl();
		JsdGroupImpl groups = new JsdGroupImpl();
		JsdVehicleImpl vehicles = new JsdVehicleImpl();
		JsdTerminalImpl terminals = new JsdTerminalImpl();

		// a system administrator, who adds a customer and the customer's admin
		Tuser sys = new Tuser();
		sys.setUserCode("sys" + run);
		sys.setUserPassword("secret");
		sys.setUserTypeid(0);
		sys.setCreaterUserid(0);
		users.addTuser(sys);
		// After each add, the new row's id is looked up again by its unique code before later
		// steps use it.
		int sysId = users.selectTuserByUserCode("sys" + run).getId();

		CustomerVo customer = new CustomerVo();
		customer.setName("Fleet " + run);
		customers.addCustomer(sysId, customer);
		// get(0) relies on this new system admin having created only this one customer.
		int customerId = customers.selecTcustomersByCAId(sysId).get(0).getId();

		TuserVo admin = new TuserVo();
		admin.setUserCode("admin" + run);
		admin.setUserName("Fleet admin");
		admin.setUserPassword("secret");
		admin.setUserTypeid(1);
		admin.setCustomerid(customerId);
		users.addTuser(sysId, admin);
		int adminId = users.selectTuserByUserCode("admin" + run).getId();
		// The customer is saved before its admin exists, so the admin id is written afterwards
		// through an update keyed by the customer id.
		Tcustomer binding = new Tcustomer(customerId, null);
		binding.setAdminid(adminId);
		customers.updateByPrimaryKeySelective(binding);

		// the admin adds a monitor, a group and two vehicles, and binds a terminal to the first
		Tuser monitor = new Tuser();
		monitor.setUserCode("monitor" + run);
		monitor.setUserPassword("secret");
		monitor.setUserTypeid(2);
		monitor.setCreaterUserid(adminId);
		monitor.setCustomerid(customerId);
		users.addMonitor(monitor);
		int monitorId = users.selectTuserByUserCode("monitor" + run).getId();

		groups.addGroup(adminId, new Group(null, "Trucks " + run, null));
		int groupId = groups.getGroupByName("Trucks " + run).getId();
		// Group ids are passed as comma-separated text; a single id is just its digits.
		users.addTuserGroup(monitorId, "" + groupId);

		String[] plates = { "A-" + run, "B-" + run };
		for (String plate : plates) {
			vehicles.addVehicle(adminId, new Vehicle(plate, null));
			vehicles.addvehicleDetail(plate, new Vehicledetail(null, "Volvo", "white", "EN-" + plate, "truck " + plate));
			vehicles.addvehicleGroups(vehicles.selectVehicleBylicensePlate(plate).getId(), "" + groupId);
		}
		// The terminal code is the same on every run, so it is first assigned to this admin and
		// then bound to the first vehicle.
		terminals.updateTerminalsUser("GPS-0001", adminId);
		vehicles.addTvband(vehicles.selectVehicleBylicensePlate(plates[0]).getId(), "GPS-0001");

		System.out.println("Group / vehicle / terminal tree of " + admin.getUserCode() + ":");
		for (ShowGVT node : vehicles.showGVT(adminId)) {
			System.out.println("  " + node.getType() + " " + node.getId() + " (parent " + node.getPId() + "): " + node.getName());
		}
		// Paging arguments are given as JSON text; page 1 with size 10 holds both vehicles.
		Page<VehicleVo> page = vehicles.getVehicleLists("{\"pageNo\":1,\"pageSize\":10}", adminId);
		System.out.println("Vehicle list, page 1 of " + page.getTotalPage() + " (" + page.getTotalRecord() + " vehicles):");
		for (VehicleVo vehicle : page.getResults()) {
			System.out.println("  " + vehicle.getLicense_plate() + "  " + vehicle.getName() + "  " + vehicle.getProducter()
					+ "  " + vehicle.getColor() + "  " + vehicle.getEnginecode());
		}
	}
}
