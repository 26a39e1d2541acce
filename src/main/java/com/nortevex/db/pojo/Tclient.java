/*
 * Subclass of Tcustomer that adds nothing; its CustomerVo constructor copies only the name.
 */
package com.nortevex.db.pojo;

import com.nortevex.service.vo.CustomerVo;

/**
 * 客户(旧名称),与Tcustomer同表
 */
public class Tclient extends Tcustomer {

	public Tclient() {
	}

	public Tclient(CustomerVo customerVo) {
		super(customerVo);
	}
}
