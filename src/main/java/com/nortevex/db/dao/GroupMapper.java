/*
 * MyBatis mapper for groups, mapping rows to Group, with a paged listing that returns GroupVo rows
 * and lookups by creator, customer and user.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Group;
import com.nortevex.service.vo.GroupVo;
import com.nortevex.utils.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GroupMapper {
	
	Group selectByPrimaryKey(Integer id);
	
	int selectGroupCountByCreateUserId(Integer createUserId);
	
	List<Group> selectGroupsBycreateUserId(int createUserId);
	
	List<Group> selectGroupsByCustomerId(int customerId);
	
	List<Group> checkGroupByName(String name);
	
    int deleteByPrimaryKey(Integer id);
    
    int deleteGroupByCustomerId(Integer customerId);
    
    int deleteAllGroupByCustomerId(Integer customerId);

    int insert(Group record);

    int insertSelective(Group record);

    int updateByPrimaryKeySelective(Group record);

    int updateByPrimaryKey(Group record);
    
    /**
     * Takes the raw Page type, so the element type of the page is not fixed here.
     */
    List<GroupVo> getGroupLists(Page page);
    
    List<Group> selectGroupsByUserId(int userId);
    
    /**
     * Binds the id list as ids and the flag as del, so one call carries the same flag value for
     * the whole list.
     */
    int nonGroupsByGroupIds(@Param("ids")List<Integer> ids, @Param("del") boolean del);

    
    List<Group> checkGroupName(String name);
}
