package com.nortevex.persistence;

import com.nortevex.service.vo.CustomerVo;

public interface ComsterPersistence {
	/**
	 * 验证客户名是否可用
	 * @param name
	 * @return
	 */
	int checkCustomerName(String name);
	/**
	 * 添加客户到数据库
	 * @param customerVo
	 * @return
	 */
	int addCustoemr(CustomerVo customerVo);

}
