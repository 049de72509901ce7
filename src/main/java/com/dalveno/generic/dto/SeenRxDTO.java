/*
 * Extends ApproveDTO with the doctor, institute and department, the user, a SeenFrom string, an Rx
 * count, the detail lines and an approval list, plus two permission flags. Gson maps fields
 * through @SerializedName; the getters have no @JsonProperty, so Jackson names them from the
 * accessors. Setters are plain void setters.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SeenRxDTO extends ApproveDTO {
	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;
	// canApprove and canEdit are Boolean wrappers, so null, meaning not sent, is distinct from
	// false; unboxing a null one in a condition throws NullPointerException.
	@SerializedName("CanApprove")
	private Boolean canApprove;
	@SerializedName("CanEdit")
	private Boolean canEdit;
	@SerializedName("Department")
	private InstituteDepartmentDTO department;
	@SerializedName("DetailList")
	private List<SeenRxDetailDTO> detailList;
	@SerializedName("Doctor")
	private DoctorDTO doctor;
	@SerializedName("Institute")
	private InstituteDTO institute;
	// rxCount is stored on its own, and nothing here ties it to the size of detailList, so the two
	// can differ.
	@SerializedName("RxCount")
	private Integer rxCount;
	@SerializedName("SeenFrom")
	private String seenFrom;
	@SerializedName("User")
	private UserDTO user;

	public List<ApprovalDTO> getApprovalList() {
		return this.approvalList;
	}

	public Boolean getCanApprove() {
		return this.canApprove;
	}

	public Boolean getCanEdit() {
		return this.canEdit;
	}

	public InstituteDepartmentDTO getDepartment() {
		return this.department;
	}

	public List<SeenRxDetailDTO> getDetailList() {
		return this.detailList;
	}

	public DoctorDTO getDoctor() {
		return this.doctor;
	}

	public InstituteDTO getInstitute() {
		return this.institute;
	}

	public Integer getRxCount() {
		return this.rxCount;
	}

	public String getSeenFrom() {
		return this.seenFrom;
	}

	public UserDTO getUser() {
		return this.user;
	}

	// Lists are stored by reference, not copied, so later changes to the caller's list show
	// through this object.
	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setDepartment(InstituteDepartmentDTO department) {
		this.department = department;
	}

	public void setDetailList(List<SeenRxDetailDTO> detailList) {
		this.detailList = detailList;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setInstitute(InstituteDTO institute) {
		this.institute = institute;
	}

	public void setRxCount(Integer rxCount) {
		this.rxCount = rxCount;
	}

	public void setSeenFrom(String seenFrom) {
		this.seenFrom = seenFrom;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
