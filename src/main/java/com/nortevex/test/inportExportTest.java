/*
 * JUnit test that exports two Vehicle objects through ExcelExportSXXSSF and prints the path string
 * exportFile returns. Column labels and field codes are built as two lists in the same order.
 * start receives both lists with the directory, file prefix and flush row count, and the objects
 * are then written before the file is exported.
 */
package com.nortevex.test;

import com.nortevex.db.pojo.Vehicle;
import com.nortevex.utils.ExcelExportSXXSSF;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class inportExportTest {
	@Test
	public void sxssf_write() throws Exception {
		String filePath = "f:/upload/";
		String filePrefix = "Vehicle";
		int flushRows = 150;// 修改flushRows参数
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("车辆牌照");
		fieldNames.add("驾驶员id");
		fieldNames.add("创建时间");
		fieldNames.add("客户id");

		// Codes are added in the same order as the labels above.
		List<String> fieldCodes = new ArrayList<String>();
		fieldCodes.add("licensePlate");
		fieldCodes.add("driverid");
		fieldCodes.add("createtime");
		fieldCodes.add("customerid");
		// The same filePath string is passed as both of the first two arguments.
		ExcelExportSXXSSF excelExportSXXSSF = ExcelExportSXXSSF.start(filePath,
				filePath, filePrefix, fieldNames, fieldCodes, flushRows);
		List<Vehicle> list =new ArrayList<Vehicle>();
		Vehicle vehicle1 =new Vehicle();
		vehicle1.setCreaterUserid(1);
		vehicle1.setCreatetime(new Date());
		vehicle1.setCustomerid(1);
		vehicle1.setDel(false);
		vehicle1.setDriverid(1);
		vehicle1.setId(1);
		vehicle1.setLicensePlate("fff");
		vehicle1.setTypeid(1);						
		Vehicle vehicle2 =new Vehicle();
		vehicle2.setCreaterUserid(2);
		vehicle2.setCreatetime(new Date());
		vehicle2.setCustomerid(2);
		vehicle2.setDel(true);
		vehicle2.setDriverid(2);
		vehicle2.setId(2);
		vehicle2.setLicensePlate("fff");
		vehicle2.setTypeid(2);		
		
		list.add(vehicle1);
		list.add(vehicle2);
		excelExportSXXSSF.writeDatasByObject(list);// 写入数据
		String webpath = excelExportSXXSSF.exportFile();
		System.out.println(webpath);
	}
}
