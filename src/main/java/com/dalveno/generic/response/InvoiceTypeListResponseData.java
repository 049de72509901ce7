/*
 * Carries the invoice type rows of a list reply. Gson fills the field from the "content" key, so
 * renaming the field leaves the JSON key unchanged.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * response data class for invoice type list
 * 
 *
 */
public class InvoiceTypeListResponseData extends BaseListResponseData {
	@SerializedName("content")
	private List<InvoiceTypeListDto> list;

	public List<InvoiceTypeListDto> getList() {
		return list;
	}

	public void setList(List<InvoiceTypeListDto> list) {
		this.list = list;
	}

}
