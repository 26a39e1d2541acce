/*
 * Pairs a vehicle id and license plate with a group id and group name, plus a deletion flag. All
 * fields are wrapper or String types and start null, filled through setters after the no-argument
 * constructor.
 */
package com.nortevex.service.vo;

public class VehicleGoupVo {
	private Integer vehicleid;
	private String licensePlate;
	private Integer groupid;
	private String groupname;
	private Boolean del;

	public VehicleGoupVo() {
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

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
