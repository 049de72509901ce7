/*
 * Extends a payment with the paying customer, a distributor and a distributor bank account, each
 * keyed the same way for Gson and Jackson; setters return this so calls can be chained.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerPaymentDTO extends PaymentDTO {
	@SerializedName("BankAccount")
	private DistributorBankAccountDTO mBankAccount;
	@SerializedName("Customer")
	private CustomerDTO mCustomer = null;
	@SerializedName("Distributor")
	private DistributorDTO mDistributor = null;

	// Because this overrides the parent getter, code holding a PaymentDTO reference reads this
	// class's mBankAccount, which only this class's setter or Gson fills.
	@Override
	@JsonProperty("BankAccount")
	public DistributorBankAccountDTO getBankAccount() {
		return mBankAccount;
	}

	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() {
		return mDistributor;
	}

	public CustomerPaymentDTO setBankAccount(DistributorBankAccountDTO bankAccount) {
		this.mBankAccount = bankAccount;
		return this;
	}

	public CustomerPaymentDTO setCustomer(CustomerDTO customer) {
		this.mCustomer = customer;
		return this;
	}

	public CustomerPaymentDTO setDistributor(DistributorDTO distributor) {
		this.mDistributor = distributor;
		return this;
	}
}
