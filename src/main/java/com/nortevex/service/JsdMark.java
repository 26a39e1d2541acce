package com.nortevex.service;

import com.nortevex.db.pojo.TMark;

import java.util.List;

public interface JsdMark {

	/**
	 * 添加标记
	 * @param userId 用户id
	 * @param tMark 标记
	 * @return 成功返回1 失败返回0
	 */
	int addMark(int userId, TMark tMark);

	/**
	 * 根据用户id和标记id删除标记
	 * @param userId 用户id
	 * @param markId 标记id
	 * @return 返回成功的条数
	 */
	int deleteTMark(int userId, int markId);

	/**
	 * 根据标记id找到标记的类型
	 * @param id 标记id
	 * @return
	 */
	Integer selectTmarksTypeById(int id);

	/**
	 * 根据标记id找到对应的标记
	 * @param ids 标记id的数组
	 * @return 标记集合
	 */
	List<TMark> selectTMarksByIds(String ids);

	/**
	 * 根据用户id找到对应的标记
	 * @param userId 用户id
	 * @return 标记集合
	 */
	List<TMark> selectTMarksByUserId(int userId);

}
