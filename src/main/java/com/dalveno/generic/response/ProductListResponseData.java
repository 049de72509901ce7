/*
 * Holds the "content" array of products, next to the fields inherited from BaseListResponseData.
 * Jackson takes the name "content" from the getter name, since no explicit name is given.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductListResponseData extends BaseListResponseData {

	// region Content
	@SerializedName("content")
	private List<ProductDTO> mContent;

	public List<ProductDTO> getContent() {
		return mContent;
	}

	public void setContent(List<ProductDTO> content) {
		this.mContent = content;
	}
	// endregion

}
