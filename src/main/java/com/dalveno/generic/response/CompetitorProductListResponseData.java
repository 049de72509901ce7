/*
 * Extends BaseListResponseData with the "content" array of competitor products. Unlike the brand
 * and competitor data classes, it exposes the array through getContent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CompetitorProductDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitorProductListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<CompetitorProductDTO> content;

	public List<CompetitorProductDTO> getContent() {
		return content;
	}

	public void setContent(List<CompetitorProductDTO> content) {
		this.content = content;
	}

}
