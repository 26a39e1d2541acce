package com.nortevex.db.pojo;

import java.util.Date;

/**
 * Fence record owned by a user, holding a name, a type, a binding flag, two longitude and latitude
 * pairs and a creation time.
 */
public class Tfence {
	private Integer id;
	private String name;
	private Integer userid;
	private Short type;
	/**
	 * A Boolean named isband, so its accessors are getIsband and setIsband.
	 */
	private Boolean isband;
	/**
	 * Both coordinate pairs are Float. Near 116 degrees a Float steps by about 0.0000076, so only
	 * about five decimal places of a longitude survive.
	 */
	private Float longitude1;
	private Float latitude1;
	private Float longitude2;
	private Float latitude2;
	/**
	 * Only a creation time is kept; unlike Terminal, there is no update time.
	 */
	private Date createtime;

	public Tfence() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public Boolean getIsband() {
		return isband;
	}

	public void setIsband(Boolean isband) {
		this.isband = isband;
	}

	public Float getLongitude1() {
		return longitude1;
	}

	public void setLongitude1(Float longitude1) {
		this.longitude1 = longitude1;
	}

	public Float getLatitude1() {
		return latitude1;
	}

	public void setLatitude1(Float latitude1) {
		this.latitude1 = latitude1;
	}

	public Float getLongitude2() {
		return longitude2;
	}

	public void setLongitude2(Float longitude2) {
		this.longitude2 = longitude2;
	}

	public Float getLatitude2() {
		return latitude2;
	}

	public void setLatitude2(Float latitude2) {
		this.latitude2 = latitude2;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
