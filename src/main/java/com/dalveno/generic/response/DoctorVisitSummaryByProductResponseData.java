/*
 * Gson fills content with one DcrSummaryByProductDTO per element of the JSON "content" array,
 * keeping order; a missing key leaves content null, so getContent can return null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVisitSummaryByProductResponseData extends BaseListResponseData {

	@SerializedName("content")
	private List<DcrSummaryByProductDTO> content;

	public List<DcrSummaryByProductDTO> getContent() {
		return content;
	}

	public void setContent(List<DcrSummaryByProductDTO> content) {
		this.content = content;
	}

}
