package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class UserLeaveDTO extends ApproveDTO {
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;

	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;

	// These flags are boxed, so null means the value was not supplied, which is not the same as
	// false.
	@SerializedName("CanApprove")
	private Boolean canApprove;

	@SerializedName("CanEdit")
	private Boolean canEdit;

	// The from and to dates are plain strings. No check here ensures fromDate comes on or before
	// toDate.
	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("LeaveType")
	private LeaveTypeDTO leaveType;

	// A list of the same type lets one payload carry many leave records, for example in a batch
	// sync.
	@SerializedName("List")
	private List<UserLeaveDTO> list;

	@SerializedName("Note")
	private String note;

	@SerializedName("Organization")
	private OrganizationDTO organization;

	@SerializedName("SyncCode")
	private String syncCode;

	@SerializedName("SyncNote")
	private String syncNote;

	@SerializedName("SyncStatus")
	private Boolean syncStatus;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("User")
	private UserDTO user;

	/**
	 * @return the additionalFields
	 */
	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	/**
	 * @return the approvalList
	 */
	public List<ApprovalDTO> getApprovalList() {
		return approvalList;
	}

	/**
	 * @return the canApprove
	 */
	public Boolean getCanApprove() {
		return canApprove;
	}

	/**
	 * @return the canEdit
	 */
	public Boolean getCanEdit() {
		return canEdit;
	}

	/**
	 * @return the fromDate
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * @return the leaveType
	 */
	public LeaveTypeDTO getLeaveType() {
		return leaveType;
	}

	/**
	 * @return the list
	 */
	public List<UserLeaveDTO> getList() {
		return list;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @return the organization
	 */
	public OrganizationDTO getOrganization() {
		return organization;
	}

	/**
	 * @return the syncCode
	 */
	public String getSyncCode() {
		return syncCode;
	}

	/**
	 * @return the syncNote
	 */
	public String getSyncNote() {
		return syncNote;
	}

	/**
	 * @return the syncStatus
	 */
	public Boolean getSyncStatus() {
		return syncStatus;
	}

	/**
	 * @return the toDate
	 */
	public String getToDate() {
		return toDate;
	}

	/**
	 * @return the user
	 */
	public UserDTO getUser() {
		return user;
	}

	/**
	 * @param additionalFields the additionalFields to set
	 */
	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	/**
	 * @param approvalList the approvalList to set
	 */
	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	/**
	 * @param canApprove the canApprove to set
	 */
	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	/**
	 * @param canEdit the canEdit to set
	 */
	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @param leaveType the leaveType to set
	 */
	public void setLeaveType(LeaveTypeDTO leaveType) {
		this.leaveType = leaveType;
	}

	/**
	 * @param list the list to set
	 */
	public void setList(List<UserLeaveDTO> list) {
		this.list = list;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @param organization the organization to set
	 */
	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

	/**
	 * @param syncCode the syncCode to set
	 */
	public void setSyncCode(String syncCode) {
		this.syncCode = syncCode;
	}

	/**
	 * @param syncNote the syncNote to set
	 */
	public void setSyncNote(String syncNote) {
		this.syncNote = syncNote;
	}

	/**
	 * @param syncStatus the syncStatus to set
	 */
	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(UserDTO user) {
		this.user = user;
	}
}
