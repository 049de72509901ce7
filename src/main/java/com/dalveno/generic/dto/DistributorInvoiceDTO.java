/*
 * Carries a distributor invoice for JSON exchange, adding a list of detail rows, the id of the
 * primary order and two status strings to the primary order fields it inherits. Gson reads and
 * writes the fields by their @SerializedName keys, and Jackson uses the annotated getters under
 * the same capitalised names. Null properties are left out of Jackson output, but an empty detail
 * list is still written as [].
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The listed order covers only the inherited audit keys, so this class's own properties come after
 * them in Jackson output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorInvoiceDTO extends PrimaryOrderDTO {
    @SerializedName("InvoiceDetailList")
    private List<DistributorInvoiceDetailDTO> mInvoiceDetailList = null;
    @SerializedName("PrimaryOrderId")
    private Long mPrimaryOrderId = null;
    @SerializedName("Status")
    private String mStatus = null;
    @SerializedName("DisplayStatus")
    private String mDisplayStatus = null;

    @JsonProperty("DisplayStatus")
    public String getDisplayStatus() {
	return mDisplayStatus;
    }

    @JsonProperty("InvoiceDetailList")
    public List<DistributorInvoiceDetailDTO> getInvoiceDetailList() {
	return mInvoiceDetailList;
    }

    @JsonProperty("PrimaryOrderId")
    public Long getPrimaryOrderId() {
	return mPrimaryOrderId;
    }

    @JsonProperty("Status")
    public String getStatus() {
	return mStatus;
    }

    // Each setter stores its argument as given and returns this, so calls can be chained, e.g. new
    // DistributorInvoiceDTO().setStatus(s).setPrimaryOrderId(7L).
    public DistributorInvoiceDTO setDisplayStatus(String mDisplayStatus) {
	this.mDisplayStatus = mDisplayStatus;
	return this;
    }

    public DistributorInvoiceDTO setInvoiceDetailList(List<DistributorInvoiceDetailDTO> mInvoiceDetailList) {
	this.mInvoiceDetailList = mInvoiceDetailList;
	return this;
    }

    public DistributorInvoiceDTO setPrimaryOrderId(Long mPrimaryOrderId) {
	this.mPrimaryOrderId = mPrimaryOrderId;
	return this;
    }

    public DistributorInvoiceDTO setStatus(String mStatus) {
	this.mStatus = mStatus;
	return this;
    }
}
