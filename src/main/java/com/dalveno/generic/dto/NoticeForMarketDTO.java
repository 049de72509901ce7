/*
 * Links a notice to one target market as a BaseEntityDTO with a single Market reference, used in
 * NoticeBoardDTO's NoticeForMarketList; a null market is stored as is.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class NoticeForMarketDTO extends BaseEntityDTO {

	@SerializedName("Market")
	private MarketDTO market;

	public MarketDTO getMarket() {
		return market;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

}
