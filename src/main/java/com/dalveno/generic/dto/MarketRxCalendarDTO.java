/*
 * Gathers a market's prescription calendar: a list of calendar entries plus totals for
 * prescriptions, chamber prescriptions and prescribers. The totals are stored as set, not computed
 * from the list, and Jackson omits any that are null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO for prescription calendar of a market
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketRxCalendarDTO extends BaseDTO {
	@SerializedName("CalendarInfoList")
	private List<CalendarInfoDTO> calendarInfoList;
	@SerializedName("Market")
	private MarketDTO market;
	// Unlike the other fields, this one has no @SerializedName. Under Gson's default naming its
	// JSON key is therefore the field name totalChamberRxCount, in lower camel case, while the
	// others use capitalised keys such as TotalRxCount.
	private Integer totalChamberRxCount;
	@SerializedName("TotalPrescriberCount")
	private Integer totalPrescriberCount;
	@SerializedName("TotalRxCount")
	private Integer totalRxCount;

	public List<CalendarInfoDTO> getCalendarInfoList() {
		return calendarInfoList;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public Integer getTotalChamberRxCount() {
		return totalChamberRxCount;
	}

	public Integer getTotalPrescriberCount() {
		return totalPrescriberCount;
	}

	public Integer getTotalRxCount() {
		return totalRxCount;
	}

	public void setCalendarInfoList(List<CalendarInfoDTO> calendarInfoList) {
		this.calendarInfoList = calendarInfoList;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setTotalChamberRxCount(Integer totalChamberRxCount) {
		this.totalChamberRxCount = totalChamberRxCount;
	}

	public void setTotalPrescriberCount(Integer totalPrescriberCount) {
		this.totalPrescriberCount = totalPrescriberCount;
	}

	public void setTotalRxCount(Integer totalRxCount) {
		this.totalRxCount = totalRxCount;
	}

}
