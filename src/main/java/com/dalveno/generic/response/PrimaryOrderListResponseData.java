/*
 * Holds the "content" array of primary orders. It extends BaseListStatResponseData rather than
 * BaseListResponseData, so it inherits whatever fields that class declares.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrimaryOrderListResponseData extends BaseListStatResponseData{
	
	//region Content
	@SerializedName("content")
	private List<PrimaryOrderDTO> mContent;

	@JsonProperty("content")
	public List<PrimaryOrderDTO> getContent() {
		// Returns the stored list without copying it, or null if "content" was absent.
		return mContent;
	}

	public void setContent(List<PrimaryOrderDTO> content) {
		this.mContent = content;
	}
	
	
	//endregion
}
