/*
 * Joins an institute to one market: InstituteDTO keeps a list of these, and each carries its
 * MarketDTO under the Gson key "Market", omitted by Jackson when null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `InstituteMarket`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class InstituteMarketDTO extends BaseEntityDTO {
	
	@SerializedName("Market")
	private MarketDTO market;

	public MarketDTO getMarket() {
		return market;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

}
