/*
 * Unlike most list data classes here, this one extends nothing, so Gson maps only the "content"
 * array of DoctorVisitTypeDTO items from the JSON.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorVisitTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVisitTypeListResponseData {

	@SerializedName("content")
	private List<DoctorVisitTypeDTO> content;

	public List<DoctorVisitTypeDTO> getContent() {
		return content;
	}

	public void setContent(List<DoctorVisitTypeDTO> content) {
		this.content = content;
	}

}
