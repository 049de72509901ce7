/*
 * Records a stock movement for a distributor. It extends the product stock DTO with the quantities
 * before and after the movement, a transaction type string, and the customer or distributor
 * delivery the movement can be tied to. Entries can be grouped in two lists: one holds
 * transactions of this same type and the other holds base product stock records. Gson reads the
 * fields by their @SerializedName keys, and Jackson writes them through the getters and skips
 * nulls.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distributor stock transaction DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorStockTransactionDTO extends ProductStockDTO {
    // Static factory equal to the no-arg constructor, so a caller can start a setter chain in one
    // expression, e.g. instance().setPreviousQuantity(10.0).setNewQuantity(7.0).
    public static DistributorStockTransactionDTO instance() {
	return new DistributorStockTransactionDTO();
    }

    @SerializedName("Distributor")
    private DistributorDTO mDistributor;
    // Nests further transactions of this same type, so a batch can be sent as one object; each
    // entry may hold its own list, and Gson and Jackson follow the nesting as far as it is filled.
    @SerializedName("DistributorStockList")
    private List<DistributorStockTransactionDTO> mDistributorStockList;
    @SerializedName("CustomerDelivery")
    private CustomerDeliveryDTO mCustomerDelivery;
    @SerializedName("DistributorDelivery")
    private DistributorDeliveryDTO mDistributorDelivery;
    // Both quantities are boxed Doubles that start null, so a caller that sets only one sends only
    // that one through Jackson; no relation between the two values is checked here.
    @SerializedName("PreviousQuantity")
    private Double mPreviousQuantity;
    @SerializedName("NewQuantity")
    private Double mNewQuantity;
    // Free text with no check against a fixed set of values; any string that is set passes through
    // unchanged.
    @SerializedName("TransactionType")
    private String mTransactionType;
    @SerializedName("ProductStockList")
    private List<ProductStockDTO> mProductStockList;

    @JsonProperty("CustomerDelivery")
    public CustomerDeliveryDTO getCustomerDelivery() {
	return mCustomerDelivery;
    }

    @JsonProperty("Distributor")
    public DistributorDTO getDistributor() {
	return mDistributor;
    }

    @JsonProperty("DistributorDelivery")
    public DistributorDeliveryDTO getDistributorDelivery() {
	return mDistributorDelivery;
    }

    @JsonProperty("DistributorStockList")
    public List<DistributorStockTransactionDTO> getDistributorStockList() {
	return mDistributorStockList;
    }

    @JsonProperty("NewQuantity")
    public Double getNewQuantity() {
	return mNewQuantity;
    }

    @JsonProperty("PreviousQuantity")
    public Double getPreviousQuantity() {
	return mPreviousQuantity;
    }

    @JsonProperty("ProductStockList")
    public List<ProductStockDTO> getProductStockList() {
	return mProductStockList;
    }

    @JsonProperty("TransactionType")
    public String getTransactionType() {
	return mTransactionType;
    }

    public DistributorStockTransactionDTO setCustomerDelivery(
	    CustomerDeliveryDTO mCustomerDelivery) {
	this.mCustomerDelivery = mCustomerDelivery;
	return this;
    }

    public DistributorStockTransactionDTO setDistributor(DistributorDTO mDistributor) {
	this.mDistributor = mDistributor;
	return this;
    }

    public DistributorStockTransactionDTO setDistributorDelivery(
	    DistributorDeliveryDTO mDistributorDelivery) {
	this.mDistributorDelivery = mDistributorDelivery;
	return this;
    }

    public DistributorStockTransactionDTO setDistributorStockList(
	    List<DistributorStockTransactionDTO> mDistributorStockList) {
	this.mDistributorStockList = mDistributorStockList;
	return this;
    }

    public DistributorStockTransactionDTO setNewQuantity(Double mNewQuantity) {
	this.mNewQuantity = mNewQuantity;
	return this;
    }

    public DistributorStockTransactionDTO setPreviousQuantity(Double mPreviousQuantity) {
	this.mPreviousQuantity = mPreviousQuantity;
	return this;
    }

    public DistributorStockTransactionDTO setProductStockList(List<ProductStockDTO> mProductStockList) {
	this.mProductStockList = mProductStockList;
	return this;
    }

    public DistributorStockTransactionDTO setTransactionType(String mTransactionType) {
	this.mTransactionType = mTransactionType;
	return this;
    }
}
