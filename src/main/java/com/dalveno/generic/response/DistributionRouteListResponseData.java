/*
 * Holds the DistributionRouteDTO list under "content", on top of BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributionRouteDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributionRouteListResponseData extends BaseListResponseData {

	/**
	 * The getter returns this same list instance, so changes made to it show up in the response
	 * object.
	 */
	@SerializedName("content")
	private List<DistributionRouteDTO> content;

	public List<DistributionRouteDTO> getContent() {
		return content;
	}

	public void setContent(List<DistributionRouteDTO> content) {
		this.content = content;
	}

}
