package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data for CustomerList
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerListResponseData {

	/**
	 * The content
	 */
	@SerializedName("content")
	private List<CustomerDTO> mContent;

	/**
	 * Gets the content
	 * 
	 * @return The content
	 */
	@JsonProperty("content")
	public List<CustomerDTO> getContent() {
		// Null, not an empty list, when "content" is missing; callers must check before iterating.
		return mContent;
	}

	/**
	 * Sets the content
	 * 
	 * @param mContent The content
	 */
	public void setContent(List<CustomerDTO> mContent) {
		this.mContent = mContent;
	}

}
