/*
 * Static factory methods hand out domain objects and row handlers typed by their interfaces, so
 * callers never name the concrete classes. The id-taking methods build row handlers that can then
 * be passed to createHxlsRead. That method constructs an HxlsRead and rethrows its checked I/O and
 * SQL exceptions as an unchecked JsdException.
 */
package com.nortevex.domain.factory;

import com.nortevex.domain.customer.Customer;
import com.nortevex.domain.customer.impl.CustomerImpl;
import com.nortevex.domain.group.Dgroup;
import com.nortevex.domain.group.impl.DgroupImpl;
import com.nortevex.domain.terminal.Dterminal;
import com.nortevex.domain.terminal.impl.DterminalImpl;
import com.nortevex.domain.user.Admin;
import com.nortevex.domain.user.User;
import com.nortevex.domain.user.impl.AdminImpl;
import com.nortevex.domain.user.impl.UserImpl;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.domain.vehicle.impl.DvehicleImpl;
import com.nortevex.exception.JsdException;
import com.nortevex.service.impl.importVehiclesImpl;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.HxlsRead;

import java.io.IOException;
import java.sql.SQLException;

public class DomainFactory {

	public static Customer createCustomerByUserId(int userId) {
		return new CustomerImpl(userId);
	}

	public static Customer createCustomer() {
		return new CustomerImpl();
	}

	public static User createUserById(int userId) {
		
		return new UserImpl(userId);
	}

	public static Admin createAdmin() {

		return new AdminImpl();
	}

	public static User createUser() {

		return new UserImpl();
	}

	public static Dgroup createDgroup() {
		return new DgroupImpl();
	}

	public static Dterminal createDterminal() {
		return new DterminalImpl();
	}
	
	
	 /**
	  * Shares its name with the no-argument overload below, yet returns the vehicle typed as a row
	  * handler that carries the creating user id and group id.
	  */
	 public static HxlsOptRowsInterface createDvehicle(int createUserId,int groupId){
		return new DvehicleImpl(createUserId, groupId);
	}
    /**
     * Takes the same two ids as the overload above but builds an importVehiclesImpl handler
     * instead of a vehicle.
     */
    public static HxlsOptRowsInterface createHxlsOptRowsInterface(int createUserId,int groupId){
		return new importVehiclesImpl(createUserId, groupId);
	}
	public static Dvehicle createDvehicle() {
		return new DvehicleImpl();
	}
	/**
	 * Either checked exception from the constructor is passed as the cause of a JsdException, so
	 * callers need no throws clause.
	 */
	public static HxlsRead createHxlsRead(String url, int index,HxlsOptRowsInterface hxlsOptRowsInterface){
		try {
			return new HxlsRead(url, index,hxlsOptRowsInterface);
		} catch (IOException | SQLException e) {
			throw new JsdException(e);
		}
	}
}
