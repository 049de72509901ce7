/*
 * Holds the "content" array of product lines and has no base class. Gson fills the field by name,
 * and Jackson goes through the annotated getter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductLineDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson skips keys that have no matching property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductLineListResponseData {

	// region Content
	@SerializedName("content")
	private List<ProductLineDTO> mContent;

	@JsonProperty("content")
	public List<ProductLineDTO> getContent() {
		return mContent;
	}

	public void setContent(List<ProductLineDTO> content) {
		this.mContent = content;
	}
	// endregion
}
