/*
 * Link row that pairs a user id with a group id and has its own id as key.
 */
package com.nortevex.db.pojo;

public class Usergroup {
	private Integer id;
	private Integer userid;
	private Integer groupid;

	public Usergroup() {
	}

	/**
	 * Takes the user id first, then the group id; id stays null.
	 */
	public Usergroup(Integer userid, Integer groupid) {
		this.userid = userid;
		this.groupid = groupid;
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

	public Integer getGroupid() {
		return groupid;
	}

	public void setGroupid(Integer groupid) {
		this.groupid = groupid;
	}
}
