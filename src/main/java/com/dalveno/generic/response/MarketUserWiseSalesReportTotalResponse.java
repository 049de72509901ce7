/*
 * Carries a single user wise sales report record directly under "data", with no list wrapper. It
 * reuses the DTO type that MarketUserWiseSalesReportResponseData holds per row.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.google.gson.annotations.SerializedName;

/**
 * 
 * User wise sales report by market response
 *
 */
public class MarketUserWiseSalesReportTotalResponse extends BaseMicroServiceResponse {
	@SerializedName("data")
	private MarketUserWiseSalesReportDto data;

	public MarketUserWiseSalesReportDto getData() {
		return data;
	}

	public void setData(MarketUserWiseSalesReportDto data) {
		this.data = data;
	}

}
