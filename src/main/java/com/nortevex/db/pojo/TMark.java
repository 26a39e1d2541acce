/*
 * Map mark owned by a user, with a type code, a name, a longitude and latitude as Double, and an
 * address string.
 */
package com.nortevex.db.pojo;

public class TMark {
	private Integer id;
	private Integer userid;
	private Short type;
	private String name;
	/**
	 * The coordinates use Double, unlike Tfence's Float pairs, so they keep more than twice as
	 * many significant digits.
	 */
	private Double longitude;
	private Double latitude;
	/**
	 * A free-text address that nothing in this class keeps consistent with the coordinates.
	 */
	private String addr;

	public TMark() {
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

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}
}
