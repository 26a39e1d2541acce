package com.nortevex.domain.vehicle.impl;

import com.nortevex.db.pojo.Customergroup;
import com.nortevex.db.pojo.Driver;
import com.nortevex.db.pojo.Fencevehicle;
import com.nortevex.db.pojo.Group;
import com.nortevex.db.pojo.Historylocation;
import com.nortevex.db.pojo.TMark;
import com.nortevex.db.pojo.Tfence;
import com.nortevex.db.pojo.Tvband;
import com.nortevex.db.pojo.Uservehicle;
import com.nortevex.db.pojo.Vehicle;
import com.nortevex.db.pojo.Vehicledetail;
import com.nortevex.db.pojo.Vehiclegroup;
import com.nortevex.db.pojo.vehicletype;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.vehicle.Dvehicle;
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
import com.nortevex.service.vo.ShowGV;
import com.nortevex.service.vo.ShowVT;
import com.nortevex.service.vo.VehicleVo;
import com.nortevex.utils.ExcelExportSXXSSF;
import com.nortevex.utils.HxlsOptRowsInterface;
import com.nortevex.utils.Page;
import com.nortevex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DvehicleImpl implements Dvehicle, HxlsOptRowsInterface {
	private int createUserId;
	private int groupId;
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
	private HistoryLocationsPersistence historyLocationsPersistenceImp = PersistenceFactory
			.createHistoryLocationsPersistence();
	private FenceVehiclePersistence fenceVehiclePersistenceImpl = PersistenceFactory
			.createFenceVehiclePersistence();

	public DvehicleImpl() {

	}

	public DvehicleImpl(int createUserId, int groupId) {
		this.createUserId = createUserId;
		this.groupId = groupId;
	}

	@Override
	public int deleteAllByVehicleId(int vehicleId) {
		terminalPersistenceImpl.deleteTerminalByVehicleId(vehicleId);
		tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleId);
		vehicleDetailPersistenceImpl.deleteVehicledetailByVehicleId(vehicleId);
		userVehiclePersistenceImpl.deleteUserVehicleByVehicleId(vehicleId);
		vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		vehiclePersistenceImpl.deleteByPrimaryKey(vehicleId);
		return 1;
	}

	@Override
	public int deletepartByVehicleId(int vehicleId) {
		tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleId);
		vehicleDetailPersistenceImpl.deleteVehicledetailByVehicleId(vehicleId);
		userVehiclePersistenceImpl.deleteUserVehicleByVehicleId(vehicleId);
		vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		vehiclePersistenceImpl.deleteByPrimaryKey(vehicleId);
		return 1;
	}

	@Override
	public List<vehicletype> selectVehicletypes() {
		List<vehicletype> list = driverPersistenceImpl.selectVehicletypes();
		return list;
	}

	// 添加车辆
	@Override
	public int addVehicle(int createUserId, Vehicle vehicle) {
		vehicle.setCreaterUserid(createUserId);
		vehicle.setCreatetime(new Date());
		int num = 0;
		System.out.println("%%%");
		// 首先检查 车牌号是否已经存在
		List<Vehicle> list = vehiclePersistenceImpl
				.selectVehicleByLisencePlate(vehicle.getLicensePlate());
		if (list.size() != 0) {
			System.out.println("您输入的车牌号有误请重新输入");
			return 0;
		}
		num = vehiclePersistenceImpl.addVehicle(vehicle);
		List<Vehicle> list1 = vehiclePersistenceImpl
				.selectVehicleByLisencePlate(vehicle.getLicensePlate());
		Uservehicle uservehicle = BeanFactory.createUservehicle(list1.get(0)
				.getCreaterUserid(), list1.get(0).getId());
		userVehiclePersistenceImpl.insertUserVehicle(uservehicle);
		return num;
	}

	// 根据身份证号查询车主信息是否已经存在
	@Override
	public List<Driver> checkDrivers(String Idcard) {
		List<Driver> list = driverPersistenceImpl.checkDrivers(Idcard);
		return list;
	}

	@Override
	public int addDriver(int createrUserid, Driver driver) {
		driver.setCreaterUserid(createrUserid);
		int num = driverPersistenceImpl.addDriver(driver);
		return num;
	}

	// 将每个groupid与vehicleId构造成一个vehiclegroup对象放入list，再批量插入
	@Override
	public int addvehicleGroups(int vehicleId, String groupIds) {
		// 将字符串转化为int型list集合
		List<Integer> ids = StringUtils.ids(groupIds);
		if (ids.size() == 0) {
			return 0;
		}
		List<Vehiclegroup> list = new ArrayList<Vehiclegroup>();
		for (Integer groupid : ids) {
			Vehiclegroup vehiclegroup = BeanFactory.createVehiclegroup(
					vehicleId, groupid);
			list.add(vehiclegroup);
		}
		int num = vehicleGroupPersistenceImpl.insertVehicleGroupsByList(list);
		return num;
	}

	@Override
	public int addTvband(int vehicleId, String codes) {
		List<String> list = StringUtils.getStrings(codes);
		if (list.size() == 0) {
			System.out.println("您输入的是null或者空字符串");
			return 0;
		}
		ArrayList<Tvband> arrayList = new ArrayList<Tvband>();
		for (String code : list) {
			Tvband tvband = BeanFactory.createTvband(code, vehicleId);
			arrayList.add(tvband);
		}
		int num = tvbandPersistenceImpl.insertTvbandsByList(arrayList);
		return num;
	}

	// 添某一个车辆的详细信息
	@Override
	public int addvehicleDetail(String licensePlate, Vehicledetail vehicledetail) {
		vehicledetail.setLicensePlate(licensePlate);
		int num = vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);
		return num;
	}

	// 根据createUserId分页查询车辆列表
	@Override
	public Page<VehicleVo> getVehicleLists(String json, int createUserId) {
		Page<VehicleVo> page = vehiclePersistenceImpl.getVehicleLists(json,
				createUserId);
		return page;
	}

	// 查询车主下面是否还有车辆,如果有不能删除，没有可以删除
	@Override
	public int deleteDriverByDriverId(int driverid) {
		// 查询该车主下有没有车辆
		List<Vehicle> list = vehiclePersistenceImpl
				.selectVehiclesByDriver(driverid);
		if (list.size() != 0) {
			System.out.println("车主下还有车辆不能删除,请删除此车主下的所有车辆");
			return 0;
		}

		// 如果车主下面没有车辆，就将此车主删除
		int num = vehiclePersistenceImpl.deleteDriverByDriverId(driverid);
		return num;
	}

	// 更新车辆
	@Override
	public int updateVehicle(Vehicle vehicle) {
		int num = vehiclePersistenceImpl.updateVehicle(vehicle);
		return num;
	}

	// 更新车辆详情
	@Override
	public int updateVehicleDetail(Vehicledetail vehicledetail) {
		int num = vehicleDetailPersistenceImpl
				.updateVehicleDetail(vehicledetail);
		return num;
	}

	// 更新 车辆 的 所在的 组
	// 首先将原有的车辆所在组删除，将新的车辆 所在的组 插入到里面
	// 调用上面的addvehicleGroups(vehicleid,groupids)函数
	@Override
	public int updateVehicleGroup(int vehicleId, String groupIds) {
		// 首先将原来的vehicle所在的组删除
		vehicleGroupPersistenceImpl.deleteVehiclegroupbyVehicleId(vehicleId);
		int num = addvehicleGroups(vehicleId, groupIds);
		return num;
	}

	// 删除某一辆车的所有tvbands
	@Override
	public int deleteTvbandsByVehicleId(int vehicleid) {
		int num = tvbandPersistenceImpl.deleteTvbandByVehicleId(vehicleid);
		return num;
	}

	// 停车
	@Override
	public int stopVehicle(int vehicleid) {
		int num = vehiclePersistenceImpl.stopVehicle(vehicleid);
		return num;
	}

	// 起动 某一车
	@Override
	public int startVehicle(int vehicleid) {
		int num = vehiclePersistenceImpl.startVehicle(vehicleid);
		return num;
	}

	// 根据一个组id查询组内的车辆
	@Override
	public List<Vehicle> selectVehiclesByGroupId(Integer groupId) {
		List<Vehicle> list = vehiclePersistenceImpl
				.selectVehiclesByGroupId(groupId);
		return list;
	}

	// 将组从旧客户转到新客户下
	@Override
	public int updateGroupOfCustomer(int oldCustomerId, int groupId,
			int newCustomerId) {
		// 首先查询新的客户下是否有此组
		List<Customergroup> list = customergroupPersistenceImpl
				.selectCustomerGroupByCGId(groupId, newCustomerId);
		// 如果有就删除之前的就好
		if (list.size() != 0) {
			int num = customergroupPersistenceImpl.deleteCutomerGroupByCGId(
					oldCustomerId, groupId);
			return num;
		}
		// 删除旧记录后，在新客户下插入该组
		customergroupPersistenceImpl.deleteCutomerGroupByCGId(oldCustomerId,
				groupId);
		int num1 = customergroupPersistenceImpl.insertCustomerGroupByCGId(
				groupId, newCustomerId);
		return num1;
	}

	// 更新车辆所处的 组
	@Override
	public int updateVehicleOfGroup(int oldGroupId, int vehicleId, int newGroupId) {
		// 首先查找新组id和vehicleid的纪录是否存在
		List<Vehiclegroup> list = vehicleGroupPersistenceImpl
				.selectVehicleGroupByVGId(vehicleId, newGroupId);
		if (list.size() != 0) {
			// 车辆已在新组中，只将原来的组删除
			int num = vehicleGroupPersistenceImpl.deleteVehicleGroupByVGId(
					vehicleId, oldGroupId);
			return num;
		}
		// 如果数据库中没有此条分组记录，则先删除在插入
		vehicleGroupPersistenceImpl.deleteVehicleGroupByVGId(vehicleId,
				oldGroupId);
		int num = vehicleGroupPersistenceImpl.insertVehicleGroupByVGId(
				vehicleId, newGroupId);
		return num;
	}

	// 导出vehicles表
	@Override
	public String exportVehicles(String json, int createUserId) {
		Page<VehicleVo> page = getVehicleLists(json, createUserId);
		List<VehicleVo> list = page.getResults();
		for (VehicleVo vehicleVo : list) {
			System.out.println(vehicleVo);
		}
		// 建立表头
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
			ExcelExportSXXSSF exportSXXSSF = ExcelExportSXXSSF.start(
					"F:/upload/", "F:/upload/", "vehicle", fieldNames,
					fieldCodes, 120);
			exportSXXSSF.writeDatasByObject(list);
			String exportFile = exportSXXSSF.exportFile();
			System.out.println(exportFile);
			return exportFile;
		} catch (Exception e) {
			System.out.println("ExcelExportSXXSSF工具类发生错误");
			e.printStackTrace();
		}
		return null;
	}

	// 显示用户下面所有的组和车辆等信息
	@Override
	public List<ShowGV> showGVs(int createUserId) {
		List<ShowGV> list = new ArrayList<ShowGV>();
		// 最外层的全部
		list.add(BeanFactory.createShowGV(0, null, "全部"));

		List<Group> groups = groupPersistenceImpl
				.selectGroupsByUserId(createUserId);
		for (Group group : groups) {
			System.out.println(group);
			list.add(BeanFactory.createShowGV(group.getId(), 0, group.getName()));
			List<Vehicle> vehicles = vehiclePersistenceImpl
					.selectVehiclesByGroupId(group.getId());
			for (Vehicle vehicle : vehicles) {
				System.out.println(vehicle);
				list.add(BeanFactory.createShowGV(vehicle.getId(),
						group.getId(), vehicle.getLicensePlate()));
			}
		}
		return list;
	}

	// 从excel里面导入车辆的处理方法
	// 拿到一行数据相当于一部车的基本信息，先插入车辆表，再插入车辆详情，再插入用户和车辆、车辆和组的中间表
	@Override
	public String saveOptRows(int sheetIndex, int curRow, List<String> rowlist)
			throws Exception {
		// 首先拿到车名
		String name = rowlist.get(0);
		String license_plate = rowlist.get(1);
		String producter = rowlist.get(2);
		String color = rowlist.get(3);
		String enginecode = rowlist.get(4);
		// 判断此车牌号在数据库中是否已经存在
		List<Vehicle> list = vehiclePersistenceImpl
				.selectVehicleByLisencePlate(license_plate);
		if (list != null && list.size() != 0) {
			return "车牌号为" + license_plate + "已经的车已经存在";// 表示导入的车辆信息有问题
		}

		// 如果没有问题，创建车辆类
		Vehicle vehicle = BeanFactory.createVehicle(license_plate, new Date());
		vehiclePersistenceImpl.addVehicle(vehicle);

		Vehicledetail vehicledetail = BeanFactory.createVehicledetail(
				license_plate, producter, color, enginecode, name);
		vehicleDetailPersistenceImpl.addvehicleDetail(vehicledetail);

		List<Vehicle> list2 = vehiclePersistenceImpl
				.selectVehicleByLisencePlate(license_plate);
		if (list2 != null && list2.size() != 0) {
			Uservehicle uservehicle = BeanFactory.createUservehicle(
					createUserId, list2.get(0).getId());
			userVehiclePersistenceImpl.insertUserVehicle(uservehicle);

			Vehiclegroup vehiclegroup = BeanFactory.createVehiclegroup(list2
					.get(0).getId(), groupId);
			vehicleGroupPersistenceImpl.insertVehicleGroup(vehiclegroup);
			return "success";
		}
		return "没有查询的到新添加的车";
	}

	@Override
	public int addMark(int userId, TMark tMark) {
		int num = userPersistenceImpl.isMonitor(userId);
		if (1 == num) {
			tMark.setType((short) 1);
		} else {
			tMark.setType((short) 0);
		}
		tMark.setUserid(userId);
		int num1 = markPersistenceImpl.addMark(tMark);
		return num1;
	}

	@Override
	public int addFence(int userId, Tfence tfence) {
		int num = userPersistenceImpl.isMonitor(userId);
		if (1 == num) {
			tfence.setType((short) 1);
		} else
			tfence.setType((short) 0);
		tfence.setUserid(userId);
		int num1 = markPersistenceImpl.addFence(tfence);
		return num1;
	}

	@Override
	public List<TMark> selectTMarksByUserId(int userId) {
		int num = userPersistenceImpl.isMonitor(userId);
		List<TMark> list2 = markPersistenceImpl.selectTMarksByUserId(userId);
		if (num != 1) {
			return list2;
		}
		// 如果是监控用户，还要加上其创建者的标记
		Integer selectCreateUserIDByUserId = userPersistenceImpl
				.selectCreateUserIDByUserId(userId);
		if (selectCreateUserIDByUserId != null) {
			List<TMark> list = markPersistenceImpl
					.selectTMarksByUserId(selectCreateUserIDByUserId);
			list2.addAll(list);
			return list2;
		}
		return list2;
	}

	@Override
	public List<Tfence> selectTfencesByUserId(int userId) {
		int num = userPersistenceImpl.isMonitor(userId);
		List<Tfence> list2 = fencePersistenceImpl.selectTfencesByUserId(userId);
		if (num != 1) {
			return list2;
		}
		// 如果是监控用户，还要加上其创建者的围栏
		Integer selectCreateUserIDByUserId = userPersistenceImpl
				.selectCreateUserIDByUserId(userId);
		if (selectCreateUserIDByUserId != null) {
			List<Tfence> list = fencePersistenceImpl
					.selectTfencesByUserId(selectCreateUserIDByUserId);
			list2.addAll(list);
			return list2;
		}
		return list2;
	}

	@Override
	public int deleteTMark(int userId, int markId) {
		int num = userPersistenceImpl.isMonitor(userId);
		// 如果不是监控用户，直接删除该标记
		if (num != 1) {
			int num2 = markPersistenceImpl.deleteTMark(markId);
			return num2;
		}
		// 监控用户按类型删除
		int num3 = markPersistenceImpl.deleteTMarkByType(markId);
		return num3;
	}

	@Override
	public int deleteTfence(int userId, int fenceId) {
		// 首先判断userId
		int num = userPersistenceImpl.isMonitor(userId);
		if (num != 1) {
			// 先删除围栏与车辆的关联，再删除围栏
			fenceVehiclePersistenceImpl.deleteFenceVehiclesByFenceId(fenceId);
			int num1 = fencePersistenceImpl.deleteTfence(fenceId);
			return num1;
		}
		int num2 = fencePersistenceImpl.deleteTfenceByType(fenceId);
		if (num2 != 0) {
			// 围栏已按类型删除，再删除围栏与车辆的关联
			fenceVehiclePersistenceImpl.deleteFenceVehiclesByFenceId(fenceId);
		}
		return num2;
	}

	// 根据字符串id查询查询tmarks
	@Override
	public List<TMark> selectTMarksByIds(String ids) {
		List<TMark> list = markPersistenceImpl.selectTMarksByIds(ids);
		return list;
	}

	// 根据id查询tfence
	@Override
	public Tfence selectTfenceById(int id) {
		Tfence tfence = fencePersistenceImpl.selectTfenceById(id);
		return tfence;
	}

	/**
	 * @param id
	 * @return 根据id查询标记是不是公有标记
	 */
	@Override
	public Integer selectTmarksTypeById(int id) {
		Integer type = markPersistenceImpl.selectTmarksTypeById(id);
		return type;
	}

	// 根据id查询围栏是公有围栏还是私有围栏
	@Override
	public Integer selectTfencesTypeById(int id) {
		Integer type = fencePersistenceImpl.selectTfencesTypeById(id);
		return type;
	}

	// 判断经纬度是否在矩形上面
	@Override
	public int isInFences(Float lo, Float la, Tfence fence) {
		int sig = 0;
		if (fence.getLongitude1() <= lo && fence.getLongitude2() >= lo
				&& fence.getLatitude1() >= la && fence.getLatitude2() <= la) {
			sig = 1;

		}
		return sig;
	}

	// 根据特定的codes和用户id 查询对应的ShowVT列表
	@Override
	public List<ShowVT> selectVTByUserId(int userId, String codes) {
		// 将存放的Codes解析为要求的格式
		List<String> codeStrings = StringUtils.getStrings(codes);
		if (codeStrings.size() == 0) {
			return new ArrayList<ShowVT>();
		}
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByUserId(userId,
				codeStrings);
		return list;
	}

	// 根据矩形查询
	@Override
	public List<ShowVT> selectVTByRectangle(int userId, Float lo1, Float lo,
			Float la1, Float la) {
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByRectangle(userId,
				lo1, lo, la1, la);
		return list;
	}

	@Override
	public List<ShowVT> selectVTByGRectangle(int userId, Float lo1, Float lo,
			Float la1, Float la) {
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByGRectangle(userId,
				lo1, lo, la1, la);
		return list;
	}

	@Override
	public List<ShowVT> selectVTByBRectangle(int userId, Float lo1, Float lo,
			Float la1, Float la) {
		List<ShowVT> list = vehiclePersistenceImpl.selectVTByBRectangle(userId,
				lo1, lo, la1, la);
		return list;
	}

	// 查询vehicle一段时间的历史轨迹
	@Override
	public List<Historylocation> selectHistorylocationsBy(int vehicleId,
			Date start, Date end) {
		List<Historylocation> list = historyLocationsPersistenceImp
				.selectHistorylocationsByVehicleId(vehicleId, start, end);
		return list;
	}

	// 根据围栏名字查询围栏的id
	@Override
	public int selectFencesIdByName(String fencename) {
		int num = fencePersistenceImpl.selectFencesIdByName(fencename);
		return num;
	}

	// 向车辆围栏表中插入纪录
	@Override
	public int addFenceVehicles(int fenceId, String vehicleIds) {
		// 首先将字符串解析成list集合
		List<Integer> ids = StringUtils.ids(vehicleIds);
		Tfence tfence = new Tfence();
		if (ids.size() == 0) {
			tfence.setId(fenceId);
			// 标记围栏未绑定车辆
			tfence.setIsband(false);
			fencePersistenceImpl.updateFence(tfence);
			return 1;
		}
		List<Fencevehicle> list = new ArrayList<Fencevehicle>();
		for (Integer vehicleId : ids) {
			Fencevehicle fencevehicle = BeanFactory.createFencevehicle(fenceId,
					vehicleId);
			list.add(fencevehicle);
		}
		int num = fenceVehiclePersistenceImpl.insertFenceVehicles(list);
		// 标记围栏已绑定车辆
		tfence.setId(fenceId);
		tfence.setIsband(true);
		fencePersistenceImpl.updateFence(tfence);
		return num;
	}

}
