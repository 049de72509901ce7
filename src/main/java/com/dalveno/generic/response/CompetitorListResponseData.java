/*
 * Extends BaseListResponseData with the "content" array of competitors, exposed through getList
 * rather than a content accessor.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CompetitorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitorListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<CompetitorDTO> list;

	public List<CompetitorDTO> getList() {
		return list;
	}

	public void setList(List<CompetitorDTO> list) {
		this.list = list;
	}
}
