/*
 * Mutable bean for a user: code, name, password, user type, customer and client ids, creator id,
 * creation time and a deletion flag. Only the no-argument constructor exists, so callers fill it
 * through setters.
 */
package com.nortevex.service.vo;

import java.util.Date;

public class TuserVo {
	private String userCode;
	private String userName;
	/**
	 * Held as a plain String exactly as set.
	 */
	private String userPassword;
	/**
	 * The numeric ids use Integer, so an unassigned type, customer or client is null rather than
	 * 0.
	 */
	private Integer userTypeid;
	private Integer customerid;
	private Integer clientid;
	private Integer createrUserid;
	/**
	 * A mutable java.util.Date; the setter and getter pass the same reference through.
	 */
	private Date createtime;
	/**
	 * Boolean, so null until set, and auto-unboxing a null here throws NullPointerException.
	 */
	private Boolean del;

	public TuserVo() {
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public Integer getUserTypeid() {
		return userTypeid;
	}

	public void setUserTypeid(Integer userTypeid) {
		this.userTypeid = userTypeid;
	}

	public Integer getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Integer customerid) {
		this.customerid = customerid;
	}

	public Integer getClientid() {
		return clientid;
	}

	public void setClientid(Integer clientid) {
		this.clientid = clientid;
	}

	public Integer getCreaterUserid() {
		return createrUserid;
	}

	public void setCreaterUserid(Integer createrUserid) {
		this.createrUserid = createrUserid;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
