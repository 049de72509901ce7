/*
 * Holds the sales returns from the "content" array, exposed as list, next to the fields inherited
 * from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesReturnListResponseData extends BaseListResponseData {

	//region content
	@SerializedName("content")
	private List<SalesReturnListDto> list;

	public List<SalesReturnListDto> getList() {
		// Null when "content" is absent.
		return list;
	}

	public void setList(List<SalesReturnListDto> list) {
		this.list = list;
	}
	//endregion
}
