package com.nortevex.persistence;

import com.nortevex.db.pojo.Tfence;

import java.util.List;

/**
 * Fence reads and writes. selectFencesIdByName returns int, so a name with no match has to come
 * back as a number, not null.
 */
public interface FencePersistence {
	/**
	 * 通过userID获取到该用户的所有围栏
	 * @param userId
	 * @return
	 */
	List<Tfence> selectTfencesByUserId(int userId);
	/**
	 * 通过Primary_key(围栏ID)来查询对应围栏对象 
	 * @param id
	 * @return
	 */
	Tfence selectTfenceById(int id);
	/**
	 * 通过主键删除对应的围栏
	 * @param id
	 * @return
	 */
	int deleteTfence(int id);
	/**
	 * 根据类型删除对应的围栏信息
	 * @param fenceId
	 * @return
	 */
	int deleteTfenceByType(int fenceId);
	/**
	 * 通过tfence的主键查询对应的围栏类型
	 * @param id
	 * @return
	 */
	Integer selectTfencesTypeById(int id);
	/**
	 * 通过围栏名称查询对应的围栏ID
	 * @param fenceName
	 * @return
	 */
	int selectFencesIdByName(String fenceName);
	/**
	 * 更新对应的Tfence
	 * @param tfence
	 * @return
	 */
	int updateFence(Tfence tfence);
	
	
}
