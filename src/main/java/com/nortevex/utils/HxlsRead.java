/*
 * Opens a spreadsheet file and walks one sheet row by row, treating the sheet's first row as a
 * header. Each later row that has any content becomes a list of trimmed cell texts, which is
 * handed to the HxlsOptRowsInterface callback. Only the exact answer "success" counts as a
 * success; any other answer counts as a failure. process() closes the workbook in its finally
 * block, so the counters are read after that call.
 */
package com.nortevex.utils;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 读取Excel文件,把表头之后的每一行交给HxlsOptRowsInterface处理,并统计成功和失败的行数
 */
public class HxlsRead {
	private Workbook workbook;
	private int sheetIndex;
	private HxlsOptRowsInterface optRows;
	private long optRows_success;
	private long optRows_failure;

	public HxlsRead(String filename, int sheetIndex, HxlsOptRowsInterface optRows) throws IOException, SQLException {
		// WorkbookFactory detects the format from the file; the null password and readOnly true
		// open it without writing back.
		this.workbook = WorkbookFactory.create(new File(filename), null, true);
		this.sheetIndex = sheetIndex;
		this.optRows = optRows;
	}

	/**
	 * 逐行处理工作表,第一行为表头
	 */
	public void process() throws Exception {
		DataFormatter formatter = new DataFormatter();
		Sheet sheet = workbook.getSheetAt(sheetIndex);
		try {
			Row header = sheet.getRow(sheet.getFirstRowNum());
			int columns = header == null ? 0 : header.getLastCellNum();// 每行都读到表头的宽度,末尾空着的单元格记为""
			for (int curRow = sheet.getFirstRowNum() + 1; curRow <= sheet.getLastRowNum(); curRow++) {
				Row row = sheet.getRow(curRow);
				if (row == null) {
					continue;
				}
				List<String> rowlist = new ArrayList<String>();
				// Example: a 5-cell header and a row filled only in cells 0 and 1 still give 5
				// entries, the last three "". A row wider than the header keeps its extra cells.
				for (int i = 0; i < Math.max(columns, row.getLastCellNum()); i++) {
					Cell cell = row.getCell(i);
					rowlist.add(cell == null ? "" : formatter.formatCellValue(cell).trim());
				}
				if (String.join("", rowlist).isEmpty()) {
					continue;// 没有内容的空行跳过
				}
				// A callback exception is not caught here; it propagates after the workbook is
				// closed, and rows already tallied keep their counts.
				if ("success".equals(optRows.saveOptRows(sheetIndex, curRow, rowlist))) {
					optRows_success++;
				} else {
					optRows_failure++;
				}
			}
		} finally {
			workbook.close();
		}
	}

	public long getOptRows_success() {
		return optRows_success;
	}

	public long getOptRows_failure() {
		return optRows_failure;
	}
}
