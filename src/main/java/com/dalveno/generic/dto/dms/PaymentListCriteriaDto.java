package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * These are list filters sent on top of the paging fields from PageCriteria. Any field left null
 * is simply left out by Gson's default settings.
 */
public class PaymentListCriteriaDto extends PageCriteria implements Serializable {

	/**
	 * The Java name is approvalFilter, but the wire key is "approveFilter", so the key must be
	 * kept as written to match the other side.
	 */
	@SerializedName(value = "approveFilter")
	private String approvalFilter;

	@SerializedName(value = "accountAdjustmentType")
	private String accountAdjustmentType;

	@SerializedName(value = "chemistId")
	private Long chemistId;

	@SerializedName(value = "depotId")
	private Long depotId;

	@SerializedName(value = "fieldForceId")
	private Long fieldForceId;

	@SerializedName(value = "fromDate")
	private String fromDate;

	@SerializedName(value = "id")
	private Long id;

	@SerializedName(value = "invoiceId")
	private Long invoiceId;

	/**
	 * The list is stored by reference, not copied, so changes the caller makes after setting it
	 * show up in the request.
	 */
	@SerializedName(value = "marketIdList")
	private List<Long> marketIdList;

	@SerializedName(value = "returnAdjustment")
	private Boolean returnAdjustment;

	@SerializedName(value = "toDate")
	private String toDate;

	/**
	 * @return the accountAdjustmentType
	 */
	public String getAccountAdjustmentType() {
		return accountAdjustmentType;
	}

	public String getApprovalFilter() {
		return approvalFilter;
	}

	/**
	 * @return the chemistId
	 */
	public Long getChemistId() {
		return chemistId;
	}

	/**
	 * @return the depotId
	 */
	public Long getDepotId() {
		return depotId;
	}

	/**
	 * @return the fieldForceId
	 */
	public Long getFieldForceId() {
		return fieldForceId;
	}

	/**
	 * @return the fromDate
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public List<Long> getMarketIdList() {
		return marketIdList;
	}

	/**
	 * @return the toDate
	 */
	public String getToDate() {
		return toDate;
	}

	/**
	 * The field is a boxed Boolean but this returns a primitive. If the field was never set, or
	 * was deserialized from a missing or null key, the unboxing throws NullPointerException, so
	 * set a value before reading.
	 */
	public boolean isReturnAdjustment() {
		return returnAdjustment;
	}

	/**
	 * @param accountAdjustmentType the accountAdjustmentType to set
	 */
	public void setAccountAdjustmentType(String accountAdjustmentType) {
		this.accountAdjustmentType = accountAdjustmentType;
	}

	public void setApprovalFilter(String approvalFilter) {
		this.approvalFilter = approvalFilter;
	}

	/**
	 * @param chemistId the chemistId to set
	 */
	public void setChemistId(Long chemistId) {
		this.chemistId = chemistId;
	}

	/**
	 * @param depotId the depotId to set
	 */
	public void setDepotId(Long depotId) {
		this.depotId = depotId;
	}

	/**
	 * @param fieldForceId the fieldForceId to set
	 */
	public void setFieldForceId(Long fieldForceId) {
		this.fieldForceId = fieldForceId;
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param invoiceId the invoiceId to set
	 */
	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setMarketIdList(List<Long> marketIdList) {
		this.marketIdList = marketIdList;
	}

	/**
	 * The primitive argument means this setter can never store null, even though the field allows
	 * it.
	 */
	public void setReturnAdjustment(boolean returnAdjustment) {
		this.returnAdjustment = returnAdjustment;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
