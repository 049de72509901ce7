/*
 * Holds the market product target and achievement rows read from "content" and extends
 * BaseListResponseData. getContent returns the deserialized list as is, which is null when the key
 * was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Market Product Target And Achievement List Response Data
 * 
 *
 */
public class MarketProductTargetAchievementResponseData extends BaseListResponseData {
	@SerializedName("content")
	private List<MarketProductTargetAchievementDto> content;

	public List<MarketProductTargetAchievementDto> getContent() {
		return content;
	}

	public void setContent(List<MarketProductTargetAchievementDto> content) {
		this.content = content;
	}

}
