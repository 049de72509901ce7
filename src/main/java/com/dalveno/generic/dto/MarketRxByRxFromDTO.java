/*
 * Pairs a market with a list of per-source prescription counts and a total count.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO for prescription count for rx-from
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketRxByRxFromDTO extends BaseDTO {
	@SerializedName("Market")
	private MarketDTO market;
	@SerializedName("RxFromList")
	private List<RxFromCountDTO> rxFromList;
	// totalRxCount is stored separately, not summed from rxFromList. If the list held counts 3 and
	// 4, the total would still return whatever was set, so the two can differ unless whoever fills
	// this object keeps them equal.
	@SerializedName("TotalRxCount")
	private Integer totalRxCount;

	public MarketDTO getMarket() {
		return market;
	}

	public List<RxFromCountDTO> getRxFromList() {
		return rxFromList;
	}

	public Integer getTotalRxCount() {
		return totalRxCount;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setRxFromList(List<RxFromCountDTO> rxFromList) {
		this.rxFromList = rxFromList;
	}

	public void setTotalRxCount(Integer totalRxCount) {
		this.totalRxCount = totalRxCount;
	}

}
