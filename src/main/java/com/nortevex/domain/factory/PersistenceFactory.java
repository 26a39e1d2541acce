/*
 * Static factory that hands out persistence objects, plus one domain vehicle object, behind their
 * interfaces so callers never name the implementation classes. Every method constructs a new
 * instance on each call with no caching, so objects from separate calls share no instance state.
 * CustomerImpl, for instance, keeps its own set created at construction, and addCustomer and
 * checkAdmin build extra customer persistence objects on each call.
 */
package com.nortevex.domain.factory;

import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.domain.vehicle.impl.DvehicleImpl;
import com.nortevex.persistence.CommandPersistence;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.DriverPersistence;
import com.nortevex.persistence.FencePersistence;
import com.nortevex.persistence.FenceVehiclePersistence;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.HistoryLocationsPersistence;
import com.nortevex.persistence.MarkPersistence;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.TvbandPersistence;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.persistence.UserVehiclePersistence;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.persistence.VehicledetailPersistence;
import com.nortevex.persistence.impl.CommandPersistenceImpl;
import com.nortevex.persistence.impl.CustomerPersisitenceImpl;
import com.nortevex.persistence.impl.CustomergroupPersistenceImpl;
import com.nortevex.persistence.impl.DriverPersistenceImpl;
import com.nortevex.persistence.impl.FencePersistenceImpl;
import com.nortevex.persistence.impl.FenceVehiclePersistenceImpl;
import com.nortevex.persistence.impl.GroupPersistenceImpl;
import com.nortevex.persistence.impl.HistroyLocationsPersistenceImpl;
import com.nortevex.persistence.impl.MarkPersistenceImpl;
import com.nortevex.persistence.impl.TerminalPersistenceImpl;
import com.nortevex.persistence.impl.TvbandPersistenceImpl;
import com.nortevex.persistence.impl.UserGroupPersistenceImpl;
import com.nortevex.persistence.impl.UserPersistenceImpl;
import com.nortevex.persistence.impl.UserVehiclePersistenceImpl;
import com.nortevex.persistence.impl.VehicleDetailPersistenceImpl;
import com.nortevex.persistence.impl.VehicleGroupPersistenceImpl;
import com.nortevex.persistence.impl.VehiclePersistenceImpl;

public class PersistenceFactory {

	/**
	 * Both this and createCustomerPersistenceByCustomerId call the same one-int constructor, so
	 * the implementation receives a bare int with no sign of whether it is a user id or a customer
	 * id.
	 */
	public static CustomerPersistence createCustomerPersistenceByuserId(int userId) {

		return new CustomerPersisitenceImpl(userId);
	}

	/**
	 * Same constructor as the user-id variant; the method name is the only thing recording that
	 * the int is a customer id.
	 */
	public static CustomerPersistence createCustomerPersistenceByCustomerId(int customerId) {

		return new CustomerPersisitenceImpl(customerId);
	}

	/**
	 * The no-argument form, used for the shared field in CustomerImpl; no id is passed to it.
	 */
	public static CustomerPersistence createCustomerPersistence() {

		return new CustomerPersisitenceImpl();
	}

	public static VehiclePersistence createVehiclePersistence() {

		return new VehiclePersistenceImpl();
	}

	public static CustomergroupPersistence createCustomergroupPersistence() {

		return new CustomergroupPersistenceImpl();

	}

	public static VehicleGroupPersistence createVehicleGroupPersistence() {

		return new VehicleGroupPersistenceImpl();

	}

	/**
	 * Returns a domain object rather than a persistence one, though it is created in this factory.
	 */
	public static Dvehicle createDvehicle() {

		return new DvehicleImpl();

	}
	
	public static UserGroupPersistence createUserGroupPersistence(){
		return new UserGroupPersistenceImpl();
	}
	
	public static GroupPersistence createGroupPersistence(){
		return new GroupPersistenceImpl();
	}
	
	public static TerminalPersistence createTerminalPersistence(){
		return new TerminalPersistenceImpl();
	}
	
	public static TvbandPersistence createTvbandPersistence(){
		return new TvbandPersistenceImpl();
	}
	
	/**
	 * Maps the VehicledetailPersistence interface to VehicleDetailPersistenceImpl, which differs
	 * in capitalisation.
	 */
	public static VehicledetailPersistence createVehicledetailPersistence() {
		return new VehicleDetailPersistenceImpl();
	}
	
	public static DriverPersistence createDriverPersistence(){
		return new DriverPersistenceImpl();
	}
	
	public static UserPersistence createUserPersistence(){
		return new UserPersistenceImpl();
	}
	
	public static UserVehiclePersistence createUserVehiclePersistence(){
		return new UserVehiclePersistenceImpl();
	}
	
	public static MarkPersistence createMarkPersistence(){
		return new MarkPersistenceImpl();
	}
	
	public static FencePersistence createFencePersistence(){
		return new FencePersistenceImpl();
	}
	
	/**
	 * The implementation class name is spelled HistroyLocationsPersistenceImpl; search for that
	 * spelling when tracing it.
	 */
	public static HistoryLocationsPersistence createHistoryLocationsPersistence(){
		return new HistroyLocationsPersistenceImpl();
	}
	
	public static FenceVehiclePersistence createFenceVehiclePersistence(){
		return new FenceVehiclePersistenceImpl();
	}
	
	/**
	 * Like every method here, returns a new object, so state it holds is not seen through other
	 * callers' instances.
	 */
	public static CommandPersistence createCommandPersistence(){
		return new CommandPersistenceImpl();
	}
}
