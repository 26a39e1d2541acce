/*
 * Record of one command sent to a terminal: the terminal code, the command id, the sending user
 * id, the content, the send time and a status byte.
 */
package com.nortevex.db.pojo;

import java.util.Date;

public class Commandhistory {
	private Integer id;
	/**
	 * The terminal code is a String, the same key type Terminal uses.
	 */
	private String tcode;
	private Integer commandid;
	private Integer userid;
	private String content;
	private Date sendTime;
	/**
	 * Status is a nullable Byte, so its values stay within -128 to 127 and null means not set.
	 */
	private Byte status;

	public Commandhistory() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTcode() {
		return tcode;
	}

	public void setTcode(String tcode) {
		this.tcode = tcode;
	}

	public Integer getCommandid() {
		return commandid;
	}

	public void setCommandid(Integer commandid) {
		this.commandid = commandid;
	}

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}
}
