/*
 * Extends BaseListResponseData with the "content" array of competitor brands, exposed through
 * getList even though the JSON key is "content".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CompetitorBrandDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitorBrandListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<CompetitorBrandDTO> list;

	public List<CompetitorBrandDTO> getList() {
		return list;
	}

	public void setList(List<CompetitorBrandDTO> list) {
		this.list = list;
	}

}
