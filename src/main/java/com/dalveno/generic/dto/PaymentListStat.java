/*
 * Holds three approval-status counters for a payment list (approved, pending, rejected), with each
 * count starting at zero.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class PaymentListStat {

	@SerializedName("TotalApproved")
	private Integer totalApproved;

	@SerializedName("TotalPending")
	private Integer totalPending;

	@SerializedName("TotalRejected")
	private Integer totalRejected;

	/**
	 * Gson calls an available no-arg constructor, so any count missing from the JSON keeps 0
	 * instead of null; a setter can still store null afterwards.
	 */
	public PaymentListStat() {
		this.totalApproved = 0;
		this.totalPending = 0;
		this.totalRejected = 0;
	}

	public Integer getTotalApproved() {
		return totalApproved;
	}

	public Integer getTotalPending() {
		return totalPending;
	}

	public Integer getTotalRejected() {
		return totalRejected;
	}

	public void setTotalApproved(Integer totalApproved) {
		this.totalApproved = totalApproved;
	}

	public void setTotalPending(Integer totalPending) {
		this.totalPending = totalPending;
	}

	public void setTotalRejected(Integer totalRejected) {
		this.totalRejected = totalRejected;
	}

}
