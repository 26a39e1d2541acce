/*
 * Handles rows passed through the spreadsheet row interface, printing the sheet index, row number
 * and the stored creator user id and group id for each call.
 */
package com.nortevex.service.impl;

import com.nortevex.utils.HxlsOptRowsInterface;

import java.util.List;

public class importVehiclesImpl implements HxlsOptRowsInterface {
	private int createrUserId;

	private int groupId;



	public int getCreaterUserId() {
		return createrUserId;
	}

	public void setCreaterUserId(int createrUserId) {
		this.createrUserId = createrUserId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public importVehiclesImpl() {
	}

	public importVehiclesImpl(int createrUserId, int groupId) {
		this.createrUserId = createrUserId;
		this.groupId = groupId;
	}

	/**
	 * The row values in rowlist are never read, and every call returns "success".
	 */
	public String saveOptRows(int sheetIndex, int curRow,
			List<String> rowlist) throws Exception {
		System.out.println(sheetIndex);
		System.out.println(curRow);
		System.out.println("创建者用户id为" + createrUserId + "分组id为" + groupId);
		return "success";
	}

}
