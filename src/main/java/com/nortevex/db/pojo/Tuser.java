/*
 * User account record holding a login code, a name, a password, a user type id, a customer id, a
 * creator id, a creation time and a del flag. Its constructors fill different subsets of these
 * fields.
 */
package com.nortevex.db.pojo;

import java.util.Date;

import com.nortevex.service.vo.TuserVo;

public class Tuser {
	private Integer id;
	private String userCode;
	private String userName;
	/**
	 * Held as a plain String; this class neither hashes nor hides it, and getUserPassword returns
	 * it unchanged.
	 */
	private String userPassword;
	private Integer userTypeid;
	private Integer customerid;
	private Integer createrUserid;
	private Date createtime;
	/**
	 * A boxed Boolean that is null when a constructor leaves it unset.
	 */
	private Boolean del;

	public Tuser() {
	}

	/**
	 * Copies every field from tuserVo except id, which stays null; a null tuserVo throws
	 * NullPointerException.
	 */
	public Tuser(TuserVo tuserVo) {
		this.userCode = tuserVo.getUserCode();
		this.userName = tuserVo.getUserName();
		this.userPassword = tuserVo.getUserPassword();
		this.userTypeid = tuserVo.getUserTypeid();
		this.customerid = tuserVo.getCustomerid();
		this.createrUserid = tuserVo.getCreaterUserid();
		this.createtime = tuserVo.getCreatetime();
		this.del = tuserVo.getDel();
	}

	/**
	 * Fills the id and del only; everything else stays null.
	 */
	public Tuser(Integer id, Boolean del) {
		this.id = id;
		this.del = del;
	}

	/**
	 * Fills the id and the password only, storing the password exactly as given.
	 */
	public Tuser(Integer id, String userPassword) {
		this.id = id;
		this.userPassword = userPassword;
	}

	/**
	 * The arguments come in the order id, creator id, then user name; all other fields stay null.
	 */
	public Tuser(Integer id, Integer createrUserid, String userName) {
		this.id = id;
		this.createrUserid = createrUserid;
		this.userName = userName;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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
