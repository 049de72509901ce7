package com.dalveno.generic.response;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTeltaFenDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Market Product Target And Achievement List Response Data
 * 
 *
 */
public class MarketProductTeltaFenResponseData extends BaseListResponseData {
	/**
	 * Filled from "content"; null if the key is absent rather than an empty list.
	 */
	@SerializedName("content")
	private List<MarketProductTeltaFenDto> content;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<MarketProductTeltaFenDto> getContent() {
		return content;
	}

	public void setContent(List<MarketProductTeltaFenDto> content) {
		this.content = content;
	}

}
