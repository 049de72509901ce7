/*
 * Holds the DepotStockListByMarketDto list from the "content" key, extending BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepotStockListByMarketResponseData extends BaseListResponseData {

	/**
	 * Gson fills this list, and a reply without "content" leaves it null, so callers must check it
	 * before iterating.
	 */
	@SerializedName("content")
	private List<DepotStockListByMarketDto> content;

	public List<DepotStockListByMarketDto> getContent() {
		return content;
	}

	public void setContent(List<DepotStockListByMarketDto> content) {
		this.content = content;
	}

}
