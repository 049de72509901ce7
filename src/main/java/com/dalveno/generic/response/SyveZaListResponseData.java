package com.dalveno.generic.response;

import com.dalveno.generic.dto.SyveZaDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyveZaListResponseData extends BaseListResponseData {
	/**
	 * Read from "content"; left null, not empty, when the key is absent.
	 */
	@SerializedName("content")
	private List<SyveZaDTO> content;

	public List<SyveZaDTO> getContent() {
		return content;
	}

	public void setContent(List<SyveZaDTO> content) {
		this.content = content;
	}

}
