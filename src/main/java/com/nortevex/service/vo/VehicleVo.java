/*
 * Mutable bean for a vehicle: id, name, license plate, producer, color, engine code and a deletion
 * flag. Every field starts null and is filled through setters.
 */
package com.nortevex.service.vo;

public class VehicleVo {
	private Integer id;
	private String name;
	/**
	 * The underscore carries into the accessors getLicense_plate and setLicense_plate. Reflection
	 * by property name must therefore use license_plate, not licensePlate.
	 */
	private String license_plate;
	private String producter;
	private String color;
	private String enginecode;
	private Boolean del;

	public VehicleVo() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLicense_plate() {
		return license_plate;
	}

	public void setLicense_plate(String license_plate) {
		this.license_plate = license_plate;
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

	public Boolean getDel() {
		return del;
	}

	public void setDel(Boolean del) {
		this.del = del;
	}
}
