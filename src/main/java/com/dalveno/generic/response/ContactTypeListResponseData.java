package com.dalveno.generic.response;

import com.dalveno.generic.dto.ContactTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data for contact type list
 */
public class ContactTypeListResponseData {
	/**
	 * Gson fills this from "content". It stays null when the key is absent.
	 */
	@SerializedName("content")
	private List<ContactTypeDTO> content;

	/**
	 * Returns list of contact type
	 */
	public List<ContactTypeDTO> getContent() {
		return content;
	}

	/**
	 * Sets list of contact type
	 */
	public void setContent(List<ContactTypeDTO> content) {
		this.content = content;
	}
}
