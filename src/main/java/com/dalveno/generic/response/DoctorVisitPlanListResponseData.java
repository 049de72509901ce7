/*
 * Gson reads the "content" array into DoctorVisitPlanDTO items; with the key missing the list is
 * null, while an empty JSON array gives an empty list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVisitPlanListResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<DoctorVisitPlanDTO> content;

	public List<DoctorVisitPlanDTO> getContent() {
		return content;
	}

	public void setContent(List<DoctorVisitPlanDTO> content) {
		this.content = content;
	}

}
