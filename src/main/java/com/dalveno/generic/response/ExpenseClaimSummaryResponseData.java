package com.dalveno.generic.response;

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the user's monthly summary, read from the key "MonthlyTaDaAndMileageOfUser".
 */
public class ExpenseClaimSummaryResponseData {

	@SerializedName("MonthlyTaDaAndMileageOfUser")
	private MonthlyTaDaAndMileageSummaryDTO monthlyTaDaAndMileageOfUser;

	public MonthlyTaDaAndMileageSummaryDTO getMonthlyTaDaAndMileageOfUser() {
		return monthlyTaDaAndMileageOfUser;
	}

	public void setMonthlyTaDaAndMileageOfUser(MonthlyTaDaAndMileageSummaryDTO monthlyTaDaAndMileageOfUser) {
		this.monthlyTaDaAndMileageOfUser = monthlyTaDaAndMileageOfUser;
	}

}
