/*
 * Flat row combining a vehicle id and license plate with a code, a type id, a longitude/latitude
 * pair and an online flag. Only the no-argument constructor exists, so instances are filled
 * through setters. All fields are wrapper types, so any value not set stays null.
 */
package com.nortevex.service.vo;

public class ShowVT {
	private Integer vehicleid;
	private String licensePlate;
	private String code;
	private Integer typeid;
	/**
	 * Double rather than double, so a missing position stays null instead of reading as 0.0.
	 */
	private Double longitude;
	private Double latitude;
	/**
	 * Boolean, so an unknown online state reads null, and unboxing it to boolean throws
	 * NullPointerException.
	 */
	private Boolean online;

	public ShowVT() {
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getTypeid() {
		return typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Boolean getOnline() {
		return online;
	}

	public void setOnline(Boolean online) {
		this.online = online;
	}
}
