package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.ValneBexListByMarketDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging fields are inherited; the items are read from the "content" array.
 */
public class ValneBexListByMarketResponseData extends BaseListResponseData {

	/**
	 * Null, not an empty list, when the reply has no "content" key.
	 */
	@SerializedName("content")
	private List<ValneBexListByMarketDto> content;

	public List<ValneBexListByMarketDto> getContent() {
		return content;
	}

	public void setContent(List<ValneBexListByMarketDto> content) {
		this.content = content;
	}

}
