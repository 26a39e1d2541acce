/*
 * Serves each JsdMark operation by passing its arguments unchanged to a Dvehicle and returning
 * that result as is, with no checks or conversion here.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.TMark;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.service.JsdMark;

import java.util.List;

public class JsdMarkImpl implements JsdMark{

	private Dvehicle dvehicleImpl;
	
	/**
	 * The Dvehicle is obtained from DomainFactory once per instance, so all methods of one object
	 * share it.
	 */
	public JsdMarkImpl() {
		dvehicleImpl = DomainFactory.createDvehicle();
	}
	
	@Override
	public int addMark(int userId, TMark tMark) {
		int num = dvehicleImpl.addMark(userId, tMark);
		return num;
	}

	@Override
	public int deleteTMark(int userId, int markId) {
		int num = dvehicleImpl.deleteTMark(userId, markId);
		return num;
	}

	@Override
	public Integer selectTmarksTypeById(int id) {
		Integer type = dvehicleImpl.selectTmarksTypeById(id);
		return type;
	}

	@Override
	public List<TMark> selectTMarksByIds(String ids) {
		List<TMark> list = dvehicleImpl.selectTMarksByIds(ids);
		return list;
	}

	@Override
	public List<TMark> selectTMarksByUserId(int userId) {
		List<TMark> list = dvehicleImpl.selectTMarksByUserId(userId);
		return list;
	}
}
