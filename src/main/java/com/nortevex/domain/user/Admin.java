package com.nortevex.domain.user;

import com.nortevex.db.pojo.TcustomerList;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.utils.Page;

/**
 * UserImpl.getAdministrator hands out instances of this.
 */
public interface Admin {
	/**
	 * 方法：havecustom<br>
	 * 根据输入的客户名称判断数据库中的客户记录
	 * <br>
	 * @param name
	 * @return
	 */
	boolean haveCustom(
			String name);

	/**
	 * 方法：Deletecustomer<br>
	 * 根据输入的customerId来删除系统相对应的customer<br>
	 * 注意删除客户时相应的客户下的数据都要进行删除<br>
	 * <br>
	 * @param customerId
	 * @return
	 */
	int deleteCustomer(int customerId);

	/**
	 * The filter conditions come as a JSON string; the result is one page.
	 */
	Page<TcustomerList> getTcustomerLists(String json,int userId);

	Page<Tuser> getTuserLists(String json,int createUserId);

}
