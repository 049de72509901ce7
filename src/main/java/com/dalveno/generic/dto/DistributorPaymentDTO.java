/*
 * Extends the payment DTO with the distributor who paid, a product line and an organisation bank
 * account. Each of these is a nested DTO that Gson and Jackson write under its capitalised key.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor payment DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorPaymentDTO extends PaymentDTO {
    @SerializedName("Distributor")
    private DistributorDTO mDistributor;
    @SerializedName("ProductLine")
    private ProductLineDTO mProductLine;
    @SerializedName("BankAccount")
    private OrganizationBankAccountDTO mBankAccount;

    // Overrides the parent getter, so code holding a PaymentDTO reference reads this class's
    // mBankAccount, which is the field setBankAccount below writes.
    @Override
    @JsonProperty("BankAccount")
    public OrganizationBankAccountDTO getBankAccount() {
	return mBankAccount;
    }

    @JsonProperty("Distributor")
    public DistributorDTO getDistributor() {
	return mDistributor;
    }

    @JsonProperty("ProductLine")
    public ProductLineDTO getProductLine() {
	return mProductLine;
    }

    // Returns this as a DistributorPaymentDTO, so chained calls keep the subtype and can go on to
    // setDistributor or setProductLine.
    public DistributorPaymentDTO setBankAccount(OrganizationBankAccountDTO mBankAccount) {
	this.mBankAccount = mBankAccount;
	return this;
    }

    public DistributorPaymentDTO setDistributor(DistributorDTO mDistributor) {
	this.mDistributor = mDistributor;
	return this;
    }

    public DistributorPaymentDTO setProductLine(ProductLineDTO mProductLine) {
	this.mProductLine = mProductLine;
	return this;
    }
}
