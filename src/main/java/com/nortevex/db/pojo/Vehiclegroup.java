/*
 * Links one vehicle to one group by their ids, with one object per vehicle-group pair.
 */
package com.nortevex.db.pojo;

public class Vehiclegroup {
	private Integer id;
	private Integer vehicleid;
	private Integer groupid;

	public Vehiclegroup() {
	}

	/**
	 * Leaves id null and fills only the two link ids.
	 */
	public Vehiclegroup(Integer vehicleid, Integer groupid) {
		this.vehicleid = vehicleid;
		this.groupid = groupid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(Integer vehicleid) {
		this.vehicleid = vehicleid;
	}

	public Integer getGroupid() {
		return groupid;
	}

	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}
}
