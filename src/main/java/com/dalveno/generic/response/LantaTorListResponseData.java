package com.dalveno.generic.response;

import com.dalveno.generic.dto.LantaTorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Inherits the paging fields; each route item comes from the "content" array.
 */
public class LantaTorListResponseData extends BaseListResponseData {

	/**
	 * Left null when "content" is absent; an empty array gives an empty list.
	 */
	@SerializedName("content")
	private List<LantaTorDTO> content;

	public List<LantaTorDTO> getContent() {
		return content;
	}

	public void setContent(List<LantaTorDTO> content) {
		this.content = content;
	}

}
