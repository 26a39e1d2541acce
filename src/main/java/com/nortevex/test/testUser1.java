/*
 * JUnit test that fills a Tuser with customer id, code, name and password, adds it through
 * UserImpl and prints the returned number.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.domain.user.User;
import com.nortevex.domain.user.impl.UserImpl;

import org.junit.Test;

public class testUser1 {

	@Test
	public void addUser() {
		User userImpl = new UserImpl();
		Tuser tuser = new Tuser();
		tuser.setCustomerid(1);
		tuser.setUserCode("qqq.com");
		tuser.setUserName("腾讯.com");
		tuser.setUserPassword("888888");
		int num = userImpl.addTuser(tuser);
		System.out.println(num);
	}
}
