/*
 * Each DcrSummaryByDoctorDTO in content comes from one element of the JSON "content" array, kept
 * in array order; the class extends BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DcrSummaryByDoctorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVisitSummaryByDoctorResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<DcrSummaryByDoctorDTO> content;

	public List<DcrSummaryByDoctorDTO> getContent() {
		return content;
	}

	public void setContent(List<DcrSummaryByDoctorDTO> content) {
		this.content = content;
	}

}
