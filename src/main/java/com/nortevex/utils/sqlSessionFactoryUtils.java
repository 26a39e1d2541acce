/*
 * Builds one shared SqlSessionFactory on first use and opens a new session from it on each
 * request.
 */
package com.nortevex.utils;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * 由类路径上的mybatis-config.xml创建SqlSessionFactory;
 * db.properties里的数据库设置可以由同名的系统属性或环境变量(如DB_HOST)覆盖
 */
public class sqlSessionFactoryUtils {

	private static SqlSessionFactory sqlSessionFactory;

	/**
	 * Synchronized so that concurrent first calls build only one factory.
	 */
	private static synchronized SqlSessionFactory getSqlSessionFactory() {
		if (sqlSessionFactory == null) {
			try (Reader reader = Resources.getResourceAsReader("mybatis-config.xml")) {
				Properties properties = Resources.getResourceAsProperties("db.properties");
				for (String key : properties.stringPropertyNames()) {
					// A system property wins, then the environment variable, then the file: key
					// "db.url" checks the DB_URL variable.
					String value = System.getProperty(key, System.getenv(key.toUpperCase().replace('.', '_')));
					if (value != null) {
						properties.setProperty(key, value);
					}
				}
				sqlSessionFactory = new SqlSessionFactoryBuilder().build(reader, properties);
			} catch (IOException e) {
				// An IOException is rethrown unchecked. The field stays null, so the next call
				// tries again.
				throw new RuntimeException(e);
			}
		}
		return sqlSessionFactory;
	}

	/**
	 * 每次调用打开一个新的SqlSession,不自动提交,增删改手动提交
	 */
	public static SqlSession getSqlSession() {
		// Autocommit is off, so callers must commit their changes and close the session
		// themselves.
		return getSqlSessionFactory().openSession(false);
	}
}
