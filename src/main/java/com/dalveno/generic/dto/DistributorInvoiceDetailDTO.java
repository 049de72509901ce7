/*
 * Holds one invoice detail row: it inherits the primary order detail fields and adds a remaining
 * quantity, keyed RemainingQuantity for both Gson and Jackson.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor invoice detail DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorInvoiceDetailDTO extends PrimaryOrderDetailDTO {
    @SerializedName("RemainingQuantity")
    private Double mRemainingQuantity;

    public DistributorInvoiceDetailDTO() {
    }

    // Passes an order detail base to the parent constructor so a detail row can be built from it;
    // the remaining quantity is not set there and stays null until setRemainingQuantity is called,
    // so Jackson omits it until then.
    public DistributorInvoiceDetailDTO(OrderDetailsBaseDTO detail) {
	super(detail);
    }

    @JsonProperty("RemainingQuantity")
    public Double getRemainingQuantity() {
	return mRemainingQuantity;
    }

    /**
     * @param mRemainingQuantity the mRemainingQuantity to set
     */
    public DistributorInvoiceDetailDTO setRemainingQuantity(Double mRemainingQuantity) {
	this.mRemainingQuantity = mRemainingQuantity;
	return this;
    }
}
