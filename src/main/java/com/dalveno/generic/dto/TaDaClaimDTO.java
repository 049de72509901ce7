/*
 * Carries one Ta and Da claim by a user for a market, tour type and claim date, with a note and
 * the approval data: the fields inherited from ApproveDTO, an approval list, and the CanApprove
 * and CanEdit flags. Values are stored exactly as given, with no validation or arithmetic, so
 * amounts, date text and flags depend entirely on the caller.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TaDaClaimDTO extends ApproveDTO {

	@SerializedName(value = "ApprovalList")
	private List<ApprovalDTO> approvalList;
	@SerializedName(value = "CanApprove")
	private Boolean canApprove;
	@SerializedName(value = "CanEdit")
	private Boolean canEdit;
	// A String rather than a date type: no parsing or format check happens here, so whatever text
	// is set is passed on unchanged.
	@SerializedName(value = "ClaimDate")
	private String claimDate;
	// Ta and Da are separate Double amounts with no total field; a null amount is distinct from
	// 0.0 and is omitted from Jackson output under NON_NULL.
	@SerializedName(value = "Da")
	private Double da;
	@SerializedName(value = "Market")
	private MarketDTO market;
	@SerializedName(value = "Note")
	private String note;
	@SerializedName(value = "Ta")
	private Double ta;
	@SerializedName(value = "TourType")
	private TourTypeDTO tourType;
	@SerializedName(value = "User")
	private UserDTO user;

	public List<ApprovalDTO> getApprovalList() {
		return approvalList;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public String getClaimDate() {
		return claimDate;
	}

	public Double getDa() {
		return da;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public String getNote() {
		return note;
	}

	public Double getTa() {
		return ta;
	}

	public TourTypeDTO getTourType() {
		return tourType;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setClaimDate(String claimDate) {
		this.claimDate = claimDate;
	}

	public void setDa(Double da) {
		this.da = da;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setTa(Double ta) {
		this.ta = ta;
	}

	public void setTourType(TourTypeDTO tourType) {
		this.tourType = tourType;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
