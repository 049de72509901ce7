/*
 * Carries only the market sales target rows read from "content". Unlike several sibling data
 * classes, it does not extend BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketSalesTargetListResponseData {
	@SerializedName("content")
	private List<MarketSalesTargetDTO> content;

	public List<MarketSalesTargetDTO> getContent() {
		return content;
	}

	public void setContent(List<MarketSalesTargetDTO> content) {
		this.content = content;
	}

}
