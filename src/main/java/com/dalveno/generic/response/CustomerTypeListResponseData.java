/*
 * Holds the "content" array of customer types, with the same key declared for Gson on the field
 * and for Jackson on the getter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerTypeDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerTypeListResponseData {

	/**
	 * Null, not empty, when the key is missing.
	 */
	@SerializedName("content")
	private List<CustomerTypeDTO> mContent;

	@JsonProperty("content")
	public List<CustomerTypeDTO> getContent() {
		return mContent;
	}

	public void setContent(List<CustomerTypeDTO> mContent) {
		this.mContent = mContent;
	}
	
}
