package com.nortevex.db.pojo;

/**
 * 客户列表(旧名称)
 */
public class TclientList extends TcustomerList {
}
