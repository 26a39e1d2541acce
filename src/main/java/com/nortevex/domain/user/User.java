/*
 * Contract for user operations: role and parent lookup, admin and monitor checks, and adding users
 * with their groups and vehicles. It also covers enabling, disabling and deleting monitors,
 * resetting passwords and listing users by creator.
 */
package com.nortevex.domain.user;

import com.nortevex.core.UserRole;
import com.nortevex.db.pojo.Tuser;
import com.nortevex.service.vo.TuserVo;

import java.util.List;

public abstract interface User
{
  public abstract int getParentId();
  
  public abstract UserRole getRole();
  
  public abstract boolean isAdministrator();
  
  public abstract int isMonitor(int userId);
  
  public abstract Admin getAdministrator();
  
  public abstract int haveAdmin(int id);
  
  public abstract int checkUserCode(String userCode);
  
  public abstract int deleteMonitorByMonitorId(int monitorId);
  
  public abstract int deleteAdminByAdminId(int adminId);
  
  /**
   * There are two addTuser forms: one takes a TuserVo plus a user id, the other a Tuser.
   */
  public abstract int addTuser(int userId, TuserVo tuserVo);
  
  public abstract int addTuser(Tuser tuser);
  
  /**
   * Group ids and vehicle ids are passed as single strings rather than lists.
   */
  public abstract int addTuserGroup(int userId, String groupIds);
  
  public abstract int addTuserVehicle(int userId, String vehicles);
  
  public abstract int updateUserByuserId(Tuser tuser);
  
  public abstract Integer selectCreateUserIDByUserId(int userId);
  
  public abstract List<Tuser> selectUserandChildUser(int userId);

    /**
     * 新增监控人员
     * 
     * @param tuser
     * @return
     */
    int addMonitor(Tuser tuser);
  
  public abstract Tuser selectTuserByUserCode(String userCode);
  
  /**
   * The batch monitor methods also take ids packed into one String, while the single-monitor forms
   * take an int.
   */
  public abstract int deletePartMonitorByMonitorId(String ids);
  
  public abstract int nonMonitorByMonitor(int userId);
  
  public abstract int RestartMonitorByMonitor(int userId);
  
  public abstract int nonMonitorsByMonitors(String monitors);
  
  public abstract int restartMonitorsByMonitors(String monitors);
  
  public abstract int resetPasswordByMonitor(int monitorid);
  
  public abstract List<Tuser> selectUsersByCreaterUserId(int createrUserId, int type);
}
