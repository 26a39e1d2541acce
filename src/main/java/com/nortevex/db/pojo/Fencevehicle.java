/*
 * Link row that pairs a fence id with a vehicle id and has its own id as key.
 */
package com.nortevex.db.pojo;

public class Fencevehicle {
	private Integer id;
	private Integer fenceid;
	private Integer vehicleid;

	public Fencevehicle() {
	}

	/**
	 * Sets the two link ids and leaves id null, so only the pair is filled.
	 */
	public Fencevehicle(Integer fenceid, Integer vehicleid) {
		this.fenceid = fenceid;
		this.vehicleid = vehicleid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFenceid() {
		return fenceid;
	}

	public void setFenceid(Integer fenceid) {
		this.fenceid = fenceid;
	}

	public Integer getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(Integer vehicleid) {
		this.vehicleid = vehicleid;
	}
}
