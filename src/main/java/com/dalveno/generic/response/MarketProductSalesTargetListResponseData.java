/*
 * Carries only the market product sales target rows from "content". Unlike several sibling data
 * classes, it does not extend BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketProductSalesTargetListResponseData {
	@SerializedName("content")
	private List<MarketProductSalesTargetDTO> content;

	public List<MarketProductSalesTargetDTO> getContent() {
		return content;
	}

	public void setContent(List<MarketProductSalesTargetDTO> content) {
		this.content = content;
	}

}
