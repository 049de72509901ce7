/*
 * Pairs two dashboard counts, PrescriberCount and RxCount, as boxed Integers mapped by Gson; a
 * missing key yields null rather than 0, so callers must check before unboxing.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class MobileDashboardRxAndPrescriberCountDTO extends BaseDTO {

	@SerializedName("PrescriberCount")
	private Integer prescriberCount;

	@SerializedName("RxCount")
	private Integer rxCount;

	public Integer getPrescriberCount() {
		return prescriberCount;
	}

	public Integer getRxCount() {
		return rxCount;
	}

	public void setPrescriberCount(Integer prescriberCount) {
		this.prescriberCount = prescriberCount;
	}

	public void setRxCount(Integer rxCount) {
		this.rxCount = rxCount;
	}

}
