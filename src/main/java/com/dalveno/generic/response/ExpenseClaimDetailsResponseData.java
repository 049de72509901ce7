package com.dalveno.generic.response;

import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.google.gson.annotations.SerializedName;

/**
 * The claim is read from the "ExpenseClaim" key; if that key is absent, the getter returns null.
 */
public class ExpenseClaimDetailsResponseData {

	@SerializedName("ExpenseClaim")
	private ExpenseClaimDTO expenseClaim;

	public ExpenseClaimDTO getExpenseClaim() {
		return expenseClaim;
	}

	public void setExpenseClaim(ExpenseClaimDTO expenseClaim) {
		this.expenseClaim = expenseClaim;
	}

}
