/*
 * Streams a list of objects into a one-sheet .xlsx file with POI's SXSSFWorkbook. Calls must come
 * in order: start creates the workbook and writes the header row, writeDatasByObject may be called
 * repeatedly and appends rows at rowIndex, and exportFile writes the file. exportFile also
 * disposes of and closes the workbook, so the instance cannot be written again. Each cell is
 * filled as text from a getter found by reflection.
 */
package com.nortevex.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * 用POI的SXSSF把对象集合导出为xlsx文件:第一行为列名,之后每个对象一行,按字段代码读取对象的属性
 */
public class ExcelExportSXXSSF {
	private String filePath;// 文件保存的目录
	private String publicFileName;// 返回给调用者的路径前缀
	private String fileName;
	private List<String> fieldCodes;
	private SXSSFWorkbook workbook;
	private int rowIndex;

	/**
	 * 开始导出
	 * @param filePath 文件保存的目录,不存在时创建
	 * @param publicFileName 返回路径的前缀
	 * @param filePrefix 文件名前缀
	 * @param fieldNames 列名
	 * @param fieldCodes 列对应的属性名
	 * @param flushRows 内存中保留的行数,超过后写入磁盘
	 */
	public static ExcelExportSXXSSF start(String filePath, String publicFileName, String filePrefix,
			List<String> fieldNames, List<String> fieldCodes, int flushRows) {
		ExcelExportSXXSSF export = new ExcelExportSXXSSF();
		export.filePath = filePath;
		export.publicFileName = publicFileName;
		// Prefix plus current milliseconds, e.g. prefix "t" at 123 ms gives "t123.xlsx".
		export.fileName = filePrefix + System.currentTimeMillis() + ".xlsx";
		export.fieldCodes = fieldCodes;
		// SXSSF keeps only flushRows rows in memory and flushes older rows to temporary files on
		// disk.
		export.workbook = new SXSSFWorkbook(flushRows);
		// rowIndex starts at 0, so the header takes row 0 and the post-increment leaves 1 for the
		// first data row.
		Row header = export.workbook.createSheet().createRow(export.rowIndex++);
		for (int i = 0; i < fieldNames.size(); i++) {
			header.createCell(i).setCellValue(fieldNames.get(i));
		}
		return export;
	}

	/**
	 * 每个对象写一行
	 */
	public ExcelExportSXXSSF writeDatasByObject(List<?> datalist) throws Exception {
		for (Object data : datalist) {
			Row row = workbook.getSheetAt(0).createRow(rowIndex++);
			for (int i = 0; i < fieldCodes.size(); i++) {
				String code = fieldCodes.get(i);
				// Builds the getter name from the field code: "licensePlate" becomes
				// getLicensePlate. An empty code throws StringIndexOutOfBoundsException, and a
				// missing public getter throws NoSuchMethodException.
				Method getter = data.getClass().getMethod("get" + code.substring(0, 1).toUpperCase() + code.substring(1));
				Object value = getter.invoke(data);
				// Null becomes an empty cell text. Every value goes through toString, so numbers
				// are stored as strings.
				row.createCell(i).setCellValue(value == null ? "" : value.toString());
			}
		}
		return this;
	}

	/**
	 * 写出文件
	 * @return 文件的路径
	 */
	public String exportFile() throws Exception {
		// Creates the directory and any parents. The boolean result, false when the directory
		// already exists, is ignored.
		new File(filePath).mkdirs();
		try (OutputStream out = new FileOutputStream(new File(filePath, fileName))) {
			workbook.write(out);
		} finally {
			// Runs even if writing fails, deleting SXSSF's temporary files before the workbook is
			// closed.
			workbook.dispose();
			workbook.close();
		}
		// Plain concatenation with no separator inserted, so publicFileName must end with its own
		// separator.
		return publicFileName + fileName;
	}
}
