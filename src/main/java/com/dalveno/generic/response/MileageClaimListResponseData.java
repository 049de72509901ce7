/*
 * Holds the mileage claim rows read from the "content" key and extends BaseListResponseData.
 * getContent returns null when that key was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MileageClaimListResponseData extends BaseListResponseData {
	@SerializedName("content")
	private List<MileageClaimDTO> content;

	public List<MileageClaimDTO> getContent() {
		return content;
	}

	public void setContent(List<MileageClaimDTO> content) {
		this.content = content;
	}

}
