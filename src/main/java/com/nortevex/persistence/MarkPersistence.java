package com.nortevex.persistence;

import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;

import java.util.List;

/**
 * Place marks. addFence is declared here, not in FencePersistence, so fence inserts go through
 * this interface.
 */
public interface MarkPersistence {
	/**
	 * 添加地点标记
	 * @param tmark 
	 * @return
	 */
	int addMark(TMark tmark);
	/**
	 * 添加对应围栏类
	 * @param tfence
	 * @return
	 */
	int addFence(Tfence tfence);
	/**
	 * 通过userID获取到该用户的所有地标
	 * @param userId
	 * @return
	 */
	List<TMark> selectTMarksByUserId(int userId);
	/**
	 * 通过ids查询对应的mark信息
	 * @param marks
	 * @return
	 */
	List<TMark> selectTMarksByIds(String marks);
	/**
	 * 通过主键删除对应的地点标签
	 * @param id
	 * @return
	 */
	int deleteTMark(int id);
	/**
	 * 根据类型删除对应的mark信息
	 * @param markId
	 * @return
	 */
	int deleteTMarkByType(int markId);
	/**
	 * 通过tmark的主键查询对应的标记类型
	 * @param id
	 * @return
	 */
	Integer selectTmarksTypeById(int id);
	
}
