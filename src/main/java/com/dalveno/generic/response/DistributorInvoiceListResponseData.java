/*
 * Holds the DistributorInvoiceDTO list from "content", mapped the same way for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson skips extra keys beside "content" rather than throwing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorInvoiceListResponseData {

	/**
	 * This stays null when the reply lacks "content", and the getter returns the list without
	 * copying it.
	 */
	@SerializedName("content")
	private List<DistributorInvoiceDTO> mContent;

	/**
	 * Matches the Gson key explicitly, so a rename of the getter would not change Jackson's key.
	 */
	@JsonProperty("content")
	public List<DistributorInvoiceDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorInvoiceDTO> content) {
		this.mContent = content;
	}

}
