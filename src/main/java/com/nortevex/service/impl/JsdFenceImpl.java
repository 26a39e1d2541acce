/*
 * Implements the fence service by passing each call, with its arguments unchanged, to one Dvehicle
 * obtained from DomainFactory at construction, and returning that object's result as is. No
 * validation, caching or conversion happens here, so return codes, null results and exceptions all
 * come from the delegate.
 */
package com.nortevex.service.impl;

import com.nortevex.db.pojo.Tfence;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.service.JsdFence;

import java.util.List;

public class JsdFenceImpl implements JsdFence{

	/**
	 * The delegate used by every method; it is set once, in the constructor.
	 */
	private Dvehicle dvehicleImpl;
	
	public JsdFenceImpl() {
		dvehicleImpl = DomainFactory.createDvehicle();
	}
	
	/**
	 * 添加电子围栏
	 * @param userId 用户的id
	 * @param tfence 电子围栏
	 * @return 成功返回1， 失败返回0
	 */
	@Override
	public int addFence(int userId, Tfence tfence) {
		int num = dvehicleImpl.addFence(userId, tfence);
		return num;
	}

	/**
	 * 删除围栏信息
	 * @param userId 用户id
	 * @param fenceId 围栏id
	 * @return 成功返回1，失败返回0
	 */
	@Override
	public int deleteTfence(int userId, int fenceId) {
		int num = dvehicleImpl.deleteTfence(userId, fenceId);
		return num;
	}

	/**
	 * 根据用户id查询围栏
	 * @param userId 用户id
	 * @return 返回查询到的结果（返回树形结构和正常的形式）
	 */
	@Override
	public List<Tfence> selectTfencesByUserId(int userId) {
		List<Tfence> list = dvehicleImpl.selectTfencesByUserId(userId);
		return list;
	}

	@Override
	public Tfence selectTfenceById(int id) {
		Tfence tfence = dvehicleImpl.selectTfenceById(id);
		return tfence;
	}

	@Override
	public Integer selectTfencesTypeById(int id) {
		// The return type is Integer, so a null from the delegate reaches the caller without being
		// unboxed.
		Integer type = dvehicleImpl.selectTfencesTypeById(id);
		return type;
	}

	@Override
	public int isInFences(Float lon, Float lat, Tfence fence) {
		// The boxed Float coordinates are forwarded even when null; what a null means is up to the
		// delegate.
		int num = dvehicleImpl.isInFences(lon, lat, fence);
		return num;
	}

	@Override
	public int selectFencesIdByName(String fencename) {
		int num = dvehicleImpl.selectFencesIdByName(fencename);
		return num;
	}

	/**
	 * 给围栏添加车辆，返回成功的条数
	 * @param id 围栏id
	 * @param vehicles vehicles:[{vehicleid,linecolor,linewide,speed}]
	 */
	@Override
	public int addFenceVehicles(int id, String vehicles) {
		// The vehicles string is forwarded unparsed; reading its JSON-like list is left to the
		// delegate.
		int num = dvehicleImpl.addFenceVehicles(id, vehicles);
		return num;
	}
}
