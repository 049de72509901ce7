/*
 * Holds the "content" array of customer deliveries; Gson binds it through the field annotation,
 * Jackson through the getter annotation, and Jackson ignores any other keys.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDeliveryListResponseData {

	/**
	 * Null, not empty, when the key is missing.
	 */
	@SerializedName("content")
	private List<CustomerDeliveryDTO> mContent;

	@JsonProperty("content")
	public List<CustomerDeliveryDTO> getContent() {
		return mContent;
	}

	public void setContent(List<CustomerDeliveryDTO> mContent) {
		this.mContent = mContent;
	}

	
}
