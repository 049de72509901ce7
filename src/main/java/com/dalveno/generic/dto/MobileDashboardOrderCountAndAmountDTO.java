/*
 * Holds one dashboard row with an Amount and an integer OrderFrom, read and written by Gson under
 * those keys; both are boxed, so a missing key leaves null rather than zero.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class MobileDashboardOrderCountAndAmountDTO extends BaseDTO {

	@SerializedName("Amount")
	private Double amount;

	@SerializedName("OrderFrom")
	private Integer orderFrom;

	public Double getAmount() {
		return amount;
	}

	public Integer getOrderFrom() {
		return orderFrom;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setOrderFrom(Integer orderFrom) {
		this.orderFrom = orderFrom;
	}

}
