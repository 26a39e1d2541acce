/*
 * A MyBatis plugin that pages any query whose parameter object is a Page. On the statement
 * handler's prepare, it runs a count over the original SQL to fill the Page's total, then appends
 * a limit clause for the requested page. On the executor's query, it clears the local cache before
 * running and stores the returned list into the Page afterwards. Queries with any other parameter
 * pass through unchanged.
 */
package com.nortevex.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * 分页拦截器:查询参数为Page时,先查总条数,再只查当前页,结果和总条数放入Page
 */
@Intercepts({
		@Signature(type = StatementHandler.class, method = "prepare", args = { Connection.class, Integer.class }),
		@Signature(type = Executor.class, method = "query", args = { MappedStatement.class, Object.class,
				RowBounds.class, ResultHandler.class }) })
public class PageInterceptor implements Interceptor {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		// Executor hook: per the signature above, args[1] is the query's parameter object.
		if (invocation.getTarget() instanceof Executor) {
			if (invocation.getArgs()[1] instanceof Page) {
				// 一级缓存的键里没有页码和每页条数:分页查询不取缓存,每次都重新查总条数和当前页
				((Executor) invocation.getTarget()).clearLocalCache();
			}
			Object result = invocation.proceed();
			if (invocation.getArgs()[1] instanceof Page) {
				((Page) invocation.getArgs()[1]).setResults((List) result);
			}
			return result;
		}
		StatementHandler handler = (StatementHandler) invocation.getTarget();
		BoundSql boundSql = handler.getBoundSql();
		if (!(boundSql.getParameterObject() instanceof Page)) {
			return invocation.proceed();
		}
		Page<?> page = (Page<?>) boundSql.getParameterObject();
		Connection connection = (Connection) invocation.getArgs()[0];
		String sql = boundSql.getSql();
		// 查询总条数
		try (PreparedStatement ps = connection.prepareStatement("select count(*) from (" + sql + ") page_count")) {
			handler.getParameterHandler().setParameters(ps);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				page.setTotalRecord(rs.getInt(1));
			}
		}
		// 只查询当前页
		if (page.getPageSize() > 0) {
			// Page numbers below 1 count as 1. Example: pageNo 2 and pageSize 10 give offset 10
			// and the suffix "limit 10,10". A size of 0 or less loads every row.
			int offset = (Math.max(page.getPageNo(), 1) - 1) * page.getPageSize();
			MetaObject metaObject = SystemMetaObject.forObject(boundSql);
			metaObject.setValue("sql", sql + " limit " + offset + "," + page.getPageSize());
		}
		return invocation.proceed();
	}

	@Override
	public void setProperties(Properties properties) {
	}
}
