/*
 * Represents a user account and also serves as a service layer for user records and their group
 * and vehicle links. A user is loaded from a stored Tuser record by id, or starts with role
 * UNKNOW. The persistence and customer collaborators are fetched from factories in field
 * initializers, which run before any constructor body. Mutating methods check their inputs first,
 * print a console message and return 0 or -1 when they reject the input. Otherwise they return
 * whatever the persistence call returns.
 */
package com.nortevex.domain.user.impl;

import com.nortevex.core.UserRole;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.db.pojo.Usergroup;
import com.nortevex.db.pojo.Uservehicle;
import com.nortevex.domain.customer.Customer;
import com.nortevex.domain.factory.BeanFactory;
import com.nortevex.domain.factory.DomainFactory;
import com.nortevex.domain.factory.PersistenceFactory;
import com.nortevex.domain.user.Admin;
import com.nortevex.domain.user.User;
import com.nortevex.persistence.GroupPersistence;
import com.nortevex.persistence.TerminalPersistence;
import com.nortevex.persistence.UserGroupPersistence;
import com.nortevex.persistence.UserPersistence;
import com.nortevex.persistence.UserVehiclePersistence;
import com.nortevex.service.vo.TuserVo;
import com.nortevex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserImpl
  implements User
{
  /**
   * The id and parentId fields are boxed, so getId, getParentId and getAdministrator's non-admin
   * branch throw NullPointerException until the field has been set.
   */
  Integer id;
  Integer parentId;
  String name;
  String passWord;
  UserRole role;
  private UserPersistence userPersistenceImpl = PersistenceFactory.createUserPersistence();
  private UserGroupPersistence userGroupPersistenceImpl = PersistenceFactory.createUserGroupPersistence();
  private UserVehiclePersistence userVehiclePersistenceImpl = PersistenceFactory.createUserVehiclePersistence();
  private Customer customerImpl = DomainFactory.createCustomer();
  private GroupPersistence groupPersistenceImpl = PersistenceFactory.createGroupPersistence();
  private TerminalPersistence terminalPersistenceImpl = PersistenceFactory.createTerminalPersistence();
  
  public UserImpl()
  {
    // Starting as UNKNOW makes isAdministrator false until setRole or loading assigns a real role.
    this.role = UserRole.UNKNOW;
  }
  
  public UserImpl(int userId)
  {
    this.id = Integer.valueOf(userId);
    // createById can use userPersistenceImpl here because field initializers have already run.
    createById();
  }
  
  public UserImpl(String userName)
  {
    this.name = userName;
    // createByName has an empty body, so this object holds only the name; id, parentId and role
    // stay null.
    createByName();
  }
  
  public UserRole getRole()
  {
    return this.role;
  }
  
  public boolean isAdministrator()
  {
    // Only SYSADMIN and CUSADMIN count as administrators; every other role, including null, yields
    // false.
    if (UserRole.SYSADMIN == this.role) {
      return true;
    }
    if (UserRole.CUSADMIN == this.role) {
      return true;
    }
    return false;
  }
  
  public Admin getAdministrator()
  {
    if (isAdministrator()) {
      // An administrator is its own Admin; any other user resolves to the user that created it,
      // which needs parentId.
      return new AdminImpl(this);
    }
    return new AdminImpl(this.parentId.intValue());
  }
  
  public int getId()
  {
    return this.id.intValue();
  }
  
  public void setId(int id)
  {
    this.id = Integer.valueOf(id);
  }
  
  public int getParentId()
  {
    return this.parentId.intValue();
  }
  
  public void setParentId(int parentId)
  {
    this.parentId = Integer.valueOf(parentId);
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getPassWord()
  {
    return this.passWord;
  }
  
  public void setPassWord(String passWord)
  {
    this.passWord = passWord;
  }
  
  public void setRole(UserRole role)
  {
    this.role = role;
  }
  
  private void createById()
  {
    Tuser tuser = this.userPersistenceImpl.selectByUserId(this.id.intValue());
    createUserimpl(tuser);
  }
  
  private void createUserimpl(Tuser tuser)
  {
    // Copies the stored fields; the creator id becomes parentId, which getAdministrator later uses
    // to find the admin.
    this.id = tuser.getId();
    this.passWord = tuser.getUserPassword();
    this.parentId = tuser.getCreaterUserid();
    this.name = tuser.getUserName();
    // pick the role whose id matches the stored user type
    for (UserRole ur : UserRole.values())
    {
      // The loop never breaks, so if several roles share a role id the last one wins; if none
      // matches, role keeps its earlier value.
      if (ur.getRoleId() == tuser.getUserTypeid()) {
        this.role = ur;
      }
    }
  }
  
  private void createByName() {}
  
  public int haveAdmin(int id)
  {
    int haveAdmin = this.userPersistenceImpl.haveAdmin(id);
    return haveAdmin;
  }
  
  /**
   * Runs checks in this order: the customer id must be present, the user code must be unused, and
   * the caller's customer must accept an admin for that customer. Only then does it stamp the
   * creator and creation time and insert. Any rejection returns 0.
   */
  public int addTuser(int userId, TuserVo tuserVo)
  {
    StringUtils.checkString(tuserVo.getUserPassword());
    if (tuserVo.getCustomerid() == null)
    {
      System.out.println("所属客户为空,添加失败");
      return 0;
    }
    int checkUserCode = checkUserCode(tuserVo.getUserCode());
    if (checkUserCode == 1)
    {
      System.out.println("此用户名已经存在,添加失败返回0");
      return 0;
    }
    // Builds a Customer bound to the calling user for each call, separate from the customerImpl
    // field.
    Customer customerImpl = DomainFactory.createCustomerByUserId(userId);
    Boolean checkAdmin = customerImpl.checkAdmin(tuserVo.getCustomerid());
    // checkAdmin returns a Boolean, and negating it unboxes the value, so a null result would
    // throw.
    if (!checkAdmin)
    {
      System.out.println("客户已经有了管理员,添加失败返回0");
      return 0;
    }
    tuserVo.setCreaterUserid(Integer.valueOf(userId));
    tuserVo.setCreatetime(new Date());
    int addTuser = this.userPersistenceImpl.addTuser(tuserVo);
    return addTuser;
  }
  
  /**
   * Callers treat a result of 1 as meaning the code is already taken.
   */
  public int checkUserCode(String userCode)
  {
    StringUtils.checkString(userCode);
    int checkUserCode = this.userPersistenceImpl.checkUserCode(userCode);
    return checkUserCode;
  }
  
  /**
   * Removes the user's group links and vehicle links before the user row itself. Returns 1
   * whatever the delete counts are.
   */
  public int deleteMonitorByMonitorId(int monitorId)
  {
    this.userGroupPersistenceImpl.deleteUserGroupByUserId(monitorId);
    
    this.userVehiclePersistenceImpl.deleteUserVehicleByUserId(monitorId);
    
    this.userPersistenceImpl.deleteUserByUserId(monitorId);
    
    return 1;
  }
  
  /**
   * Returns -1 when sub-customers exist and 0 when monitors, terminals, vehicles or groups remain.
   * Otherwise it returns the delete count. For example, customerNum 0 with monitorNum 2 returns 0
   * and deletes nothing.
   */
  public int deleteAdminByAdminId(int adminId)
  {
    int customerNum = this.customerImpl.selectCustomerCountByCreateUserId(adminId);
    if (customerNum != 0)
    {
      System.out.println("因为存在子客户所有不能删除");
      return -1;
    }
    int monitorNum = this.userPersistenceImpl.selectMonitorCountByCreateUserId(adminId);
    
    int terminalNum = this.terminalPersistenceImpl.selectTerminalCountByUserId(adminId);
    
    int vehicleNum = this.userVehiclePersistenceImpl.selectVehicleCountByUserId(adminId);
    
    int groupNum = this.groupPersistenceImpl.selectGroupCountByCreateUserId(adminId);
    if ((monitorNum == 0) && (terminalNum == 0) && (vehicleNum == 0) && (groupNum == 0))
    {
      int num = this.userPersistenceImpl.deleteUserByUserId(adminId);
      return num;
    }
    System.out.println("请删除管理员下的分组,车辆,终端,监控员等");
    return 0;
  }
  
  /**
   * Unlike the TuserVo overload, this runs no checks; it only stamps the creation time and marks
   * the record not deleted before inserting.
   */
  public int addTuser(Tuser tuser)
  {
    tuser.setCreatetime(new Date());
    tuser.setDel(false);
    int num = this.userPersistenceImpl.addTuser(tuser);
    return num;
  }
  
  public int addTuserGroup(int userId, String groupIds)
  {
    List<Integer> ids = StringUtils.ids(groupIds);
    // An empty id list counts as success (1) and inserts nothing. For example, if groupIds parses
    // to [3, 5], the two rows (userId, 3) and (userId, 5) are inserted in one batch.
    if (ids.size() == 0) {
      return 1;
    }
    List<Usergroup> list = new ArrayList<Usergroup>();
    for (Integer groupid : ids)
    {
      Usergroup usergroup = BeanFactory.createUsergroup(userId, groupid.intValue());
      list.add(usergroup);
    }
    int num = this.userGroupPersistenceImpl.insertUserGroupsByList(list);
    return num;
  }
  
  public int addTuserVehicle(int userId, String vehicles)
  {
    // When StringUtils.checkString reports 0 for the string, the method returns 0 without parsing
    // or inserting, which differs from addTuserGroup's empty case.
    if (StringUtils.checkString(vehicles) == 0) {
      return 0;
    }
    List<Integer> ids = StringUtils.ids(vehicles);
    
    List<Uservehicle> list = new ArrayList<Uservehicle>();
    for (Integer vehicleId : ids)
    {
      Uservehicle uservehicle = BeanFactory.createUservehicle(userId, vehicleId.intValue());
      list.add(uservehicle);
    }
    int num = this.userVehiclePersistenceImpl.insertUserVehiclesByList(list);
    return num;
  }
  
  public int updateUserByuserId(Tuser tuser)
  {
    int num = this.userPersistenceImpl.updateUserByuserId(tuser);
    return num;
  }
  
  public int isMonitor(int userId)
  {
    int num = this.userPersistenceImpl.isMonitor(userId);
    return num;
  }
  
  public Integer selectCreateUserIDByUserId(int userId)
  {
    Integer createUserId = this.userPersistenceImpl.selectCreateUserIDByUserId(userId);
    return createUserId;
  }
  
  public List<Tuser> selectUserandChildUser(int userId)
  {
    List<Tuser> list = this.userPersistenceImpl.selectUserandChildUser(userId);
    return list;
  }
  
  /**
   * Applies the same customer and user-code checks as addTuser, but skips the admin check and
   * inserts the Tuser without stamping a creator or creation time.
   */
  public int addMonitor(Tuser tuser)
  {
    if (tuser.getCustomerid() == null)
    {
      System.out.println("所属客户为空,添加失败");
      return 0;
    }
    int checkUserCode = checkUserCode(tuser.getUserCode());
    if (checkUserCode == 1)
    {
      System.out.println("此用户名已经存在,添加失败返回0");
      return 0;
    }
    int num = this.userPersistenceImpl.addTuser(tuser);
    return num;
  }
  
  public Tuser selectTuserByUserCode(String userCode)
  {
    Tuser userTuser = this.userPersistenceImpl.selectTuserByUserCode(userCode);
    return userTuser;
  }
  
  public int deletePartMonitorByMonitorId(String ids)
  {
    List<Integer> idz = StringUtils.ids(ids);
    // An empty selection returns 0; otherwise each id goes through the full single-monitor delete
    // and the method returns 1.
    if (idz.size() == 0)
    {
      System.out.println("你删除部分的时候可能没有选中对象");
      return 0;
    }
    for (Integer id : idz) {
      deleteMonitorByMonitorId(id.intValue());
    }
    return 1;
  }
  
  public int nonMonitorByMonitor(int userId)
  {
    int num = this.userPersistenceImpl.nonMonitorByMonitor(userId);
    return num;
  }
  
  public int RestartMonitorByMonitor(int userId)
  {
    int num = this.userPersistenceImpl.RestartMonitorByMonitor(userId);
    return num;
  }
  
  public int nonMonitorsByMonitors(String monitors)
  {
    HashMap<String, Object> hashMap = new HashMap();
    
    List<Integer> ids = StringUtils.ids(monitors);
    if (ids.size() == 0) {
      return 0;
    }
    // The keys idList and del are what updateDelsByIds receives; del true here marks every listed
    // user. For example, ids [4, 9] produce {idList=[4, 9], del=true}.
    hashMap.put("idList", ids);
    hashMap.put("del", Boolean.valueOf(true));
    
    int num = this.userPersistenceImpl.updateDelsByIds(hashMap);
    return num;
  }
  
  public int restartMonitorsByMonitors(String monitors)
  {
    HashMap<String, Object> hashMap = new HashMap();
    List<Integer> ids = StringUtils.ids(monitors);
    if (ids.size() == 0) {
      return 0;
    }
    hashMap.put("idList", ids);
    // This mirrors nonMonitorsByMonitors but sends del false for the same id list.
    hashMap.put("del", Boolean.valueOf(false));
    int num = this.userPersistenceImpl.updateDelsByIds(hashMap);
    return num;
  }
  
  public int resetPasswordByMonitor(int monitorid)
  {
    int num = this.userPersistenceImpl.resetPasswordByMonitor(monitorid);
    return num;
  }
  
  public List<Tuser> selectUsersByCreaterUserId(int createrUserId, int type)
  {
    List<Tuser> list = this.userPersistenceImpl.selectUsersByCreaterUserId(createrUserId, type);
    return list;
  }
}
