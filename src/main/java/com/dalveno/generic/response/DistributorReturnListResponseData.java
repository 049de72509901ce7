/*
 * Holds the DistributorReturnDTO list from "content", mapped the same way for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorReturnDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson ignores extra keys that sit beside "content".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnListResponseData {

	/**
	 * Stays null when the reply has no "content"; the getter returns the list without copying it.
	 */
	@SerializedName("content")
	private List<DistributorReturnDTO> mContent;

	/**
	 * Pins Jackson to "content" so it matches Gson even if the accessor is renamed.
	 */
	@JsonProperty("content")
	public List<DistributorReturnDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorReturnDTO> content) {
		this.mContent = content;
	}

}
