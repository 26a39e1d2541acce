/*
 * Declares operations on Tclient records, plus a TclientList-filtered query, a delete taking an
 * untyped list, and a per-user name check.
 */
package com.nortevex.db.dao;

import com.nortevex.db.pojo.Tclient;
import com.nortevex.db.pojo.TclientList;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TclientMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(Tclient record);

    int insertSelective(Tclient record);

    Tclient selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Tclient record);

    int updateByPrimaryKey(Tclient record);
    
    List<TclientList> queryAll(TclientList record);
   
    void deleteBydartId(ArrayList param);
    
    int checkCustomerName(@Param("userId")int userId, @Param("name")String name);
}
