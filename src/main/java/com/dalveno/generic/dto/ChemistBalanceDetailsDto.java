/*
 * Groups three balance figures for a chemist as boxed Doubles. Nothing here derives FinalBalance
 * from the other two; each value is stored as set.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class ChemistBalanceDetailsDto {

	@SerializedName("Balance")
	private Double balance;

	@SerializedName("FinalBalance")
	private Double finalBalance;

	@SerializedName("ReturnBalance")
	private Double returnBalance;

	public Double getBalance() {
		return balance;
	}

	public Double getFinalBalance() {
		return finalBalance;
	}

	public Double getReturnBalance() {
		return returnBalance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setFinalBalance(Double finalBalance) {
		this.finalBalance = finalBalance;
	}

	public void setReturnBalance(Double returnBalance) {
		this.returnBalance = returnBalance;
	}

}
