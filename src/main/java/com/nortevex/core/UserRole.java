/*
 * Pairs each role constant with a numeric id and display name, and looks a name up by id.
 */
package com.nortevex.core;

/**
 * 用户角色相关
 * @ClassName UserRole
 */
public enum UserRole {
	UNKNOW(-1,"未知"),
	SYSADMIN(0,"系统管理员"),
	CUSADMIN(1,"客户管理员"),
	MONITER(2,"监控员");
	
	int roleId;
	String roleName;
	
	UserRole(int roleId,String roleName) {
		this.roleId = roleId;
		this.roleName = roleName;
	}
	
	/**
	 * Unmatched ids such as 5 return null; -1 matches UNKNOW.
	 */
	public static String getName(int roleId){
		
		for (UserRole ur : values()) {
			if(ur.getRoleId() == roleId){
				return ur.roleName;
			}
		}
		
		return null;
	}
	
	public int getRoleId() {
		return roleId;
	}
	/**
	 * Setters mutate the shared constant globally.
	 */
	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	
}
