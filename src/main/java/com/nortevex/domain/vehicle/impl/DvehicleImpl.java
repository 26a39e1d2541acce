/*
 * Implements the vehicle domain operations on top of persistence objects from PersistenceFactory,
 * one for each table area: vehicles, details, groups, terminals, tvbands, marks, fences, users,
 * customers and commands. Each public method either forwards to one persistence call or chains
 * several in a fixed order. Deletes remove the dependent rows before the vehicle row. Inserts add
 * the vehicle, then read it back by licence plate to get its id for the link rows. The tree
 * builders flatten groups, customers, vehicles and terminals into node lists with parent ids,
 * encoding vehicle and group ids so the node kinds stay distinct. The class also serves as a row
 * callback for spreadsheet import, where the createUserId and groupId given to the two-argument
 * constructor become the owner and group of every saved vehicle.
 */
package com.nortevex.domain.vehicle.impl;

import com.nortevex.db.pojo.Command;
import com.nortevex.db.pojo.Customergroup;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Fencevehicle;
import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tcustomer;
import com.nortevex.db.pojo.Terminal;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.Uservehicle;
import com.nortevex.db.pojo.VVehicleGroup;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.vehicle.Dvehicle;
import com.nortevex.persistence.CommandPersistence;
import com.nortevex.persistence.CustomerPersistence;
import com.nortevex.persistence.CustomergroupPersistence;
import com.nortevex.persistence.DriverPersistence;
import com.nortevex.persistence.FencePersistence;
import com.nortevex.persistence.FenceVehiclePersistence;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.HistoryLocationsPersistence;
import com.nortevex.persistence.MarkPersistence;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.TvbandPersistence;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.persistence.UserVehiclePersistence;
import com.nortevex.persistence.VehicleGroupPersistence;
import com.nortevex.persistence.VehiclePersistence;
import com.nortevex.persistence.VehicledetailPersistence;
import com.nortevex.service.vo.ShowCGV;
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowGVT;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleGoupVo;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.ExcelExportSXXSSF;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class DvehicleImpl implements Dvehicle,HxlsOptRowsInterface{
	
	/**
	 * Owner user id given to each vehicle saved through saveOptRows; it stays 0 when the
	 * no-argument constructor is used.
	 */
	private int createUserId;
	
	/**
	 * Group that each vehicle saved through saveOptRows is linked to; it stays 0 with the
	 * no-argument constructor.
	 */
	private int groupId;
	
	public DvehicleImpl(){
		
	}
	
	public DvehicleImpl(int createUserId,int groupId){
		this.createUserId=createUserId;
		this.groupId=groupId;
	}
	/**
	 * These persistence objects are created per instance as the fields initialise, before either
	 * constructor body runs.
	 */
	private TerminalPersistence terminalPersistenceImpl = PersistenceFactory
			.createTerminalPersistence();
	private TvbandPersistence tvbandPersistenceImpl = PersistenceFactory
			.createTvbandPersistence();
	private VehicledetailPersistence vehicleDetailPersistenceImpl = PersistenceFactory
			.createVehicledetailPersistence();
	private UserVehiclePersistence userVehiclePersistenceImpl = PersistenceFactory
			.createUserVehiclePersistence();
	private VehicleGroupPersistence vehicleGroupPersistenceImpl = PersistenceFactory
			.createVehicleGroupPersistence();
	private VehiclePersistence vehiclePersistenceImpl = PersistenceFactory
			.createVehiclePersistence();
	private DriverPersistence driverPersistenceImpl = PersistenceFactory
			.createDriverPersistence();
	private CustomergroupPersistence customergroupPersistenceImpl = PersistenceFactory
			.createCustomergroupPersistence();
	private GroupPersistence groupPersistenceImpl = PersistenceFactory
			.createGroupPersistence();
	private UserPersistence userPersistenceImpl = PersistenceFactory
			.createUserPersistence();
	private MarkPersistence markPersistenceImpl = PersistenceFactory
			.createMarkPersistence();
	private FencePersistence fencePersistenceImpl = PersistenceFactory
			.createFencePersistence();
	private HistoryLocationsPersistence historyLocationsPersistenceImpl = PersistenceFactory
			.createHistoryLocationsPersistence();
	private FenceVehiclePersistence fenceVehiclePersistenceImpl = PersistenceFactory
			.createFenceVehiclePersistence();
	
	private CustomerPersistence customerPersistence  = PersistenceFactory.createCustomerPersistence();
	
	private CommandPersistence commandPersistence = PersistenceFactory.createCommandPersistence();
	
	/**
	 * Removes everything tied to the vehicle in this order: terminals, tvbands, detail, user
	 * links, group links, then the vehicle row itself. It returns 1 regardless of how many rows
	 * each call touched.
	 */
	public int deleteAllByVehicleId(int vehicleId) {
		this.terminalPersistenceImpl.deleteTerminalByVehicleId(vehicleId);
		this.tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleId);
		this.vehicleDetailPersistenceImpl.deleteVehicledetailByVehicleId(vehicleId);
		this.userVehiclePersistenceImpl.deleteUserVehicleByVehicleId(vehicleId);
		this.vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		this.vehiclePersistenceImpl.deleteByPrimaryKey(vehicleId);
		
		return 1;
	}

	/**
	 * Same cascade as deleteAllByVehicleId minus the terminal delete, so the vehicle's terminal
	 * rows remain.
	 */
	public int deletepartByVehicleId(int vehicleId) {
		
		this.tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleId);
		this.vehicleDetailPersistenceImpl.deleteVehicledetailByVehicleId(vehicleId);
		this.userVehiclePersistenceImpl.deleteUserVehicleByVehicleId(vehicleId);
		this.vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		this.vehiclePersistenceImpl.deleteByPrimaryKey(vehicleId);
		return 1;
	}

	/**
	 * The narrowest delete: detail, user links, group links and the vehicle row, leaving both
	 * terminal and tvband rows in place.
	 */
	public int deleteVehicle(int vehicleId) {
		
		this.vehicleDetailPersistenceImpl.deleteVehicledetailByVehicleId(vehicleId);
		this.userVehiclePersistenceImpl.deleteUserVehicleByVehicleId(vehicleId);
		this.vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		this.vehiclePersistenceImpl.deleteByPrimaryKey(vehicleId);
		return 1;
	}

	public List<vehicletype> selectVehicletypes() {
		
		// Vehicle types are read through the driver persistence object.
		List<vehicletype> list=this.driverPersistenceImpl.selectVehicletypes();
		return list;
	}

	public int addVehicle(int createUserId,Vehicle vehicle) {
		
		// The caller's user id becomes the creator, the creation time is now, del is false, and
		// the customer is the one selectCustomerIdByAdminId maps that user to; each of these
		// overwrites any value already on the vehicle.
		vehicle.setCreaterUserid(createUserId);
		
		vehicle.setCreatetime(new Date());
		
		vehicle.setDel(false);
		
		int customerId=this.customerPersistence.selectCustomerIdByAdminId(createUserId);
		
		vehicle.setCustomerid(customerId);
		
		System.out.println("%%%");
		
		List<Vehicle> list=this.vehiclePersistenceImpl.selectVehicleByLisencePlate(vehicle.getLicensePlate());;
		
		// If the plate already matches any vehicle row, the method returns 0 and inserts nothing.
		if(list.size()!=0){
			System.out.println("您输入的车牌号有误请重新输入");
			return 0;
		}
		
		int num = this.vehiclePersistenceImpl.addVehicle(vehicle);
		
		// The insert returns only a count, so the new row is read back by plate. The first match
		// supplies the id and creator for the user-vehicle link, so this relies on the plate
		// lookup finding the row just inserted.
		List<Vehicle> list1 =this.vehiclePersistenceImpl.selectVehicleByLisencePlate(vehicle.getLicensePlate());;
		
		Uservehicle uservehicle = BeanFactory.createUservehicle(list1.get(0).getCreaterUserid(), list1.get(0).getId());
		
		this.userVehiclePersistenceImpl.insertUserVehicle(uservehicle);
		
		// Returns the vehicle insert count; the user-vehicle insert result is not reflected in it.
		return num;
	}

	public List<Driver> checkDrivers(String idcard) {
		
		List<Driver> list=this.driverPersistenceImpl.checkDrivers(idcard);
		
		return list;
	}

	public int addDriver(int createrUserid,Driver driver){
		// The creator id passed in replaces any creator already set on the driver.
		driver.setCreaterUserid(createrUserid);
		int num=this.driverPersistenceImpl.addDriver(driver);
		
		return num;
	}
	public int addvehicleGroups(int vehicleId,String groupIds) {
		
		// Each id parsed from groupIds becomes one vehicle-group pair, and all pairs are inserted
		// in a single batch call; if no ids parse, the method returns 0 and inserts nothing.
		List<Integer> ids = StringUtils.ids(groupIds);
		
		if(ids.size()==0){
			return 0;
		}
		
		List<Vehiclegroup> list = new ArrayList<Vehiclegroup>(); 
		
		for(Integer groupid:ids){
			Vehiclegroup vehiclegroup = BeanFactory.createVehiclegroup(vehicleId, groupid);
			list.add(vehiclegroup);
		}
		
		int num = this.vehicleGroupPersistenceImpl.insertVehicleGroupsByList(list);
		
		return num;
	}

	public int addTvband(int vehicleId, String codes) {
		
		// Every code from the string gets its own tvband row for the vehicle, each stamped with
		// the current time as its band time, and the batch is inserted in one call.
		List<String> list = StringUtils.getStrings(codes);
		
		if(list.size()==0){
			System.out.println("您输入的是null或者空字符串");
			return 0;
		}
		
		ArrayList<Tvband> arrayList = new ArrayList<Tvband>();
		
		for(String code:list){
			Tvband tvband = BeanFactory.createTvband(code, vehicleId);
			tvband.setBandtime(new Date());
			
			arrayList.add(tvband);
		}
		
		int num = this.tvbandPersistenceImpl.insertTvbandsByList(arrayList);
		
		return num;
	}

	public int addvehicleDetail(String licensePlate,Vehicledetail vehicledetail) {
		
		// The given plate overwrites any plate on the detail object before it is stored.
		vehicledetail.setLicensePlate(licensePlate);
		
		int num=this.vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);
		
		return num;
	}

	public Page<VehicleVo> getVehicleLists(String json, int createUserId) {
		
		Page<VehicleVo> page = this.vehiclePersistenceImpl.getVehicleLists(json, createUserId);
		
		return page;
	}

	public int deleteDriverByDriverId(int driverid) {
		// A driver who still has vehicles is not deleted and the method returns 0; the delete runs
		// only when that vehicle list is empty.
		List<Vehicle> list=this.vehiclePersistenceImpl.selectVehiclesByDriver(driverid);
		if(list.size()!=0){
			System.out.println("车主下还有车辆不能删除,请删除此车主下的所有车辆");
			return 0;
		}
		
		int num=this.vehiclePersistenceImpl.deleteDriverByDriverId(driverid);
		
		return num;
	}

	public int updateVehicle(Vehicle vehicle) {
		
		int num=this.vehiclePersistenceImpl.updateVehicle(vehicle);
		
		return num;
	}

	public int updateVehicleDetail(Vehicledetail vehicledetail) {
		
		int num=this.vehicleDetailPersistenceImpl.updateVehicleDetail(vehicledetail);
		
		return num;
	}

	public int updateVehicleGroup(int vehicleId, String groupIds) {
		
		// Replaces the vehicle's groups: every existing link is deleted first, then
		// addvehicleGroups inserts the new set. An empty groupIds therefore leaves the vehicle in
		// no group and returns 0.
		this.vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		
		int num = this.addvehicleGroups(vehicleId, groupIds);
		
		return num;
	}

	public int deleteTvbandsByVehicleId(int vehicleid) {
		
		int num = this.tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleid);
		
		return num;
	}

	public int stopVehicle(int vehicleid) {
		
		int num = this.vehiclePersistenceImpl.stopVehicle(vehicleid);
		
		return num;
	}

	public int startVehicle(int vehicleid) {
		
		int num = this.vehiclePersistenceImpl.startVehicle(vehicleid);
		
		return num;
	}

	public List<Vehicle> selectVehiclesByGroupId(Integer groupId) {
		
		List<Vehicle> list = this.vehiclePersistenceImpl.selectVehiclesByGroupId(groupId);
		
		return list;
	}

	public int updateGroupOfCustomer(int oldCustomerId, int groupId,
			int newCustomerId) {
		
		// Moves one group from the old customer to the new one. If the new customer already has
		// the group, only the old link is deleted, so no second identical row appears. Otherwise
		// the old link is deleted, a new one is inserted, and the insert count is returned.
		List<Customergroup> list = this.customergroupPersistenceImpl.selectCustomerGroupByCGId(groupId,newCustomerId);
		if(list.size()!=0){
			int num = this.customergroupPersistenceImpl.deleteCutomerGroupByCGId(oldCustomerId,groupId);
			return num;
		}
		
		this.customergroupPersistenceImpl.deleteCutomerGroupByCGId(oldCustomerId,groupId);
		
		int num1 = this.customergroupPersistenceImpl.insertCustomerGroupByCGId(groupId,newCustomerId);
		
		return num1;
	}

	public int updateVehicleOfGroup(int oldGroupId, int vehicleId, int newGroupId) {
		
		// Applies the same move-without-duplicates rule as updateGroupOfCustomer to a vehicle's
		// link from the old group to the new one.
		List<Vehiclegroup> list = this.vehicleGroupPersistenceImpl.selectVehicleGroupByVGId(vehicleId,newGroupId);
		if(list.size()!=0){
			int num= this.vehicleGroupPersistenceImpl.deleteVehicleGroupByVGId(vehicleId,oldGroupId);
			return num;
		}
		
		this.vehicleGroupPersistenceImpl.deleteVehicleGroupByVGId(vehicleId,oldGroupId);
		
		int num = this.vehicleGroupPersistenceImpl.insertVehicleGroupByVGId(vehicleId,newGroupId);
		
		return num;
	}

	public String exportVehicles(String json,int createUserId) {
		
		// Exports the results of getVehicleLists for the same json and user.
		Page<VehicleVo> page = this.getVehicleLists(json,createUserId);
		
		List<VehicleVo> list = page.getResults();
		
		for(VehicleVo vehicleVo:list){
			System.out.println(vehicleVo);
		}
		
		// The header texts here and the codes below are listed in the same order, five of each:
		// vehicle name, licence plate, manufacturer, colour and engine number.
		List<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("车名");
		fieldNames.add("车辆牌照");
		fieldNames.add("生产厂家");
		fieldNames.add("车辆颜色");
		fieldNames.add("引擎号码");
		
		List<String> fieldCodes = new ArrayList<String>();
		
		fieldCodes.add("name");
		fieldCodes.add("license_plate");
		fieldCodes.add("producter");
		fieldCodes.add("color");
		fieldCodes.add("enginecode");
		
		try {
			ExcelExportSXXSSF excelExportSXXSSF = ExcelExportSXXSSF.start("F:/upload/", "F:/upload/","vehicle", fieldNames, fieldCodes, 120);
			excelExportSXXSSF.writeDatasByObject(list);
			String url = excelExportSXXSSF.exportFile();
			System.out.println(url);
			return url;
		} catch (Exception e) {
			System.out.println("ExcelExportSXXSSF工具类发生错误");
			e.printStackTrace();
		}
		// Reached only when the export threw, so callers get null instead of a URL.
		return null;
	}

	public List<ShowGV> showGVs(int createUserId) {
		
		// Builds a flat group-vehicle tree. Each group node has parent 0 and is followed by its
		// vehicles, with the group id as their parent. For example, group 7 holding vehicle 12
		// yields (7, 0, group name) then (-12, 7, plate).
		List<ShowGV> list = new ArrayList<ShowGV>();
		List<Group> groups=this.groupPersistenceImpl.selectGroupsByUserId(createUserId);
		for(Group group:groups){
			Integer groupId=group.getId();
			String groupName=group.getName();
			list.add(BeanFactory.createShowGV(groupId, 0, groupName));
			List<Vehicle> vehicles=this.vehiclePersistenceImpl.selectVehiclesByGroupId(groupId);
			for(Vehicle vehicle:vehicles){
				Integer vehicleId=vehicle.getId();
				//vehicleId取负数,与组id区分
				int vehicleId2=-vehicleId;
				String licensePlate=vehicle.getLicensePlate();
				list.add(BeanFactory.createShowGV(vehicleId2, groupId, licensePlate));
			}
		}
		return list;
	}

	public List<ShowCGV> selectCGVByCreaterUserId(int createrUserId) {
		
		ArrayList<ShowCGV> list = new ArrayList<ShowCGV>();
		
		// The customers created by this user form the top level; an empty result returns null
		// rather than an empty list.
		List<Tcustomer> selecTcustomersByCAId = this.customerPersistence.selecTcustomersByCAId(createrUserId);
		if(selecTcustomersByCAId.size()==0){
			return null;
		}else{
			for(Tcustomer tcustomer:selecTcustomersByCAId){
				Integer customerId = tcustomer.getId();
				Integer adminid = tcustomer.getAdminid();
				String customername= tcustomer.getCustomername();
				list.add(BeanFactory.createShowCGV(customerId, 0, customername, "customer"));
				// Groups are looked up by the customer's admin user, so a customer without an
				// admin gets a node but no children.
				if(adminid!=null){
					List<Group> groups=this.groupPersistenceImpl.selectGroupsByUserId(adminid);
					if(groups.size()==0){
						continue;
					}else{
						for(Group group:groups){
							Integer groupId = group.getId();
							// The group node id is the digits 11 followed by the group id; for
							// example, group 5 becomes 115, and its vehicles use 115 as parent
							// with negated ids such as -12. Integer.parseInt throws
							// NumberFormatException once the joined digits exceed the int range,
							// which happens for any group id of nine or more digits.
							Integer groupId2=Integer.parseInt("11"+group.getId());//在groupId前拼接"11",与客户id区分
							String groupName=group.getName();
							list.add(BeanFactory.createShowCGV(groupId2, customerId, groupName, "group"));
							// The vehicle lookup still uses the raw group id; only the node id
							// carries the prefix.
							List<Vehicle> vehicles=this.vehiclePersistenceImpl.selectVehiclesByGroupId(groupId);
							if(vehicles.size()==0){
								continue;
							}else{
								for(Vehicle vehicle:vehicles){
									Integer vehicleId=-vehicle.getId();//vehicleId取负数,与组id区分
									String licensePlate=vehicle.getLicensePlate();
									list.add(BeanFactory.createShowCGV(vehicleId, groupId2, licensePlate, "vehicle"));
								}
							}
						}
					}
				}
			}
		}
		
		return list;
	}
	
	public List<ShowGVT> showGVT(int createUserId) {
		
		// Builds a string-keyed tree under a root node 0 of type all. Groups use their id with
		// parent 0, vehicles use a minus sign before their id with the group as parent, and
		// terminals use their code with the vehicle node as parent. For example, group 3, vehicle
		// 8 and terminal T1 give nodes 3, -8 and T1 with parents 0, 3 and -8.
		ArrayList<ShowGVT> list = new ArrayList<ShowGVT>();
		list.add(BeanFactory.createShowGVT("0", null, "全部","all"));
		List<Group> groups=this.groupPersistenceImpl.selectGroupsByUserId(createUserId);//得到用户拥有的所有组
		
		if(groups.size()!=0){
			for(Group group:groups){
				Integer groupId=group.getId();
				String groupName=group.getName();
				list.add(BeanFactory.createShowGVT(groupId.toString(), "0", groupName, "group"));
				List<Vehicle> vehicles=this.vehiclePersistenceImpl.selectVehiclesByGroupId(groupId);
				if(vehicles.size()!=0){
					for(Vehicle vehicle:vehicles){
						Integer vehicleId=vehicle.getId();
						String licensePlate=vehicle.getLicensePlate();
						list.add(BeanFactory.createShowGVT("-"+vehicleId, groupId.toString(), licensePlate, "vehicle"));//vehicleId取负数,与组id区分
						List<Terminal> terminals = this.terminalPersistenceImpl.selectTerminalsByVehicleId(vehicleId);
						if(terminals.size()!=0){
							for(Terminal terminal:terminals){
								String code = terminal.getCode();
								String name = terminal.getName();
								
								list.add(BeanFactory.createShowGVT(code, "-"+vehicleId, name, "terminal"));
							}
						}
						
					}
				}
			}
		}else{
			// With no groups, the root node already added is discarded and null is returned.
			return null;
		}
		
		return list;
	}

	/**
	 * Saves one spreadsheet row, where rowlist holds name, plate, manufacturer, colour and engine
	 * number in positions 0 to 4. A list with fewer than five entries throws
	 * IndexOutOfBoundsException at the first get.
	 */
	public String saveOptRows(int sheetIndex,int curRow, List<String> rowlist) throws Exception {
		
		System.out.println("车名:"+rowlist.get(0)+"车辆牌照:"+rowlist.get(1)+"生产厂家"+rowlist.get(2)+"车辆颜色:"+rowlist.get(3)+"引擎号码:"+rowlist.get(4));
		
		String name=rowlist.get(0);
		String license_plate=rowlist.get(1);
		String producter=rowlist.get(2);
		String color=rowlist.get(3);
		String enginecode = rowlist.get(4);
		
		List<Vehicle> list = this.vehiclePersistenceImpl.selectVehicleByLisencePlate(license_plate);//判断车牌号是否已经存在
		
		System.out.println(list.size()+"%%");
		// A row whose plate already exists returns a message naming the plate and adds nothing.
		if(list.size()!=0){
			System.out.println("方法执行完一次");
			return "车牌号为"+license_plate+"已经的车已经存在";
		}
		
		// The insert order matters: vehicle, then detail, then a read back by plate for the
		// generated id, which the user and group links need.
		Vehicle vehicle = BeanFactory.createVehicle(license_plate, new Date());//创建vehicle对象并添加到数据库
		this.vehiclePersistenceImpl.addVehicle(vehicle);
		
		Vehicledetail vehicledetail = BeanFactory.createVehicledetail(license_plate, producter, color, enginecode,name);//创建vehicleDetail对象并添加到数据库中vehicledetail表中
		this.vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);
		
		List<Vehicle> list2 = this.vehiclePersistenceImpl.selectVehicleByLisencePlate(license_plate);//获取到新增添的vehicleId
		// If the read back finds nothing, a message is returned before any link rows are written.
		if(list2.size()==0){
			
			return "没有查询的到新添加的车";
			
		}
		
		// The owner and group come from the instance fields, not from the row.
		Uservehicle uservehicle = BeanFactory.createUservehicle(this.createUserId, list2.get(0).getId());//创建useVehicle对象并添加到userVehicle表中
		this.userVehiclePersistenceImpl.insertUserVehicle(uservehicle);
		
		Vehiclegroup vehiclegroup = BeanFactory.createVehiclegroup(list2.get(0).getId(), this.groupId);//创建vehiclegroup对象并添加到vehiclegroup表中
		this.vehicleGroupPersistenceImpl.insertVehicleGroup(vehiclegroup);
		
		return "success";
		
	}
	
	public String importVehiicle2007(int createUserId,int groupId,String url) throws Exception {
		
		// Collects one message per processed row, appended without separators, and returns them as
		// the result.
		StringBuffer successMessage=new StringBuffer();
		DataFormatter formatter = new DataFormatter();//数字、公式单元格也按显示的文字读取
		formatter.setUseCachedValuesForFormulaCells(true);
		// try-with-resources closes both the workbook and the stream, also when a row throws.
		try(FileInputStream in = new FileInputStream(url); Workbook workbook = new XSSFWorkbook(in)){
			int sheetNumber = workbook.getNumberOfSheets();//excel中sheet总数
			for(int s=0;s<sheetNumber;s++){
				Sheet sheet = workbook.getSheetAt(s);
				sheet.getFirstRowNum();
				int last=sheet.getLastRowNum();//尾行行标
				// Row 0 is taken as the header and skipped; getRow returns null for rows that were
				// never written, and those are skipped too.
				for(int r=1;r<=last;r++){//遍历除首行外的所有行
					Row row = sheet.getRow(r);//获取每一行
					if(row==null){
						continue;
					}
					int firstCell = 0;//从第一列读起,空的单元格也占一列
					int lastCell = 5;//名称、车牌号、厂商、颜色、发动机号五列
					List<String> record=new ArrayList<String>();
					boolean blank=true;//五列都没有内容的行是空行
					// Exactly five cells, columns 0 to 4, are read from each row. A missing cell
					// adds the text non and leaves blank unchanged. A present cell is formatted as
					// its displayed text and clears blank if it holds anything besides whitespace.
					// So a row such as [missing, "  ", missing, "", missing] is skipped.
					for(int c=firstCell;c<lastCell;c++){
						Cell cell = row.getCell(c);
						if(cell==null){
							record.add("non");
						}else{
							String stringCellValue = formatter.formatCellValue(cell);
							record.add(stringCellValue);
							blank=blank&&stringCellValue.trim().isEmpty();
						}
					}
					if(blank){
						continue;
					}
					String []split=record.toArray(new String[0]);
				
					String name=split[0];
					String license_plate=split[1];
					String producter=split[2];
					String color=split[3];
					String enginecode = split[4];
				
					List<Vehicle> list = this.vehiclePersistenceImpl.selectVehicleByLisencePlate(license_plate);//判断车牌号是否已经存在
				
					// A duplicate plate is reported and skipped, and the loop continues with the
					// next row.
					if(list.size()!=0){
						successMessage.append("车牌号:"+license_plate+"已经存在,导入此记录失败.");
						continue;
					}else{
					
						Vehicle vehicle = BeanFactory.createVehicle(license_plate, new Date());//创建vehicle对象并添加到数据库
						this.vehiclePersistenceImpl.addVehicle(vehicle);
					
						Vehicledetail vehicledetail = BeanFactory.createVehicledetail(license_plate, producter, color, enginecode,name);//创建vehicleDetail对象并添加到数据库中vehicledetail表中
						this.vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);
					
						List<Vehicle> list2 = this.vehiclePersistenceImpl.selectVehicleByLisencePlate(license_plate);//获取到新增添的vehicleId
						// A failed read back throws and ends the whole import, so the messages
						// gathered so far are not returned.
						if(list2.size()==0){
						
							throw new Exception("添加车辆失败没有获取到车辆id");
						
						}
					
						// Here the owner and group come from the method arguments, unlike
						// saveOptRows, which uses the fields.
						Uservehicle uservehicle = BeanFactory.createUservehicle(createUserId, list2.get(0).getId());//创建useVehicle对象并添加到userVehicle表中
						this.userVehiclePersistenceImpl.insertUserVehicle(uservehicle);
					
						Vehiclegroup vehiclegroup = BeanFactory.createVehiclegroup(list2.get(0).getId(), groupId);//创建vehiclegroup对象并添加到vehiclegroup表中
						this.vehicleGroupPersistenceImpl.insertVehicleGroup(vehiclegroup);
						successMessage.append("车牌号"+license_plate+"记录添加成功");
					
					}
				
				}
			}
		}
		return successMessage.toString();	
	}

	public int addMark(int userId, TMark tMark) {
		
		// When isMonitor returns 1 the mark type is 1, and any other value gives type 0; the user
		// id is then set as owner before the insert.
		int num = this.userPersistenceImpl.isMonitor(userId);
		if(1==num){
			short b=1;
			
			tMark.setType(b);
		}else{
			short b=0;
			tMark.setType(b);
		}
		tMark.setUserid(userId);
		int num1 = this.markPersistenceImpl.addMark(tMark);
		return num1;
	}

	public int addFence(int userId, Tfence tfence) {
		
		// Follows the same type rule as addMark; the fence is stored through the mark persistence
		// object.
		int num = this.userPersistenceImpl.isMonitor(userId);
		if(1==num){
			short b=1;
			tfence.setType(b);
		}else{
			short b=0;
			tfence.setType(b);
		}
		tfence.setUserid(userId);
		int num1 = this.markPersistenceImpl.addFence(tfence);
		return num1;
	}

	public List<TMark> selectTMarksByUserId(int userId) {
		
		// For a user whose isMonitor result is 1, the marks of the user's creating user are
		// appended after the user's own. Other users, and such a user with no creator, get only
		// their own marks.
		int num = this.userPersistenceImpl.isMonitor(userId);
		List<TMark> list2 = this.markPersistenceImpl.selectTMarksByUserId(userId);
		if(num!=1){
			return list2;
		}else{
			Integer selectCreateUserIDByUserId = this.userPersistenceImpl.selectCreateUserIDByUserId(userId);
			if(selectCreateUserIDByUserId!=null){
				List<TMark> list  =  this.markPersistenceImpl.selectTMarksByUserId(selectCreateUserIDByUserId);
				list2.addAll(list);
				return list2;
			}else{
				return list2;
			}
		}
	}

	public List<Tfence> selectTfencesByUserId(int userId) {
		
		// Fences follow the same own-plus-creator rule as selectTMarksByUserId.
		int num = this.userPersistenceImpl.isMonitor(userId);
		List<Tfence> list2 = this.fencePersistenceImpl.selectTfencesByUserId(userId);
		if(num!=1){
			return list2;
		}else{
			Integer selectCreateUserIDByUserId = this.userPersistenceImpl.selectCreateUserIDByUserId(userId);
			if(selectCreateUserIDByUserId!=null){
				List<Tfence> list  = this.fencePersistenceImpl.selectTfencesByUserId(selectCreateUserIDByUserId);
				list2.addAll(list);
				return list2;
			}else{
				return list2;
			}
		}
	}

	public int deleteTMark(int userId,int markId) {
		
		// userId only picks the delete path: markId is removed by deleteTMark when isMonitor is
		// not 1 and by deleteTMarkByType when it is, and neither call receives userId.
		int num = this.userPersistenceImpl.isMonitor(userId);
		if(num!=1){//普通用户删除tmark
			int num2 = this.markPersistenceImpl.deleteTMark(markId);
			return num2;
		}else{//监控员删除管理员的tmark
			int num3 = this.markPersistenceImpl.deleteTMarkByType(markId);
			return num3;
		}
	}

	public int deleteTfence(int userId,int fenceId) {
		
		// When isMonitor is not 1, the fence-vehicle links are deleted before the fence. Otherwise
		// the fence is deleted through deleteTfenceByType first, and its links are cleared only
		// when that removed a row, so a delete that matched nothing leaves the links intact.
		int num = this.userPersistenceImpl.isMonitor(userId);
		if(num!=1){//普通用户删除tfence
			this.fenceVehiclePersistenceImpl.deleteFenceVehiclesByFenceId(fenceId);
			int num1 = this.fencePersistenceImpl.deleteTfence(fenceId);
			return num1;
		}else{//监控员删除管理员的tfence
			int num2 = this.fencePersistenceImpl.deleteTfenceByType(fenceId);
			if(num2!=0){
				this.fenceVehiclePersistenceImpl.deleteFenceVehiclesByFenceId(fenceId);
			}
			return num2;
		}
	}

	public List<TMark> selectTMarksByIds(String ids) {
		
		List<TMark> list = this.markPersistenceImpl.selectTMarksByIds(ids);
		
		return list;
	}

	public Tfence selectTfenceById(int id) {
		
		Tfence tfence = this.fencePersistenceImpl.selectTfenceById(id);
		
		return tfence;
	}

	public Integer selectTmarksTypeById(int id) {
		
		Integer type = this.markPersistenceImpl.selectTmarksTypeById(id);
		
		return type;
	}

	public Integer selectTfencesTypeById(int id) {
		
		Integer type = this.fencePersistenceImpl.selectTfencesTypeById(id);
		
		return type;
	}

	public int isInFences(Float lon, Float lat, Tfence fence) {
		
		// Longitude must lie from longitude1 up to longitude2, and latitude at or below latitude1
		// and at or above latitude2, all inclusive. For fence longitudes 100 to 101 and latitudes
		// 31 down to 30, the point (100.5, 30.5) returns 1. Any null bound or coordinate throws
		// NullPointerException on unboxing.
		if(fence.getLongitude1()<=lon&&fence.getLongitude2()>=lon&&fence.getLatitude1()>=lat&&fence.getLatitude2()<=lat){
			return 1;
		}
		
		return 0;
	}
	public List<ShowVT> selectVTByUserId(int userId, String codes) {
		
		// With no codes, a new empty list is returned without querying.
		List<String> codeStrings = StringUtils.getStrings(codes);
		
		if(codeStrings.size()==0){
			return new ArrayList<ShowVT>();
		}
		
		List<ShowVT> list = this.vehiclePersistenceImpl.selectVTByUserId(userId, codeStrings);
		
		return list;
	}

	public List<ShowVT> selectVTByRectangle(int userId, Double minLng, Double maxLng,
			Double minLat, Double maxLat) {
		
		// Forwards the box unchanged; the Float overloads further down do the same with Float
		// bounds.
		List<ShowVT> list = this.vehiclePersistenceImpl.selectVTByRectangle(userId, minLng, maxLng, minLat, maxLat);
		
		return list;
	}

	public List<ShowVT> selectVTByGRectangle(int userId, Double minLng, Double maxLng,
			Double minLat, Double maxLat) {
		
		List<ShowVT> list = this.vehiclePersistenceImpl.selectVTByGRectangle(userId, minLng, maxLng, minLat, maxLat);
		
		return list;
	}

	public List<ShowVT> selectVTByBRectangle(int userId, Double minLng, Double maxLng,
			Double minLat, Double maxLat) {
		
		List<ShowVT> list = this.vehiclePersistenceImpl.selectVTByBRectangle(userId, minLng, maxLng, minLat, maxLat);
		
		return list;
	}

	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date start, Date end) {
		
		List<Historylocation> list = this.historyLocationsPersistenceImpl.selectHistorylocationsByVehicleId(vehicleId, start, end);
		
		return list;
	}

	public int selectFencesIdByName(String fencename) {
		
		int num = this.fencePersistenceImpl.selectFencesIdByName(fencename);
		
		return num;
	}

	public int addFenceVehicles(int fenceId, String vehicleIds) {
		
		// An empty id list does not delete existing links; it only sets the fence's isband flag to
		// false and returns 1. Otherwise one link per vehicle id is inserted in a batch, isband is
		// set to true, and the insert count is returned.
		List<Integer> ids = StringUtils.ids(vehicleIds);
		
		// Only id and isband are set on this object, so updateFence receives a fence with every
		// other field null.
		Tfence tfence = new Tfence();
		
		if(ids.size()==0){
			tfence.setId(fenceId);
			tfence.setIsband(false);
			this.fencePersistenceImpl.updateFence(tfence);
			return 1;
		}
		
		List<Fencevehicle> list = new ArrayList<Fencevehicle>();
		
		for(Integer vehicleId:ids){
			Fencevehicle fencevehicle = BeanFactory.createFencevehicle(fenceId, vehicleId);
			list.add(fencevehicle);
		}
		
		int num = this.fenceVehiclePersistenceImpl.insertFenceVehicles(list);
		
		tfence.setId(fenceId);
		tfence.setIsband(true);
		this.fencePersistenceImpl.updateFence(tfence);
		
		return num;
	}

	public Vehicle selectVehicleBylicensePlate(String licensePlate) {
		
		Vehicle vehicle = this.vehiclePersistenceImpl.selectVehicleBylicensePlate(licensePlate);
		
		return vehicle;
	}

	public int addvehicleDetail(Vehicledetail vehicledetail) {
		
		int num = this.vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);
		
		return num;
	}

	public int addDriver(Driver driver) {
		
		int num = this.driverPersistenceImpl.addDriver(driver);
		
		return num;
	}

	public int deletePartByVehicleIds(String vehicleIds) {
		
		// Runs deletepartByVehicleId once per parsed id and returns 1 after the loop, or 0 when no
		// ids parse; the per-vehicle counts are not summed.
		List<Integer> ids = StringUtils.ids(vehicleIds);
		
		if(ids.size()==0){
			return 0;
		}
		
		for(Integer id:ids){
			
			this.deletepartByVehicleId(id);
		}
		
		return 1;
	}

	public int stopVehiclesByVehicleIds(String vehicleIds) {
		
		// An empty id list returns 0 before the batch update; otherwise the persistence count is
		// returned.
		List<Integer> ids = StringUtils.ids(vehicleIds);
		
		if(ids.size()==0){
			return 0;
		}
		
		int num = this.vehiclePersistenceImpl.stopVehiclesByVehicleIds(ids);
		
		return num;
	}

	public int restartVehiclesByVehicleIds(String vehicleIds) {
		
		List<Integer> ids = StringUtils.ids(vehicleIds);
		
		if(ids.size()==0){
			return 0;
		}
		
		int num = this.vehiclePersistenceImpl.restartVehiclesByVehicleIds(ids);
		
		return num;
	}

	public List<Tvband> selectTvbandsByVehicleId(int vehicleId) {
		
		List<Tvband> list = this.tvbandPersistenceImpl.selectTvbandsByVehicleId(vehicleId);
		
		return list;
	}

	public int delelteTvbandByVC(String code, Integer vehicleId) {
		
		int num = this.tvbandPersistenceImpl.delelteTvbandByVC(code, vehicleId);
		
		return num;
	}

	public int updateGroupsOfCustomer(int oldCustomerId, String groupIds,
			int newCustomerId) {
		
		// The group ids stay strings here; an empty list returns 0 without any update.
		List<String> strings = StringUtils.getStrings(groupIds);
		
		if(strings.size()==0){
			return 0;
		}
		
		int num = this.customergroupPersistenceImpl.updateGroupsOfCustomer(oldCustomerId, strings, newCustomerId);
		
		return num;
	}

	public int updateVehiclesOfGroup(int oldGroupId, String vehicleIds,
			int newGroupId) {
		
		List<String> strings = StringUtils.getStrings(vehicleIds);
		
		if(strings.size()==0){
			return 0;
		}
		
		// Moves the vehicles' group links from oldGroupId to newGroupId in one call, and that
		// call's count is the return value.
		int num = this.vehicleGroupPersistenceImpl.updateVehiclesOfGroup(oldGroupId, strings, newGroupId);
		
		/*------------更改车辆所属的客户----------------*/
		Tcustomer customer = this.customerPersistence.slelectCustomerByGroupId(newGroupId);
		// Each moved vehicle's customer becomes the customer owning newGroupId; a null customer
		// throws NullPointerException here, after the group update above has run.
		this.vehiclePersistenceImpl.updateVehicleCustomer(customer.getId(), strings);
		return num;
	}

	public List<Command> selectCommandsByTerminalType(int terminalTypeId) {
		
		List<Command> commands = this.commandPersistence.selectCommandsByTerminalType(terminalTypeId);
		
		return commands;
	}

	public int updateVehiclesOfGroups(String oldGroupIds, String vehicleIds,
			int newGroupId) {
		
		// Both lists must be non-empty or 0 is returned; vehicleIds is parsed only after
		// oldGroupIds yields ids.
		List<String> gList = StringUtils.getStrings(oldGroupIds);
		List<String> vList;
		
		if(gList.size()==0){
			return 0;
		}else{
			vList = StringUtils.getStrings(vehicleIds);
			if(vList.size()==0){
				return 0;
			}
		}
		int num = this.vehicleGroupPersistenceImpl.updateVehiclesOfGroups(gList, vList, newGroupId);
		
		/*------------更改车辆所属的客户----------------*/
		Tcustomer customer = this.customerPersistence.slelectCustomerByGroupId(newGroupId);
		// Performs the same customer reassignment as updateVehiclesOfGroup and needs a customer
		// owning newGroupId in the same way.
		this.vehiclePersistenceImpl.updateVehicleCustomer(customer.getId(), vList);
		
		return num;
	}

	public Page<VehicleGoupVo> getVGehicleLists(String json, int createUserId) {
		
		Page<VehicleGoupVo> page = this.vehiclePersistenceImpl.getVGehicleLists(json, createUserId);
		
		return page;
	}

	public Page<VVehicleGroup> getGehicleListsByUserId(String json,
			int createUserId) {
		
		Page<VVehicleGroup> page = this.vehiclePersistenceImpl.getVGehicleListsByUserId(json, createUserId);
		
		return page;
	}
	




	// 根据矩形查询
	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float minLng, Float maxLng,
			Float minLat, Float maxLat) {
		// The Float overloads forward their bounds unchanged to the matching Float persistence
		// queries.
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByRectangle(userId,
				minLng, maxLng, minLat, maxLat);
		return list;
	}

	@Override
	public List<ShowVT> selectVTByGRectangle(int userId, Float minLng, Float maxLng,
			Float minLat, Float maxLat) {
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByGRectangle(userId,
				minLng, maxLng, minLat, maxLat);
		return list;
	}

	@Override
	public List<ShowVT> selectVTByBRectangle(int userId, Float minLng, Float maxLng,
			Float minLat, Float maxLat) {
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByBRectangle(userId,
				minLng, maxLng, minLat, maxLat);
		return list;
	}
}
