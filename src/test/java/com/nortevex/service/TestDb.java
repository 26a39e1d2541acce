package com.nortevex.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.service.impl.JsdCustomerImpl;
import com.nortevex.service.impl.JsdGroupImpl;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.impl.JsdVehicleImpl;
import com.nortevex.service.vo.CustomerVo;

/**
 * Shared setup for the tests: unique names, a system admin, a customer with its admin,
 * and plain JDBC reads of what the services wrote.
 */
public class TestDb {
	/**
	 * Shared across all tests in the JVM so two names made in the same millisecond still differ.
	 */
	private static final AtomicInteger COUNTER = new AtomicInteger();

	public static String uniq(String prefix) {
		// Keeps the last 8 digits of the clock, wrapping about every 27.8 hours, and appends the
		// counter, e.g. "u" at ...12345678 ms with counter 3 gives "u12345678_3". The clock part
		// keeps separate runs apart and the counter keeps calls within one run apart.
		return prefix + System.currentTimeMillis() % 100000000 + "_" + COUNTER.incrementAndGet();
	}

	/** adds a user of the given type (UserRole id) through JsdTuserImpl.addTuser(Tuser) and returns its id */
	public static int addUser(int type, int createrUserId, Integer customerId) {
		Tuser user = new Tuser();
		user.setUserCode(uniq("u"));
		user.setUserName("name of " + user.getUserCode());
		user.setUserPassword("secret");
		user.setUserTypeid(type);
		user.setCreaterUserid(createrUserId);
		user.setCustomerid(customerId);
		JsdTuserImpl users = new JsdTuserImpl();
		users.addTuser(user);
		// The id is read back by the unique user code and not taken from what addTuser returns.
		return users.selectTuserByUserCode(user.getUserCode()).getId();
	}

	public static int sysAdmin() {
		// Type 0 with creator 0 and no customer makes a fresh system admin, so each test gets its
		// own root user.
		return addUser(0, 0, null);
	}

	/** a customer created by creatorId, with a customer admin bound as its adminid; returns {customerId, adminId} */
	public static int[] customerWithAdmin(int creatorId) {
		CustomerVo vo = new CustomerVo();
		vo.setName(uniq("customer"));
		JsdCustomerImpl customers = new JsdCustomerImpl();
		customers.addCustomer(creatorId, vo);
		// count serves as an id lookup here because the customer name is unique. It yields 0 if no
		// row matched.
		int customerId = (int) count("select id from tcustomer where customername = ?", vo.getName());
		// The admin is created after the customer so it can carry the customer id. The customer
		// then points back to it, so this order is required.
		int adminId = addUser(1, creatorId, customerId);
		// Only the id and adminid are set on this row before the selective update.
		Tcustomer bind = new Tcustomer(customerId, null);
		bind.setAdminid(adminId);
		customers.updateByPrimaryKeySelective(bind);
		return new int[] { customerId, adminId };
	}

	/** a group added by a customer admin through JsdGroupImpl.addGroup; returns its id */
	public static int addGroup(int adminId) {
		Group group = new Group(null, uniq("group"), null);
		JsdGroupImpl groups = new JsdGroupImpl();
		groups.addGroup(adminId, group);
		return groups.getGroupByName(group.getName()).getId();
	}

	/** a vehicle with its detail added by a customer admin and put into a group; returns its id */
	public static int addVehicleInGroup(int adminId, int groupId) {
		JsdVehicleImpl vehicles = new JsdVehicleImpl();
		Vehicle vehicle = new Vehicle(uniq("P"), null);
		vehicles.addVehicle(adminId, vehicle);
		// The id is needed before addvehicleGroups, which takes an id. The detail is keyed by
		// plate.
		int vehicleId = vehicles.selectVehicleBylicensePlate(vehicle.getLicensePlate()).getId();
		vehicles.addvehicleDetail(vehicle.getLicensePlate(), new Vehicledetail(null, "maker", "red", "E1", "truck"));
		// The group argument is a comma-separated id list, here with a single id.
		vehicles.addvehicleGroups(vehicleId, "" + groupId);
		return vehicleId;
	}

	/** terminals come from the field: the tests insert them; returns the code */
	public static String addTerminal(int userId, int typeId) {
		String code = uniq("T");
		// Written with plain JDBC; the tests call no service to create terminals.
		exec("insert into terminal (code, name, typeid, user_id) values (?, ?, ?, ?)", code, "terminal " + code, typeId, userId);
		return code;
	}

	private static Connection connect() throws Exception {
		Properties p = new Properties();
		// Reads the file from the classpath. If it is missing, load fails and count or exec
		// rethrows that as a RuntimeException.
		p.load(TestDb.class.getResourceAsStream("/db.properties"));
		for (String key : p.stringPropertyNames()) {
			// A system property beats an environment variable, which beats the file. The variable
			// name is the key in upper case with dots as underscores, e.g. db.host becomes
			// DB_HOST.
			String value = System.getProperty(key, System.getenv(key.toUpperCase().replace('.', '_')));
			if (value != null) {
				p.setProperty(key, value);
			}
		}
		return DriverManager.getConnection("jdbc:mariadb://" + p.getProperty("db.host") + ":" + p.getProperty("db.port")
				+ "/" + p.getProperty("db.name"), p.getProperty("db.user"), p.getProperty("db.password"));
	}

	/** first column of the first row as a number (0 when there is no row) */
	public static long count(String sql, Object... args) {
		// Each call opens its own connection, which auto-commits by JDBC default, and reads only
		// what the services have committed.
		try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				// JDBC parameters are 1-based.
				ps.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				// Both a missing row and a SQL NULL give 0, so callers cannot tell them apart from
				// a real 0.
				return rs.next() ? rs.getLong(1) : 0;
			}
		} catch (Exception e) {
			// Checked exceptions are wrapped so tests need no throws clauses.
			throw new RuntimeException(e);
		}
	}

	public static void exec(String sql, Object... args) {
		try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			ps.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
