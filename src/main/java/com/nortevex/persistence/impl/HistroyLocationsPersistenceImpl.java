/*
 * Reads one vehicle's stored locations between two dates through HistorylocationMapper, opening a
 * SqlSession per call and closing it once the list is fetched.
 */
package com.nortevex.persistence.impl;

import com.nortevex.db.dao.HistorylocationMapper;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.persistence.HistoryLocationsPersistence;
import com.nortevex.utils.sqlSessionFactoryUtils;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.session.SqlSession;

public class HistroyLocationsPersistenceImpl implements HistoryLocationsPersistence {
    @Override
    public List<Historylocation> selectHistorylocationsByVehicleId(int vehicleId, Date start, Date end) {
        SqlSession sqlSession = sqlSessionFactoryUtils.getSqlSession();
        HistorylocationMapper mapper = sqlSession.getMapper(HistorylocationMapper.class);
        // start and end go straight to the mapper, so how the bounds are compared and how null is
        // treated depend on that query.
        List<Historylocation> list = mapper.selectHistorylocationsByVehicleId(vehicleId, start, end);
        sqlSession.close();
        return list;
    }
}
