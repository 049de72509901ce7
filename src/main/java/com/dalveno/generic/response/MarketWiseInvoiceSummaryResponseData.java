/*
 * Carries the market wise invoice summary rows, which Gson reads from "content" despite the
 * getList and setList accessor names. It does not extend BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * response data for market wise invoice summary
 *
 */
public class MarketWiseInvoiceSummaryResponseData {
	@SerializedName("content")
	private List<MarketWiseInvoiceSummaryDto> list;

	public List<MarketWiseInvoiceSummaryDto> getList() {
		return list;
	}

	public void setList(List<MarketWiseInvoiceSummaryDto> list) {
		this.list = list;
	}

}
