package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * DailyShiftList response
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DailyShiftListResponse extends BaseResponse {

	/**
	 * The data
	 */
	@SerializedName("Data")
	private DailyShiftListResponseData mData;

	/**
	 * Gets the data
	 * 
	 * @return The data
	 */
	@JsonProperty("Data")
	public DailyShiftListResponseData getData() {
		// Null when the reply has no "Data" object; both Gson and Jackson read that same key.
		return mData;
	}

	/**
	 * Sets the data
	 * 
	 * @param mData The data
	 */
	public void setData(DailyShiftListResponseData mData) {
		this.mData = mData;
	}

}
