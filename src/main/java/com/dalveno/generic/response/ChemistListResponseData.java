/*
 * Extends BaseListResponseData and adds the "content" array of chemists. Gson fills this field and
 * any fields the base class declares from the same Data object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChemistDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<ChemistDTO> content;

	public List<ChemistDTO> getContent() {
		return content;
	}

	public void setContent(List<ChemistDTO> content) {
		this.content = content;
	}

}
