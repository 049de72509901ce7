/*
 * Wraps the market wise invoice summary payload under the lowercase "data" key, on top of the
 * fields inherited from BaseMicroServiceResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * response for market wise invoice summary
 *
 */
public class MarketWiseInvoiceSummaryResponse extends BaseMicroServiceResponse {
	@SerializedName("data")
	private MarketWiseInvoiceSummaryResponseData data;

	public MarketWiseInvoiceSummaryResponseData getData() {
		return data;
	}

	public void setData(MarketWiseInvoiceSummaryResponseData data) {
		this.data = data;
	}

}
