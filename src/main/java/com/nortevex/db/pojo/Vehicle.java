/*
 * Vehicle record holding a licence plate, a driver id, a vehicle type id, the owning customer id,
 * a creator id, a creation time and a del flag.
 */
package com.nortevex.db.pojo;

import java.util.Date;

public class Vehicle {
	private Integer id;
	private String licensePlate;
	/**
	 * Holds the driver id only, not a Driver object.
	 */
	private Integer driverid;
	/**
	 * The type id, an Integer like vehicletype.id.
	 */
	private Integer typeid;
	private Integer customerid;
	private Integer createrUserid;
	private Date createtime;
	/**
	 * A boxed Boolean that stays null until it is set.
	 */
	private Boolean del;

	public Vehicle() {
	}

	/**
	 * Fills the plate and creation time only; id, driver, type, customer, creator and del stay
	 * null.
	 */
	public Vehicle(String licensePlate, Date createtime) {
		this.licensePlate = licensePlate;
		this.createtime = createtime;
	}

	/**
	 * Fills the id and driver id only, leaving every other field null.
	 */
	public Vehicle(Integer id, Integer driverid) {
		this.id = id;
		this.driverid = driverid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public Integer getDriverid() {
		return driverid;
	}

	public void setDriverid(Integer driverid) {
		this.driverid = driverid;
	}

	public Integer getTypeid() {
		return typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

	public Integer getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Integer customerid) {
		this.customerid = customerid;
	}

	public Integer getCreaterUserid() {
		return createrUserid;
	}

	public void setCreaterUserid(Integer createrUserid) {
		this.createrUserid = createrUserid;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
