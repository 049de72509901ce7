package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChemistTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data for chemist type list
 */
public class ChemistTypeListResponseData {
	/**
	 * Gson fills this from "content". It stays null when the key is absent.
	 */
	@SerializedName("content")
	private List<ChemistTypeDTO> content;

	/**
	 * Returns list of chemist type
	 */
	public List<ChemistTypeDTO> getContent() {
		return content;
	}

	/**
	 * Sets list of chemist type
	 */
	public void setContent(List<ChemistTypeDTO> content) {
		this.content = content;
	}
}
