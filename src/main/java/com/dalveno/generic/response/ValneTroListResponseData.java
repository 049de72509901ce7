package com.dalveno.generic.response;

import com.dalveno.generic.dto.ValneTroDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data for chemist type list
 */
public class ValneTroListResponseData {
	/**
	 * Gson fills this from "content". It stays null when the key is absent.
	 */
	@SerializedName("content")
	private List<ValneTroDTO> content;

	/**
	 * Returns list of chemist type
	 */
	public List<ValneTroDTO> getContent() {
		return content;
	}

	/**
	 * Sets list of chemist type
	 */
	public void setContent(List<ValneTroDTO> content) {
		this.content = content;
	}
}
