/*
 * Holds a list of DailyShiftDTO entries read from the "content" key of a reply body.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DailyShiftListResponseData {

	/**
	 * Gson reads "content" instead of the field name mContent, and Jackson reaches the same key
	 * through getContent and setContent.
	 */
	@SerializedName("content")
	private List<DailyShiftDTO> mContent;

	public List<DailyShiftDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DailyShiftDTO> mContent) {
		this.mContent = mContent;
	}

}
