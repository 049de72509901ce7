/*
 * Links a campaign to one market: Gson maps the single field to the JSON key Market, and with
 * NON_NULL a null market is left out of Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Data Transfer Object representing campaign markets
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class CampaignMarketDTO extends BaseEntityDTO {

	@SerializedName("Market")
	private MarketDTO market;

	public MarketDTO getMarket() {
		return market;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

}
