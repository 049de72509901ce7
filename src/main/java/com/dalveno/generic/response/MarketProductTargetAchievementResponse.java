/*
 * Wraps the market product target and achievement list under the lowercase "data" key, on top of
 * the fields inherited from BaseMicroServiceResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Market Product Target And Achievement Response
 * 
 *
 */
public class MarketProductTargetAchievementResponse extends BaseMicroServiceResponse {
	@SerializedName("data")
	private MarketProductTargetAchievementResponseData data;

	public MarketProductTargetAchievementResponseData getData() {
		return data;
	}

	public void setData(MarketProductTargetAchievementResponseData data) {
		this.data = data;
	}

}
