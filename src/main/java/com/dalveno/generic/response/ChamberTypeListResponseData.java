package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChamberTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chamber type list data
 */
public class ChamberTypeListResponseData {

	/**
	 * Gson fills the list from "content". It stays null when the key is absent.
	 */
	@SerializedName("content")
	private List<ChamberTypeDTO> content;

	/**
	 * Returns list of chamber type
	 */
	public List<ChamberTypeDTO> getContent() {
		return content;
	}

	/**
	 * Sets list of chamber type
	 */
	public void setContent(List<ChamberTypeDTO> content) {
		this.content = content;
	}

}
