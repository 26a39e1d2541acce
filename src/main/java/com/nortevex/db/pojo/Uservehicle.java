/*
 * Link row that pairs a user id with a vehicle id, plus its own id.
 */
package com.nortevex.db.pojo;

public class Uservehicle {
	private Integer id;
	private Integer userid;
	private Integer vehicleid;

	public Uservehicle() {
	}

	/**
	 * Takes the user id first, then the vehicle id, and leaves id null.
	 */
	public Uservehicle(Integer userid, Integer vehicleid) {
		this.userid = userid;
		this.vehicleid = vehicleid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public Integer getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(Integer vehicleid) {
		this.vehicleid = vehicleid;
	}
}
