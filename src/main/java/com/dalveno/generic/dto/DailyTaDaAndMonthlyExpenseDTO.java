/*
 * Carries the expense figures for a date: DA, TA, mileage, mileage expense, other expense and a
 * total, along with the markets and tour types involved. Every field is set and read through plain
 * void setters and getters, and total is stored as given, never computed from the other amounts
 * here. Gson uses the capitalised @SerializedName keys, but with no @JsonProperty Jackson derives
 * lowercase names from the getters, such as "da" and "mileageExpense".
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class DailyTaDaAndMonthlyExpenseDTO extends BaseDTO {

	@SerializedName("Da")
	private Double da;
	// The date is kept as a String, so no format is checked or parsed in this class.
	@SerializedName("Date")
	private String date;
	@SerializedName("Expense")
	private Double expense;
	@SerializedName("MarketList")
	private List<MarketDTO> marketList;
	@SerializedName("Mileage")
	private Double mileage;
	@SerializedName("MileageExpense")
	private Double mileageExpense;
	@SerializedName("Ta")
	private Double ta;
	@SerializedName("Total")
	private Double total;
	@SerializedName("TourTypeList")
	private List<TourTypeDTO> tourTypeList;

	public Double getDa() {
		return da;
	}

	public String getDate() {
		return date;
	}

	public Double getExpense() {
		return expense;
	}

	public List<MarketDTO> getMarketList() {
		return marketList;
	}

	public Double getMileage() {
		return mileage;
	}

	public Double getMileageExpense() {
		return mileageExpense;
	}

	public Double getTa() {
		return ta;
	}

	public Double getTotal() {
		return total;
	}

	public List<TourTypeDTO> getTourTypeList() {
		return tourTypeList;
	}

	public void setDa(Double da) {
		this.da = da;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setExpense(Double expense) {
		this.expense = expense;
	}

	public void setMarketList(List<MarketDTO> marketList) {
		this.marketList = marketList;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	public void setMileageExpense(Double mileageExpense) {
		this.mileageExpense = mileageExpense;
	}

	public void setTa(Double ta) {
		this.ta = ta;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public void setTourTypeList(List<TourTypeDTO> tourTypeList) {
		this.tourTypeList = tourTypeList;
	}
}
