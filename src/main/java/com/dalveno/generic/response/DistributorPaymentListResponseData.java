/*
 * Holds the DistributorPaymentDTO list from "content", on top of what BaseListStatResponseData
 * carries.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorPaymentDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseListStatResponseData, unlike the other distributor list data classes here, and
 * Jackson skips any unknown keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorPaymentListResponseData extends BaseListStatResponseData {

	/**
	 * Gson fills this from "content" and leaves it null when the key is missing.
	 */
	@SerializedName("content")
	private List<DistributorPaymentDTO> mContent;

	/**
	 * Fixes Jackson's key as "content", so it matches Gson whatever the getter is called.
	 */
	@JsonProperty("content")
	public List<DistributorPaymentDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorPaymentDTO> content) {
		this.mContent = content;
	}

}
