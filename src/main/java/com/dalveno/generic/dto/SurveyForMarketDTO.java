/*
 * Links a survey record to one market: its only own field is a MarketDTO, added to those inherited
 * from BaseEntityDTO. Gson uses the key Market; Jackson ignores @SerializedName and names the
 * property from getMarket and the mapper's settings.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyForMarketDTO extends BaseEntityDTO {

	@SerializedName(value = "Market")
	private MarketDTO market;

	public MarketDTO getMarket() {
		return market;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

}
