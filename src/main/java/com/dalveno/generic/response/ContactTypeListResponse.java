/*
 * Extends the shared status envelope with a "Data" object whose "content" array lists contact
 * types, read by Gson.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Contact type list response
 */
public class ContactTypeListResponse extends BaseResponse {
	@SerializedName("Data")
	private ContactTypeListResponseData data;

	/**
	 * Returns data
	 */
	public ContactTypeListResponseData getData() {
		return data;
	}

	/**
	 * Sets Data
	 */
	public void setData(ContactTypeListResponseData data) {
		this.data = data;
	}
}
