package com.nortevex.utils;

import java.util.List;

/**
 * Excel导入时处理每一行数据的回调
 */
public interface HxlsOptRowsInterface {

	/**
	 * 处理一行数据
	 * @param sheetIndex 工作表序号
	 * @param curRow 行号
	 * @param rowlist 该行各单元格的文字
	 * @return 成功返回"success",否则返回失败原因
	 */
	String saveOptRows(int sheetIndex, int curRow, List<String> rowlist) throws Exception;
}
