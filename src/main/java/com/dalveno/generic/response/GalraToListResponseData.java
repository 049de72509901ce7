package com.dalveno.generic.response;

import com.dalveno.generic.dto.GalraToDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds only "content" and no paging fields, because this class does not extend
 * BaseListResponseData.
 */
public class GalraToListResponseData {

	@SerializedName("content")
	private List<GalraToDTO> content;

	public List<GalraToDTO> getContent() {
		return content;
	}

	public void setContent(List<GalraToDTO> content) {
		this.content = content;
	}

}
