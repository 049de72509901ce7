package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Tour Plan Information DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TourPlanInfoDTO extends BaseDTO {
	@SerializedName("AccompanyWithList") private List<TourPlanAccompanyWithDTO> accompanyWithList;
	@SerializedName("ApprovalList") private List<ApprovalDTO> approvalList;
	// CanApprove, CanEdit and IsApproved are boxed, so null stands for "not sent" and is left out
	// of Jackson output by NON_NULL.
	@SerializedName("CanApprove") private Boolean canApprove;
	@SerializedName("CanEdit") private Boolean canEdit;
	@SerializedName("IsApproved") private Boolean isApproved;
	@SerializedName("StartEndPointList") private List<TourPlanStartEndPointDTO> startEndPointList;
	// Summary is a free string-to-string map; its keys are not fixed by this class.
	@SerializedName("Summary") private Map<String, String> summary;
	@SerializedName("TourPlanList") private List<TourPlanDTO> tourPlanList;

	public List<TourPlanAccompanyWithDTO> getAccompanyWithList() {
		return this.accompanyWithList;
	}

	public List<ApprovalDTO> getApprovalList() {
		return this.approvalList;
	}

	// Like the other "is" flags, the getter name makes Jackson use "approved" while Gson reads and
	// writes "IsApproved".
	public Boolean getApproved() {
		return this.isApproved;
	}

	public Boolean getCanApprove() {
		return this.canApprove;
	}

	public Boolean getCanEdit() {
		return this.canEdit;
	}

	public List<TourPlanStartEndPointDTO> getStartEndPointList() {
		return this.startEndPointList;
	}

	public Map<String, String> getSummary() {
		return this.summary;
	}

	public List<TourPlanDTO> getTourPlanList() {
		return this.tourPlanList;
	}

	public void setAccompanyWithList(final List<TourPlanAccompanyWithDTO> accompanyWithList) {
		this.accompanyWithList = accompanyWithList;
	}

	public void setApprovalList(final List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setApproved(final Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setCanApprove(final Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(final Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setStartEndPointList(final List<TourPlanStartEndPointDTO> startEndPointList) {
		this.startEndPointList = startEndPointList;
	}

	public void setSummary(final Map<String, String> summary) {
		this.summary = summary;
	}

	public void setTourPlanList(final List<TourPlanDTO> tourPlanList) {
		this.tourPlanList = tourPlanList;
	}

}
