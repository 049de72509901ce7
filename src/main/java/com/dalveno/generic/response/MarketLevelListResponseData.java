/*
 * Holds market level entries and extends BaseListResponseData. Unlike the sibling list classes,
 * Gson reads these entries from the "MarketLevelHierarchy" key rather than from "content".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Market Level response data
 * 
 *
 */
public class MarketLevelListResponseData extends BaseListResponseData {
	@SerializedName("MarketLevelHierarchy")
	private List<MarketLevelDTO> list;

	public List<MarketLevelDTO> getList() {
		return list;
	}

	public void setList(List<MarketLevelDTO> list) {
		this.list = list;
	}

}
