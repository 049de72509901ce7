/*
 * Links a distributor to a market as one entity with the inherited id and audit fields; Gson and
 * Jackson both use the keys Distributor and Market.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Distributor market DTO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Distributor", "Market", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
	"UpdatedBy", "LastTimestamp" })
public class DistributorMarketDTO extends BaseEntityDTO {
    // The class-level order makes Jackson write Distributor and Market right after Id, ahead of
    // the audit keys; either one being null drops it from the output.
    @SerializedName("Distributor")
    private DistributorDTO mDistributor;
    @SerializedName("Market")
    private MarketDTO mMarket;

    @JsonProperty("Distributor")
    public DistributorDTO getDistributor() {
	return mDistributor;
    }

    @JsonProperty("Market")
    public MarketDTO getMarket() {
	return mMarket;
    }

    public DistributorMarketDTO setDistributor(DistributorDTO mDistributor) {
	this.mDistributor = mDistributor;
	return this;
    }

    public DistributorMarketDTO setMarket(MarketDTO mMarket) {
	this.mMarket = mMarket;
	return this;
    }
}
