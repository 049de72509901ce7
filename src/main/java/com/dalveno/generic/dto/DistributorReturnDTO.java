package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distributor return DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DistributorReturnDTO extends ReturnDTO {
    // Each element has this same type, so the list can nest to any depth.
    @SerializedName("List")
    private List<DistributorReturnDTO> mList = null;

    // The Gson key starts with a lower-case letter, as the add and refund requests send it; the
    // capitalised Jackson name is also accepted when reading.
    @SerializedName(value = "returnFromMainStock", alternate = {"ReturnFromMainStock"})
    private Boolean returnFromMainStock;

    @JsonProperty("List")
    public List<DistributorReturnDTO> getList() {
	return mList;
    }

    @JsonProperty("ReturnFromMainStock")
    public Boolean getReturnFromMainStock() {
        return returnFromMainStock;
    }

    public DistributorReturnDTO setList(List<DistributorReturnDTO> mList) {
	this.mList = mList;
	return this;
    }

    // Unlike the other setters this one returns void, so it cannot be chained.
    public void setReturnFromMainStock(Boolean returnFromMainStock) {
        this.returnFromMainStock = returnFromMainStock;
    }
}
