/*
 * Links a training to one market: it holds only a MarketDTO under the Gson name Market, and
 * TrainingDTO keeps a list of these in TrainingForMarketList; an unset market is left out of
 * Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Training For Market DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrainingForMarketDTO extends BaseEntityDTO {

	@SerializedName("Market") private MarketDTO market;

	public MarketDTO getMarket() {
		return this.market;
	}

	public void setMarket(final MarketDTO market) {
		this.market = market;
	}

}
