-- nortevex schema (MariaDB / MySQL). del = 1 means stopped (停用), 0 active.
-- tuser.user_typeid follows com.nortevex.core.UserRole: 0 SYSADMIN, 1 CUSADMIN, 2 MONITER.

CREATE TABLE IF NOT EXISTS tuser (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_code VARCHAR(50) NOT NULL,
  user_name VARCHAR(50),
  user_password VARCHAR(64) NOT NULL,
  user_typeid TINYINT NOT NULL,
  customerid INT NULL,
  creater_userid INT NULL,
  createtime DATETIME,
  del TINYINT(1) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_tuser_code (user_code),
  KEY k_tuser_cust (customerid, user_typeid),
  KEY k_tuser_creator (creater_userid, user_typeid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tcustomer (
  id INT AUTO_INCREMENT PRIMARY KEY,
  customername VARCHAR(100) NOT NULL,
  adminid INT NULL,
  creater_userid INT NOT NULL,
  createtime DATETIME,
  del TINYINT(1) NOT NULL DEFAULT 0,
  KEY k_cust_creator (creater_userid),
  KEY k_cust_admin (adminid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tgroup (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  creater_userid INT,
  createtime DATETIME,
  del TINYINT(1) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_group_name (name),
  KEY k_group_creator (creater_userid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS customergroup (
  id INT AUTO_INCREMENT PRIMARY KEY,
  customerid INT NOT NULL,
  groupid INT NOT NULL,
  KEY k_cg_customer (customerid),
  KEY k_cg_group (groupid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS usergroup (
  id INT AUTO_INCREMENT PRIMARY KEY,
  userid INT NOT NULL,
  groupid INT NOT NULL,
  KEY k_ug_user (userid),
  KEY k_ug_group (groupid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS uservehicle (
  id INT AUTO_INCREMENT PRIMARY KEY,
  userid INT NOT NULL,
  vehicleid INT NOT NULL,
  KEY k_uv_user (userid),
  KEY k_uv_vehicle (vehicleid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vehiclegroup (
  id INT AUTO_INCREMENT PRIMARY KEY,
  vehicleid INT NOT NULL,
  groupid INT NOT NULL,
  KEY k_vg_vehicle (vehicleid),
  KEY k_vg_group (groupid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vehicletype (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS driver (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50),
  idcard VARCHAR(18),
  customerid INT,
  creater_userid INT,
  KEY k_driver_idcard (idcard),
  KEY k_driver_cust (customerid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vehicle (
  id INT AUTO_INCREMENT PRIMARY KEY,
  license_plate VARCHAR(20) NOT NULL,
  driverid INT NULL,
  typeid INT NULL,
  customerid INT NULL,
  creater_userid INT,
  createtime DATETIME,
  del TINYINT(1) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_vehicle_plate (license_plate),
  KEY k_vehicle_cust (customerid),
  KEY k_vehicle_driver (driverid),
  KEY k_vehicle_creator (creater_userid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vehicledetail (
  license_plate VARCHAR(20) PRIMARY KEY,
  name VARCHAR(50),
  producter VARCHAR(100),
  color VARCHAR(20),
  enginecode VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS terminaltype (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- status: 0 normal, 2 return asked (退货), 3 returned (退货成功)
CREATE TABLE IF NOT EXISTS terminal (
  code VARCHAR(32) PRIMARY KEY,
  name VARCHAR(50),
  typeid INT,
  user_id INT NULL,
  status TINYINT NOT NULL DEFAULT 0,
  del TINYINT(1) NOT NULL DEFAULT 0,
  createtime DATETIME,
  updatetime DATETIME,
  KEY k_term_user (user_id),
  KEY k_term_type (typeid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tvband (
  id INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(32) NOT NULL,
  vehicleid INT NOT NULL,
  bandtime DATETIME,
  KEY k_tv_code (code),
  KEY k_tv_vehicle (vehicleid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS command (
  id INT AUTO_INCREMENT PRIMARY KEY,
  terminaltypeid INT NOT NULL,
  name VARCHAR(50),
  content VARCHAR(255),
  KEY k_cmd_type (terminaltypeid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS commandhistory (
  id INT AUTO_INCREMENT PRIMARY KEY,
  tcode VARCHAR(32),
  commandid INT,
  userid INT,
  content VARCHAR(255),
  send_time DATETIME,
  status TINYINT,
  KEY k_ch_term (tcode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- type: 0 made by an admin (公有), 1 made by a monitor (私有)
CREATE TABLE IF NOT EXISTS tfence (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50),
  userid INT,
  type SMALLINT NOT NULL DEFAULT 0,
  isband TINYINT(1) NOT NULL DEFAULT 0,
  longitude1 FLOAT,
  latitude1 FLOAT,
  longitude2 FLOAT,
  latitude2 FLOAT,
  createtime DATETIME,
  KEY k_fence_user (userid),
  KEY k_fence_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fencevehicle (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fenceid INT NOT NULL,
  vehicleid INT NOT NULL,
  KEY k_fv_fence (fenceid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_mark (
  id INT AUTO_INCREMENT PRIMARY KEY,
  userid INT,
  type SMALLINT NOT NULL DEFAULT 0,
  name VARCHAR(50),
  longitude DOUBLE,
  latitude DOUBLE,
  addr VARCHAR(255),
  KEY k_mark_user (userid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- positions are written by the terminals in the field
CREATE TABLE IF NOT EXISTS currentlocation (
  id INT AUTO_INCREMENT PRIMARY KEY,
  vehicleid INT NOT NULL,
  tcode VARCHAR(32),
  longitude DOUBLE,
  latitude DOUBLE,
  speed FLOAT,
  direction FLOAT,
  addr VARCHAR(255),
  gpstime DATETIME,
  online TINYINT(1) NOT NULL DEFAULT 0,
  UNIQUE KEY uk_cur_vehicle (vehicleid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS historylocation (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  vehicleid INT NOT NULL,
  tcode VARCHAR(32),
  longitude DOUBLE,
  latitude DOUBLE,
  speed FLOAT,
  direction FLOAT,
  addr VARCHAR(255),
  gpstime DATETIME NOT NULL,
  KEY k_hist_vehicle_time (vehicleid, gpstime)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE OR REPLACE VIEW v_vehicle_group AS
SELECT v.id AS vehicleid, v.license_plate, vg.groupid, g.name AS groupname, vd.name,
       v.creater_userid, v.del
FROM vehicle v
LEFT JOIN vehiclegroup vg ON vg.vehicleid = v.id
LEFT JOIN tgroup g ON g.id = vg.groupid
LEFT JOIN vehicledetail vd ON vd.license_plate = v.license_plate;

-- terminal types named in the code's comments; GPS and 北斗 are the map filters "G" and "B"
INSERT IGNORE INTO terminaltype (id, name) VALUES (1, 'OBD'), (2, 'Mbox'), (3, 'GPS'), (4, '北斗');

-- one terminal in stock, not yet ordered by any user (the README example orders it)
INSERT IGNORE INTO terminal (code, name, typeid) VALUES ('GPS-0001', 'GPS 0001', 3);
