/*
 * Holds one market object read from the capitalised "Market" key, rather than a list of markets.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Market details response data
 * 
 *
 */
public class MarketDetailsResponseData {
	@SerializedName("Market")
	private MarketDTO market;

	public MarketDTO getMarket() {
		return market;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

}
