/*
 * Carries one payment record between JSON and Java: Gson maps each field by its @SerializedName
 * key, while the class-level Jackson annotations govern Jackson output. The record combines the
 * amount and its free-text note with references to other DTOs (bank account, chemist, market,
 * payment method, user), the ids of a linked order and invoice, per-viewer permission flags and
 * sync bookkeeping. Approval state comes from ApproveDTO, and the individual approval entries are
 * in approvalList. No setter validates, so every field, including the amount, may stay null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class PaymentDTO extends ApproveDTO {

	// Extra key/value pairs travel as plain strings, so callers must parse any numeric or date
	// values themselves.
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;

	// A Double wrapper lets an unset amount be null instead of 0.0, so readers must check for null
	// before unboxing.
	@SerializedName("Amount")
	private Double amount;

	// Holds the per-step approval entries for this payment; it can be null when the payload omits
	// it, which is not the same as an empty list.
	@SerializedName("ApprovalList")
	private List<PaymentApprovalDTO> approvalList;

	@SerializedName("BankAccount")
	private BankAccountDTO bankAccount;

	// The two Can flags are wrapped Booleans, so a missing key leaves them null rather than false.
	@SerializedName("CanApprove")
	private Boolean canApprove;

	@SerializedName("CanEdit")
	private Boolean canEdit;

	@SerializedName("Chemist")
	private ChemistDTO chemist;

	// Kept as the raw string from the payload; no format is parsed or checked here.
	@SerializedName("CollectionTime")
	private String collectionTime;

	// Plain id values rather than nested DTOs, so only the key of the linked invoice and order is
	// carried.
	@SerializedName("InvoiceId")
	private Long invoiceId;

	@SerializedName("Market")
	private MarketDTO market;

	@SerializedName("Note")
	private String note;

	@SerializedName("OrderId")
	private Long orderId;

	@SerializedName("PaymentMethod")
	private PaymentMethodDTO paymentMethod;

	// The three Sync fields are stored independently; nothing here keeps code, note and status
	// consistent with each other.
	@SerializedName("SyncCode")
	private String syncCode;

	@SerializedName("SyncNote")
	private String syncNote;

	@SerializedName("SyncStatus")
	private Boolean syncStatus;

	@SerializedName("User")
	private UserDTO user;

	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public Double getAmount() {
		return amount;
	}

	public List<PaymentApprovalDTO> getApprovalList() {
		return approvalList;
	}

	public BankAccountDTO getBankAccount() {
		return bankAccount;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public ChemistDTO getChemist() {
		return chemist;
	}

	public String getCollectionTime() {
		return collectionTime;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public String getNote() {
		return note;
	}

	public Long getOrderId() {
		return orderId;
	}

	public PaymentMethodDTO getPaymentMethod() {
		return paymentMethod;
	}

	public String getSyncCode() {
		return syncCode;
	}

	public String getSyncNote() {
		return syncNote;
	}

	public Boolean getSyncStatus() {
		return syncStatus;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setApprovalList(List<PaymentApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setBankAccount(BankAccountDTO bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setChemist(ChemistDTO chemist) {
		this.chemist = chemist;
	}

	public void setCollectionTime(String collectionTime) {
		this.collectionTime = collectionTime;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPaymentMethod(PaymentMethodDTO paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setSyncCode(String syncCode) {
		this.syncCode = syncCode;
	}

	public void setSyncNote(String syncNote) {
		this.syncNote = syncNote;
	}

	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
