/*
 * Flat row that combines vehicle and group fields: the vehicle id and plate, the group id and
 * name, a further name, a creator id and a del flag. It has no key of its own.
 */
package com.nortevex.db.pojo;

public class VVehicleGroup {
	private Integer vehicleid;
	private String licensePlate;
	private Integer groupid;
	private String groupname;
	/**
	 * A second name besides groupname; this class does not fix which one it holds.
	 */
	private String name;
	private Integer createrUserid;
	/**
	 * A single del flag, even though the row carries both vehicle and group fields.
	 */
	private Boolean del;

	public VVehicleGroup() {
	}

	public Integer getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(Integer vehicleid) {
		this.vehicleid = vehicleid;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public Integer getGroupid() {
		return groupid;
	}

	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCreaterUserid() {
		return createrUserid;
	}

	public void setCreaterUserid(Integer createrUserid) {
		this.createrUserid = createrUserid;
	}

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
