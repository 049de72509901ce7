/*
 * Carries the product stock list from a JSON "content" key, and Jackson skips any unknown keys
 * while reading it.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductStockDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentStockOfProductsListResponseData {

	/**
	 * Stays null when "content" is absent, so callers must check for null before iterating.
	 */
	@SerializedName("content")
	private List<ProductStockDTO> mContent;

	@JsonProperty("content")
	public List<ProductStockDTO> getContent() {
		return mContent;
	}

	public void setContent(List<ProductStockDTO> mContent) {
		this.mContent = mContent;
	}
}
