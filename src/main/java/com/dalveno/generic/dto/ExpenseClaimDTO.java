package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is an expense claim. Besides its own fields it carries the approval state inherited from
 * ApproveDTO and the per-field values in infoList.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ExpenseClaimDTO extends ApproveDTO {
	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;
	// The can-approve and can-edit flags are nullable Booleans, so a null must not be unboxed
	// directly into a boolean condition.
	@SerializedName("CanApprove")
	private Boolean canApprove;
	@SerializedName("CanEdit")
	private Boolean canEdit;
	// The claim date is kept as an unparsed string.
	@SerializedName("ClaimDate")
	private String claimDate;
	// The amount is a Double, so it is binary floating point and null when absent.
	@SerializedName("Expense")
	private Double expense;
	@SerializedName("ExpenseType")
	private ExpenseTypeDTO expenseType;
	// The image is held as a string with no checks on it here.
	@SerializedName("Image")
	private String image;
	// Each entry pairs an ExpenseFieldDTO with its string value, and the field definitions come
	// from the claim's ExpenseType.
	@SerializedName("InfoList")
	private List<ExpenseInfoDTO> infoList;
	@SerializedName("Market")
	private MarketDTO market;
	@SerializedName("Note")
	private String note;
	@SerializedName("User")
	private UserDTO user;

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
	 * @return the claimDate
	 */
	public String getClaimDate() {
		return claimDate;
	}

	/**
	 * @return the expense
	 */
	public Double getExpense() {
		return expense;
	}

	/**
	 * @return the expenseType
	 */
	public ExpenseTypeDTO getExpenseType() {
		return expenseType;
	}

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @return the infoList
	 */
	public List<ExpenseInfoDTO> getInfoList() {
		return infoList;
	}

	/**
	 * @return the market
	 */
	public MarketDTO getMarket() {
		return market;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @return the user
	 */
	public UserDTO getUser() {
		return user;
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
	 * @param claimDate the claimDate to set
	 */
	public void setClaimDate(String claimDate) {
		this.claimDate = claimDate;
	}

	/**
	 * @param expense the expense to set
	 */
	public void setExpense(Double expense) {
		this.expense = expense;
	}

	/**
	 * @param expenseType the expenseType to set
	 */
	public void setExpenseType(ExpenseTypeDTO expenseType) {
		this.expenseType = expenseType;
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * @param infoList the infoList to set
	 */
	public void setInfoList(List<ExpenseInfoDTO> infoList) {
		this.infoList = infoList;
	}

	/**
	 * @param market the market to set
	 */
	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(UserDTO user) {
		this.user = user;
	}

}
