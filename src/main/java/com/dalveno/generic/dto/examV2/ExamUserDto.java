/*
 * Holds a user record read from capitalized JSON keys: identity, designation, active flag, a role,
 * and the markets the user is linked to, each carrying its level and parents. Because the class is
 * Serializable, the whole graph, including the role object, must be serializable for Java
 * serialization to succeed.
 */
package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamUserDto implements Serializable {

	@SerializedName("Active")
	boolean active;

	@SerializedName("Code")
	String code;

	@SerializedName("Designation")
	String designation;

	@SerializedName("Id")
	Long id;

	/**
	 * Stays null, not empty, when the MarketList key is absent, so callers should iterate only
	 * after a null check.
	 */
	@SerializedName("MarketList")
	List<ExamMarketDTO> marketList;

	@SerializedName("Name")
	String name;

	@SerializedName("UserRole")
	RoleDTO userRole;

	public String getCode() {
		return code;
	}

	public String getDesignation() {
		return designation;
	}

	public Long getId() {
		return id;
	}

	public List<ExamMarketDTO> getMarketList() {
		return marketList;
	}

	public String getName() {
		return name;
	}

	public RoleDTO getUserRole() {
		return userRole;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMarketList(List<ExamMarketDTO> marketList) {
		this.marketList = marketList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserRole(RoleDTO userRole) {
		this.userRole = userRole;
	}
}
