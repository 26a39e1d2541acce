/*
 * JUnit test that calls addTuser twice and prints both results. The first call passes creator id 1
 * with a filled TuserVo, and the second passes a Tuser that only has a creator user id set.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.vo.TuserVo;

import java.util.Date;

import org.junit.Test;

/**
 * 用户测试
 */
public class newUserTest {

	@Test
	public void addUser() {
		JsdTuserImpl jsdTuserImpl = new JsdTuserImpl();
		TuserVo tuserVo = new TuserVo();
		tuserVo.setCreatetime(new Date());
		tuserVo.setCustomerid(1);
		tuserVo.setDel(true);
		tuserVo.setUserCode("111111");
		tuserVo.setUserName("6个一");
		tuserVo.setUserPassword("666666");
		tuserVo.setUserTypeid(1);
		System.out.println(jsdTuserImpl.addTuser(1, tuserVo));
		Tuser tuser = new Tuser();
		tuser.setCreaterUserid(1);

		System.out.println(jsdTuserImpl.addTuser(tuser));
	}

}
