/*
 * Holds the DistributorDTO list from "content", with the key pinned for both JSON libraries.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson skips any extra keys that sit next to "content".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorListResponseData {

	/**
	 * Left null when the reply has no "content"; Gson would otherwise look for "mContent".
	 */
	@SerializedName("content")
	private List<DistributorDTO> mContent;

	/**
	 * Keeps Jackson on "content" even if the accessor is renamed.
	 */
	@JsonProperty("content")
	public List<DistributorDTO> getContent() {
		return mContent;
	}

	public void setContent(List<DistributorDTO> content) {
		this.mContent = content;
	}

}
