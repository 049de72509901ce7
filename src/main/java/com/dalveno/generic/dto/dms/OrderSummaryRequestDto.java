/*
 * Carries an order summary request for Gson: a date range as raw strings and the ids of the
 * markets to include.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderSummaryRequestDto implements Serializable {

	@SerializedName("fromDate")
	private String fromDate;

	/**
	 * Package-private, unlike the date fields; null when the key is absent.
	 */
	@SerializedName("marketIdList")
	List<Long> marketIdList;

	@SerializedName("toDate")
	private String toDate;

	public OrderSummaryRequestDto() {
		super();
	}

	public String getFromDate() {
		return fromDate;
	}

	public List<Long> getMarketIdList() {
		return marketIdList;
	}

	public String getToDate() {
		return toDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setMarketIdList(List<Long> marketIdList) {
		this.marketIdList = marketIdList;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
