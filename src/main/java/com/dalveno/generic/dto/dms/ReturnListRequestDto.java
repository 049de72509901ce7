package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.enums.ApprovalStatus;

/**
 * Unlike PaymentListCriteriaDto, the approval filter here is typed as the ApprovalStatus enum.
 * Gson matches it by constant name, and an unrecognised value deserializes to null.
 */
public class ReturnListRequestDto extends PageCriteria {

	@SerializedName(value = "approveFilter")
	private ApprovalStatus approveFilter;

	@SerializedName(value = "chemistId")
	private Long chemistId;

	@SerializedName(value = "depotId")
	private Long depotId;

	/**
	 * The date bounds are plain strings passed through without parsing or range checks, so an
	 * inverted or malformed range is not caught here.
	 */
	@SerializedName(value = "fromDate")
	private String fromDate;

	@SerializedName(value = "marketIdList")
	private List<Long> marketIdList;

	@SerializedName(value = "toDate")
	private String toDate;

	/**
	 * @return the approveFilter
	 */
	public ApprovalStatus getApproveFilter() {
		return approveFilter;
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
	 * @return the fromDate
	 */
	public String getFromDate() {
		return fromDate;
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
	 * @param approveFilter the approveFilter to set
	 */
	public void setApproveFilter(ApprovalStatus approveFilter) {
		this.approveFilter = approveFilter;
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
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setMarketIdList(List<Long> marketIdList) {
		this.marketIdList = marketIdList;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
