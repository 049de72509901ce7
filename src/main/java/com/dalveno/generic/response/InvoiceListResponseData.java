/*
 * Holds the invoice rows of an invoice list reply and extends BaseListResponseData. Gson reads the
 * rows from the "content" key, not from a key named "list".
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 
 * ResponseData for invoice list
 *
 *
 */
public class InvoiceListResponseData extends BaseListResponseData {
	@SerializedName("content")
	private List<InvoiceListDto> list;

	public List<InvoiceListDto> getList() {
		return list;
	}

	public void setList(List<InvoiceListDto> list) {
		this.list = list;
	}

}
