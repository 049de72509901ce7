/*
 * Gson fills content from the JSON array "content" as DoctorVisitDTO items, in array order; the
 * list stays null, not empty, when the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVisitListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<DoctorVisitDTO> content;

	public List<DoctorVisitDTO> getContent() {
		return content;
	}

	public void setContent(List<DoctorVisitDTO> content) {
		this.content = content;
	}

}
