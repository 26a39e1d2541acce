/*
 * Tests the account functions of JsdTuserImpl: adding users for a creator, reading one back by
 * user code, paging a creator's users, and refusing a user code that is already taken.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.Page;

public class TuserAccountTest {
	private final JsdTuserImpl users = new JsdTuserImpl();

	private TuserVo userVo(int customerId) {
		TuserVo vo = new TuserVo();
		vo.setUserCode(TestDb.uniq("vo"));
		vo.setUserName("user");
		vo.setUserPassword("pw");
		vo.setUserTypeid(1);
		vo.setCustomerid(customerId);
		return vo;
	}

	@Test
	public void addsUsersReadsOneByCodeAndPagesTheCreatorsUsers() {
		int admin = TestDb.sysAdmin();
		TuserVo first = userVo(1000001);
		TuserVo second = userVo(1000002);
		// A fresh system admin is the creator, so the paged list below holds exactly these two
		// users.
		assertEquals(1, users.addTuser(admin, first));
		assertEquals(1, users.addTuser(admin, second));

		Tuser read = users.selectTuserByUserCode(first.getUserCode());
		assertEquals(first.getUserName(), read.getUserName());
		assertEquals(Integer.valueOf(admin), read.getCreaterUserid());
		assertEquals(Integer.valueOf(1000001), read.getCustomerid());

		Set<String> seen = new HashSet<String>();
		// With page size 1 each page carries one user; two distinct codes over pages 1 and 2 show
		// the pages do not repeat a row.
		for (int pageNo = 1; pageNo <= 2; pageNo++) {
			Page<Tuser> page = users.getTuserLists("{\"pageNo\":" + pageNo + ",\"pageSize\":1}", admin);
			assertEquals(2, page.getTotalRecord());
			assertEquals(1, page.getResults().size());
			seen.add(page.getResults().get(0).getUserCode());
		}
		assertEquals(2, seen.size());
	}

	@Test
	public void checkUserCodeRefusesATakenCodeAndAddDoesNotAddItTwice() {
		int admin = TestDb.sysAdmin();
		TuserVo vo = userVo(1000003);
		assertEquals(1, users.checkUserCode(admin, vo.getUserCode()));
		users.addTuser(admin, vo);
		assertEquals(0, users.checkUserCode(admin, vo.getUserCode()));
		TuserVo again = userVo(1000004);
		again.setUserCode(vo.getUserCode());
		// A second add with the same code returns 0, and the count below confirms no second row
		// was written.
		assertEquals(0, users.addTuser(admin, again));
		assertNotNull(users.selectTuserByUserCode(vo.getUserCode()));
		assertEquals(1, TestDb.count("select count(*) from tuser where user_code = ?", vo.getUserCode()));
	}
}
