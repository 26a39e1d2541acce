/*
 * Fills a TuserVo with client id, name, code, password and type id, then passes it with 40 to
 * JsdTuserImpl.addTuser.
 */
package com.nortevex.test;

import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.vo.TuserVo;

/**
 * 写的测试
 */
public class test {
	public static void main(String[] args) {
		JsdTuserImpl jsdTuserImpl = new JsdTuserImpl();
		TuserVo tuserVo = new TuserVo();
		tuserVo.setClientid(70034);
		tuserVo.setUserName("测试管理员添加1");
		tuserVo.setUserCode("aaa");
		tuserVo.setUserPassword("aaa");
		tuserVo.setUserTypeid(0);
		jsdTuserImpl.addTuser(40, tuserVo);

	}
}
