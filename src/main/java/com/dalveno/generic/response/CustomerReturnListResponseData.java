/*
 * Holds the "content" array of customer returns, bound by Gson through the field and by Jackson
 * through the getter, with other keys ignored by Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerReturnDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerReturnListResponseData {

	/**
	 * Null when "content" is missing.
	 */
	@SerializedName("content")
	private List<CustomerReturnDTO> mContent;

	@JsonProperty("content")
	public List<CustomerReturnDTO> getContent() {
		return mContent;
	}

	public void setContent(List<CustomerReturnDTO> mContent) {
		this.mContent = mContent;
	}

	
}
