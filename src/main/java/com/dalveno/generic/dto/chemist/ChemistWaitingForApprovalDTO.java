/*
 * Holds one chemist record from the approval listing as a Gson-mapped bean. Each private field is
 * bound by @SerializedName to a JSON key with the same spelling, and Gson reads and writes the
 * fields directly, so the getters and setters serve only Java callers. The class implements
 * Serializable, so an instance can also pass through Java object serialization. No field is
 * checked or converted here: whatever the JSON holds, including nulls and malformed text, is
 * stored as it arrives.
 */
package com.dalveno.generic.dto.chemist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChemistWaitingForApprovalDTO implements Serializable{

	@SerializedName("id")
	private Long id;
	@SerializedName("chemistCode")
	private String chemistCode;
	@SerializedName("chemistName")
	private String chemistName;
	@SerializedName("chemistType")
	private String chemistType;
	@SerializedName("email")
	private String email;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("phone")
	private String phone;
	@SerializedName("productLine")
	private String productLine;
	@SerializedName("address")
	private String address;
	@SerializedName("remarks")
	private String remarks;
	@SerializedName("isActive")
	private Boolean isActive;
	@SerializedName("createdAt")
	private String createdAt;
	@SerializedName("updatedAt")
	private String updatedAt;
	@SerializedName("isApproved")
	private Boolean isApproved;
	@SerializedName("chemistMarkets")
	private String chemistMarkets;
	@SerializedName("approvalStatus")
	private String approvalStatus;
	@SerializedName("approvedUserName")
	private String approvedUserName;
	@SerializedName("approvedUserCode")
	private String approvedUserCode;
	@SerializedName("approvedUserRole")
	private String approvedUserRole;
	@SerializedName("canEdit")
	private Boolean canEdit;
	@SerializedName("canApprove")
	private Boolean canApprove;

	/**
	 * The accessor names drop the field's "is" prefix (getActive, setActive, getApproved,
	 * setApproved). Bean-style tools therefore see properties named active and approved, while
	 * Gson still uses the field names isActive and isApproved.
	 */
	public Boolean getActive() {
		return isActive;
	}

	public String getAddress() {
		return address;
	}

	public String getApprovalStatus() {
		return approvalStatus;
	}

	public Boolean getApproved() {
		return isApproved;
	}

	public String getApprovedUserCode() {
		return approvedUserCode;
	}

	public String getApprovedUserName() {
		return approvedUserName;
	}

	public String getApprovedUserRole() {
		return approvedUserRole;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public String getChemistCode() {
		return chemistCode;
	}

	public String getChemistMarkets() {
		return chemistMarkets;
	}

	public String getChemistName() {
		return chemistName;
	}

	public String getChemistType() {
		return chemistType;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getEmail() {
		return email;
	}

	public Long getId() {
		return id;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPhone() {
		return phone;
	}

	public String getProductLine() {
		return productLine;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void setApproved(Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setApprovedUserCode(String approvedUserCode) {
		this.approvedUserCode = approvedUserCode;
	}

	public void setApprovedUserName(String approvedUserName) {
		this.approvedUserName = approvedUserName;
	}

	public void setApprovedUserRole(String approvedUserRole) {
		this.approvedUserRole = approvedUserRole;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setChemistCode(String chemistCode) {
		this.chemistCode = chemistCode;
	}

	public void setChemistMarkets(String chemistMarkets) {
		this.chemistMarkets = chemistMarkets;
	}

	public void setChemistName(String chemistName) {
		this.chemistName = chemistName;
	}

	public void setChemistType(String chemistType) {
		this.chemistType = chemistType;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProductLine(String productLine) {
		this.productLine = productLine;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}
}
