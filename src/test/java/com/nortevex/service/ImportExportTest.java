/*
 * JUnit tests of importing vehicles from spreadsheet files and of exporting one page of vehicles
 * to a file. Each test writes a temporary .xls or .xlsx file with a header row and one row per
 * plate, then runs an import for an admin and a group. It checks the returned answer text, and
 * uses a join over vehicle, detail, user link and group link to confirm each plate was stored
 * exactly once. The tests also cover plates that already exist, rows with trailing empty cells,
 * blank rows, numeric and comma-holding cells, a missing file, and which rows an export writes.
 */
package com.nortevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.exception.JsdException;
import com.nortevex.service.impl.JsdTuserImpl;
import com.nortevex.service.impl.JsdVehicleImpl;

public class ImportExportTest {
	private final JsdVehicleImpl vehicles = new JsdVehicleImpl();

	/** a sheet with the header row and one row per plate: name, plate, maker, colour, engine code; rows set up below them stay */
	private static String sheet(Workbook workbook, String suffix, String... plates) throws Exception {
		// The caller's existing sheet is reused so rows it set up survive; with one plate, only
		// rows 0 and 1 are written and rows 2 onward stay.
		Sheet sheet = workbook.getNumberOfSheets() == 0 ? workbook.createSheet() : workbook.getSheetAt(0);
		String[] header = { "车名", "车辆牌照", "生产厂家", "车辆颜色", "引擎号码" };
		Row row = sheet.createRow(0);
		for (int i = 0; i < header.length; i++) {
			row.createCell(i).setCellValue(header[i]);
		}
		for (int r = 0; r < plates.length; r++) {
			// Row r holds car r, the plate, maker r, white and E r, so the second plate's maker is
			// maker1.
			String[] cells = { "car" + r, plates[r], "maker" + r, "white", "E" + r };
			row = sheet.createRow(r + 1);
			for (int i = 0; i < cells.length; i++) {
				row.createCell(i).setCellValue(cells[i]);
			}
		}
		File file = File.createTempFile("vehicles", suffix);
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		// The workbook is written and then closed; only the file path is returned.
		workbook.close();
		return file.getPath();
	}

	/**
	 * Counts rows where the plate has a vehicle, a detail row, a link to the user and a link to
	 * the group; a result of 1 means the plate is fully stored once.
	 */
	private static long stored(int userId, int groupId, String plate) {
		return TestDb.count("select count(*) from vehicle v join vehicledetail vd on vd.license_plate = v.license_plate"
				+ " join uservehicle uv on uv.vehicleid = v.id join vehiclegroup vg on vg.vehicleid = v.id"
				+ " where v.license_plate = ? and uv.userid = ? and vg.groupid = ?", plate, userId, groupId);
	}

	@Test
	public void importsXlsRowsIntoAGroupForTheUser() throws Exception {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		String[] plates = { TestDb.uniq("X"), TestDb.uniq("X"), TestDb.uniq("X") };
		String file = sheet(new HSSFWorkbook(), ".xls", plates[0], plates[1]);
		// Both data rows are new, so the answer reports two successes and no failures.
		assertEquals("已成功导入2条，失败0条!", vehicles.importVehicles(admin, group, file));
		assertEquals(1, stored(admin, group, plates[0]));
		assertEquals(1, stored(admin, group, plates[1]));
		// Detail values come from the sheet's columns; the second plate's maker is maker1.
		assertEquals(1, TestDb.count("select count(*) from vehicledetail where license_plate = ? and producter = 'maker1'", plates[1]));

		// 已存在的车牌算作失败,不改变任何数据
		String again = sheet(new HSSFWorkbook(), ".xls", plates[1], plates[2]);
		// The user service's import gives the same kind of answer; the repeated plate counts as
		// one failure.
		assertEquals("已成功导入1条，失败1条!", new JsdTuserImpl().importVehicles(admin, group, again));
		assertEquals(1, stored(admin, group, plates[1]));
		assertEquals(1, stored(admin, group, plates[2]));
		// The existing plate still has a single detail row, so the failed row changed nothing.
		assertEquals(1, TestDb.count("select count(*) from vehicledetail where license_plate = ?", plates[1]));

		// 末尾空着单元格的行和空行不中断导入
		String shortRow = TestDb.uniq("X");
		// Rows 2 (two cells) and 3 (no cells) are set before sheet() writes the header and one
		// plate into rows 0 and 1; the blank row is skipped and both filled rows import.
		Workbook book = new HSSFWorkbook();
		Row row = book.createSheet().createRow(2);
		row.createCell(0).setCellValue("car");
		row.createCell(1).setCellValue(shortRow);
		book.getSheetAt(0).createRow(3);
		assertEquals("已成功导入2条，失败0条!", vehicles.importVehicles(admin, group, sheet(book, ".xls", TestDb.uniq("X"))));
		assertEquals(1, stored(admin, group, shortRow));
	}

	@Test
	public void importUVehicleStoresTheRowsToo() throws Exception {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		String[] plates = { TestDb.uniq("U"), TestDb.uniq("U") };
		// importUVehicle stores rows the same way importVehicles does.
		assertEquals("已成功导入2条，失败0条!", vehicles.importUVehicle(admin, group, sheet(new HSSFWorkbook(), ".xls", plates)));
		assertEquals(1, stored(admin, group, plates[0]));
		assertEquals(1, stored(admin, group, plates[1]));
	}

	@Test
	public void aMissingFileGivesTheErrorAnswer() {
		// A missing file comes back as an answer string rather than an exception; importUVehicle's
		// text differs from that of the other two imports.
		assertEquals("出现异常", vehicles.importVehicles(1, 1, "/no/such/file.xls"));
		assertEquals("出现异常", new JsdTuserImpl().importVehicles(1, 1, "/no/such/file.xls"));
		assertEquals("异常", vehicles.importUVehicle(1, 1, "/no/such/file.xls"));
		try {
			// DomainFactory wraps the file's IOException as the cause of a JsdException.
			DomainFactory.createHxlsRead("/no/such/file.xls", 0, null);
			fail();
		} catch (JsdException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
	}

	@Test
	public void importsXlsxAndListsEachPlate() throws Exception {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		String taken = TestDb.uniq("Y");
		// The first import stores only taken, so the second run finds that plate already present.
		vehicles.importVehiicle2007(admin, group, sheet(new XSSFWorkbook(), ".xlsx", taken));
		String fresh = TestDb.uniq("Y");
		String answer = vehicles.importVehiicle2007(admin, group, sheet(new XSSFWorkbook(), ".xlsx", fresh, taken));
		// This import answers with one message per row in row order: success for fresh, failure
		// for taken.
		assertEquals("车牌号" + fresh + "记录添加成功" + "车牌号:" + taken + "已经存在,导入此记录失败.", answer);
		assertEquals(1, stored(admin, group, fresh));
		assertEquals(1, stored(admin, group, taken));

		// 数字的发动机号、带逗号的厂商、末尾空着单元格的行和空行都按列读取
		String numeric = TestDb.uniq("Y");
		String shortRow = TestDb.uniq("Y");
		Workbook book = new XSSFWorkbook();
		Row row = book.createSheet().createRow(2);
		row.createCell(0).setCellValue("car");
		row.createCell(1).setCellValue(numeric);
		row.createCell(2).setCellValue("Volvo, Sweden");
		row.createCell(3).setCellValue("white");
		// The engine code is numeric here, yet it is expected back as the text 12345.
		row.createCell(4).setCellValue(12345);
		row = book.getSheetAt(0).createRow(3);
		row.createCell(0).setCellValue("car");
		row.createCell(1).setCellValue(shortRow);
		book.getSheetAt(0).createRow(4);
		// With no plates, sheet() writes only the header, so rows 2 to 4, with row 4 blank, all
		// come from here.
		assertEquals("车牌号" + numeric + "记录添加成功" + "车牌号" + shortRow + "记录添加成功",
				vehicles.importVehiicle2007(admin, group, sheet(book, ".xlsx")));
		assertEquals(1, TestDb.count("select count(*) from vehicledetail where license_plate = ? and name = 'car'"
				+ " and producter = 'Volvo, Sweden' and color = 'white' and enginecode = '12345'", numeric));
		assertEquals(1, stored(admin, group, shortRow));
	}

	@Test
	public void exportsExactlyThePagesRows() throws Exception {
		int admin = TestDb.customerWithAdmin(TestDb.sysAdmin())[1];
		int group = TestDb.addGroup(admin);
		TestDb.addVehicleInGroup(admin, group);
		int second = TestDb.addVehicleInGroup(admin, group);
		TestDb.addVehicleInGroup(admin, group);
		// Page 2 of size 1 over three vehicles should hold exactly the second one.
		String path = vehicles.exportVehicles("{\"pageNo\":2,\"pageSize\":1}", admin);
		assertTrue(path.startsWith("F:/upload/vehicle"));
		try (Workbook book = WorkbookFactory.create(new File(path))) {
			Sheet sheet = book.getSheetAt(0);
			// Last row index 1 means a header plus exactly one data row.
			assertEquals(1, sheet.getLastRowNum());
			assertEquals("车辆牌照", sheet.getRow(0).getCell(1).getStringCellValue());
			Row row = sheet.getRow(1);
			assertEquals("truck", row.getCell(0).getStringCellValue());
			// The exported plate must resolve to the id of second, the vehicle on page 2.
			assertEquals(second, TestDb.count("select id from vehicle where license_plate = ?", row.getCell(1).getStringCellValue()));
			assertEquals("maker", row.getCell(2).getStringCellValue());
			assertEquals("red", row.getCell(3).getStringCellValue());
			assertEquals("E1", row.getCell(4).getStringCellValue());
		}
		new File(path).delete();
	}
}
