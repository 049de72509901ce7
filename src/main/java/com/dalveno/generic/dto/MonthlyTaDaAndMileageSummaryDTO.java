/*
 * Collects one user's monthly TaDa and mileage figures: a per-day list, a list of monthly
 * allowances and a set of totals. The totals are plain stored values, and nothing here sums the
 * lists. Whoever fills the object must keep the totals and lists in agreement. Gson maps each key,
 * and Jackson omits null fields and writes the listed properties first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MonthlyTaDaAndMileageSummaryDTO extends BaseDTO {

	// DailyList and MonthlyAllowanceList are stored by reference without copying, so changing the
	// caller's list after setting it changes this summary too.
	@SerializedName("DailyList")
	private List<DailyTaDaAndMonthlyExpenseDTO> dailyList;

	@SerializedName("MonthlyAllowanceList")
	private List<MonthlyAllowanceDTO> monthlyAllowanceList;

	// Each total is a boxed Double that starts as null, not 0. A summary with no data therefore
	// leaves these keys out of the JSON instead of sending zeros.
	@SerializedName("TotalAllowance")
	private Double totalAllowance;

	@SerializedName("TotalAmount")
	private Double totalAmount;

	@SerializedName("TotalDa")
	private Double totalDa;

	@SerializedName("TotalExpense")
	private Double totalExpense;

	// TotalMileage and TotalMileageExpense are separate inputs; no rate turning one into the other
	// appears here.
	@SerializedName("TotalMileage")
	private Double totalMileage;

	@SerializedName("TotalMileageExpense")
	private Double totalMileageExpense;

	@SerializedName("TotalTa")
	private Double totalTa;

	@SerializedName("User")
	private UserDTO user;

	public List<DailyTaDaAndMonthlyExpenseDTO> getDailyList() {
		return dailyList;
	}

	public List<MonthlyAllowanceDTO> getMonthlyAllowanceList() {
		return monthlyAllowanceList;
	}

	public Double getTotalAllowance() {
		return totalAllowance;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getTotalDa() {
		return totalDa;
	}

	public Double getTotalExpense() {
		return totalExpense;
	}

	public Double getTotalMileage() {
		return totalMileage;
	}

	public Double getTotalMileageExpense() {
		return totalMileageExpense;
	}

	public Double getTotalTa() {
		return totalTa;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setDailyList(List<DailyTaDaAndMonthlyExpenseDTO> dailyList) {
		this.dailyList = dailyList;
	}

	public void setMonthlyAllowanceList(List<MonthlyAllowanceDTO> monthlyAllowanceList) {
		this.monthlyAllowanceList = monthlyAllowanceList;
	}

	public void setTotalAllowance(Double totalAllowance) {
		this.totalAllowance = totalAllowance;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalDa(Double totalDa) {
		this.totalDa = totalDa;
	}

	public void setTotalExpense(Double totalExpense) {
		this.totalExpense = totalExpense;
	}

	public void setTotalMileage(Double totalMileage) {
		this.totalMileage = totalMileage;
	}

	public void setTotalMileageExpense(Double totalMileageExpense) {
		this.totalMileageExpense = totalMileageExpense;
	}

	public void setTotalTa(Double totalTa) {
		this.totalTa = totalTa;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
