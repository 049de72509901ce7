/*
 * Carries one mileage claim between the JSON layer and the rest of the program. On top of
 * ApproveDTO it adds the claim date, expense, odometer image and reading, mileage, note, market,
 * transport, user, an approval list and two permission flags. Gson maps each field by its
 * SerializedName key. Jackson leaves null properties out on output and writes the listed
 * properties first. Every field is a boxed type or a reference, so any of them can be null, and
 * the accessors only store and return values.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MileageClaimDTO extends ApproveDTO {

	// The setter stores the caller's list itself, not a copy, so later changes to that list also
	// show up here.
	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;

	// CanApprove and CanEdit are plain flags carried in the payload; nothing in this class derives
	// them from the approval list or the user.
	@SerializedName("CanApprove")
	private Boolean canApprove;

	@SerializedName("CanEdit")
	private Boolean canEdit;

	// ClaimDate is a raw string; no date format is parsed or checked here.
	@SerializedName("ClaimDate")
	private String claimDate;

	@SerializedName("Expense")
	private Double expense;

	@SerializedName("Market")
	private MarketDTO market;

	@SerializedName("MeterImage")
	private String meterImage;

	@SerializedName("MeterReading")
	private Double meterReading;

	@SerializedName("Mileage")
	private Double mileage;

	@SerializedName("Note")
	private String note;

	@SerializedName("Transport")
	private TransportDTO transport;

	@SerializedName("User")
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

	public Double getExpense() {
		return expense;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public String getMeterImage() {
		return meterImage;
	}

	public Double getMeterReading() {
		return meterReading;
	}

	public Double getMileage() {
		return mileage;
	}

	public String getNote() {
		return note;
	}

	public TransportDTO getTransport() {
		return transport;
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

	public void setExpense(Double expense) {
		this.expense = expense;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setMeterImage(String meterImage) {
		this.meterImage = meterImage;
	}

	public void setMeterReading(Double meterReading) {
		this.meterReading = meterReading;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setTransport(TransportDTO transport) {
		this.transport = transport;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
