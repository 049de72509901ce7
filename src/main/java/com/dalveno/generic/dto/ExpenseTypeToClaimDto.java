package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class ExpenseTypeToClaimDto {
	
	/**
	 * The keys are camelCase, unlike the PascalCase keys of the entity DTOs.
	 */
	@SerializedName("expenseTypeId")
	private Long expenseTypeId;
	
	@SerializedName("expenseTypeName")
	private String expenseTypeName;
	
	/**
	 * The accessors getIsActive and setIsActive keep the "is" prefix, unlike the Boolean accessors
	 * in the other DTOs.
	 */
	@SerializedName("isActive")
	private Boolean isActive;
	
	/**
	 * The minimum and maximum are both nullable, and nothing here checks that the minimum is at or
	 * below the maximum.
	 */
	@SerializedName("maxExpense")
	private Double maxExpense;
	
	@SerializedName("minExpense")
	private Double minExpense;

	/**
	 * @return the expenseTypeId
	 */
	public Long getExpenseTypeId() {
		return expenseTypeId;
	}

	/**
	 * @return the expenseTypeName
	 */
	public String getExpenseTypeName() {
		return expenseTypeName;
	}

	/**
	 * @return the isActive
	 */
	public Boolean getIsActive() {
		return isActive;
	}

	/**
	 * @return the maxExpense
	 */
	public Double getMaxExpense() {
		return maxExpense;
	}

	/**
	 * @return the minExpense
	 */
	public Double getMinExpense() {
		return minExpense;
	}

	/**
	 * @param expenseTypeId the expenseTypeId to set
	 */
	public void setExpenseTypeId(Long expenseTypeId) {
		this.expenseTypeId = expenseTypeId;
	}

	/**
	 * @param expenseTypeName the expenseTypeName to set
	 */
	public void setExpenseTypeName(String expenseTypeName) {
		this.expenseTypeName = expenseTypeName;
	}

	/**
	 * @param isActive the isActive to set
	 */
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * @param maxExpense the maxExpense to set
	 */
	public void setMaxExpense(Double maxExpense) {
		this.maxExpense = maxExpense;
	}

	/**
	 * @param minExpense the minExpense to set
	 */
	public void setMinExpense(Double minExpense) {
		this.minExpense = minExpense;
	}
	
	
}
