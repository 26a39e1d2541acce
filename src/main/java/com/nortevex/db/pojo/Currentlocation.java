/*
 * Mutable holder that pairs a location row id with a vehicle id; both are nullable Integer
 * wrappers.
 */
package com.nortevex.db.pojo;

/**
 * 车辆当前位置,由终端写入;地图查询经ShowVT读取
 */
public class Currentlocation {
	private Integer id;
	/**
	 * Holds the vehicle id only; no coordinates are held in this class.
	 */
	private Integer vehicleid;

	public Currentlocation() {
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
}
