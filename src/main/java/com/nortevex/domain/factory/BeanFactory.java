/*
 * Static factory methods that each construct and return a fresh instance of a database record, a
 * view object or a page model, passing their arguments unchanged to the matching constructor.
 * Nothing is cached or shared between calls, so callers may change what they get back.
 */
package com.nortevex.domain.factory;

import com.nortevex.db.pojo.Customergroup;
import com.nortevex.db.pojo.Fencevehicle;
import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.Usergroup;
import com.nortevex.db.pojo.Uservehicle;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.service.vo.PageModel;
import com.nortevex.service.vo.ShowCGV;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowGVT;

import java.util.Date;

public class BeanFactory {

	/**
	 * Typed to TcustomerList only, so it serves customer paging such as getCustomerPageList and no
	 * other row type.
	 */
	public static PageModel<TcustomerList> createPageModel() {

		return new PageModel<>();
	}

	public static Usergroup createUsergroup() {

		return new Usergroup();
	}

	/**
	 * Argument order is user id, then group id; both are int, so swapping them still compiles.
	 */
	public static Usergroup createUsergroup(int userId, int groupId) {
		return new Usergroup(userId, groupId);
	}

	public static Uservehicle createUservehicle() {

		return new Uservehicle();
	}

	public static Uservehicle createUservehicle(int userId, int vehicleId) {
		return new Uservehicle(userId, vehicleId);
	}

	public static Vehiclegroup createVehiclegroup() {

		return new Vehiclegroup();
	}

	/**
	 * The order differs from createUsergroup: vehicle id comes first and group id second.
	 */
	public static Vehiclegroup createVehiclegroup(int vehicleId, int groupId) {
		return new Vehiclegroup(vehicleId, groupId);
	}

	public static Tvband createTvband() {
		return new Tvband();
	}

	public static Tvband createTvband(String code, int vehicleId) {
		return new Tvband(code, vehicleId);
	}

	public static ShowGV createShowGV() {
		return new ShowGV();
	}
	/**
	 * Ids are Integer here, so a null can be handed on to the constructor, unlike with the
	 * int-based link factories.
	 */
	public static ShowGV createShowGV(Integer id, Integer pId, String nameString) {

		return new ShowGV(id, pId, nameString);
	}

	public static Vehicledetail createVehicledetail() {
		return new Vehicledetail();
	}

	public static Vehicledetail createVehicledetail(String licensePlate, String producter, String color,
			String enginecode, String name) {
		return new Vehicledetail(licensePlate, producter, color, enginecode, name);
	}

	public static Vehicle createVehicle() {

		return new Vehicle();
	}

	public static Vehicle createVehicle(String licensePlate, Date createtime) {
		return new Vehicle(licensePlate, createtime);

	}

	/**
	 * Told apart from the license-plate overload only by parameter types: two Integers select the
	 * id and driver id constructor.
	 */
	public static Vehicle createVehicle(Integer id, Integer driverid) {
		return new Vehicle(id, driverid);
	}

	public static Customergroup createCustomergroup() {

		return new Customergroup();
	}

	/**
	 * Fence id first, vehicle id second.
	 */
	public static Fencevehicle createFencevehicle(int fenceId, int vehicleId) {
		return new Fencevehicle(fenceId, vehicleId);
	}

	/**
	 * Takes an int id and a primitive del flag, so neither can be null here, unlike the boxed
	 * createGroup and createTuser overloads.
	 */
	public static Tcustomer createTcustomer(int id, boolean del) {
		return new Tcustomer(id,del);
	}

	public static Group createGroup(Integer id, String name, Integer createrUserid) {
		return new Group(id, name, createrUserid);
	}

	public static Group createGroup(Integer id, Boolean del) {

		return new Group(id, del);
	}

	public static Tuser createTuser() {
		return new Tuser();
	}

	public static Tuser createTuser(Integer id, Boolean del) {

		return new Tuser(id, del);
	}

	public static Tuser createTuser(Integer id, String password) {
		return new Tuser(id, password);
	}

	public static Tuser createTuser(Integer id, Integer createrUserid, String userName) {
		return new Tuser(id, createrUserid, userName);
	}

	public static ShowCGV createShowCGV(){
		return new ShowCGV();
	}
	public static ShowCGV createShowCGV(Integer id, Integer pId, String name, String type) {
		return new ShowCGV(id, pId, name, type);
	}

	/**
	 * Unlike createShowCGV, the ids here are Strings, so callers must already hold them as text.
	 */
	public static ShowGVT createShowGVT(String id, String pId, String name, String type) {
		return new ShowGVT(id, pId, name, type);
	}

}
