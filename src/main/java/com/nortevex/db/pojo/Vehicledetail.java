/*
 * Descriptive vehicle data identified only by the licence plate string, plus a name, producter,
 * color and enginecode, all of them Strings.
 */
package com.nortevex.db.pojo;

public class Vehicledetail {
	private String licensePlate;
	private String name;
	private String producter;
	private String color;
	private String enginecode;

	public Vehicledetail() {
	}

	/**
	 * Parameters come in the order plate, producter, color, enginecode, then name, which differs
	 * from the field order. All five are Strings, so a swapped argument still compiles.
	 */
	public Vehicledetail(String licensePlate, String producter, String color, String enginecode, String name) {
		this.licensePlate = licensePlate;
		this.producter = producter;
		this.color = color;
		this.enginecode = enginecode;
		this.name = name;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProducter() {
		return producter;
	}

	public void setProducter(String producter) {
		this.producter = producter;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getEnginecode() {
		return enginecode;
	}

	public void setEnginecode(String enginecode) {
		this.enginecode = enginecode;
	}
}
