/*
 * Binding of a terminal code to a vehicle id, with the time of binding. TvbandPersistence inserts,
 * selects and deletes these records.
 */
package com.nortevex.db.pojo;

import java.util.Date;

public class Tvband {
	private Integer id;
	private String code;
	private Integer vehicleid;
	private Date bandtime;

	public Tvband() {
	}

	/**
	 * Sets the code and vehicle id only; id and bandtime remain null.
	 */
	public Tvband(String code, Integer vehicleid) {
		this.code = code;
		this.vehicleid = vehicleid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getVehicleid() {
		return vehicleid;
	}

	public void setVehicleid(Integer vehicleid) {
		this.vehicleid = vehicleid;
	}

	public Date getBandtime() {
		return bandtime;
	}

	public void setBandtime(Date bandtime) {
		this.bandtime = bandtime;
	}
}
