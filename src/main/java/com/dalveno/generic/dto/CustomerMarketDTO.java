/*
 * Links one customer to one market as a JSON entity, giving the keys "Customer" and "Market" for
 * both Gson and Jackson, with chainable setters.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike most sibling DTOs, this order puts Customer and Market right after Id and before the
 * audit keys; a null customer or market is left out of Jackson output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Customer", "Market", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
		"UpdatedBy", "LastTimestamp" })
public class CustomerMarketDTO extends BaseEntityDTO {
	@SerializedName("Customer")
	private CustomerDTO mCustomer;
	@SerializedName("Market")
	private MarketDTO mMarket;

	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	@JsonProperty("Market")
	public MarketDTO getMarket() {
		return mMarket;
	}

	public CustomerMarketDTO setCustomer(CustomerDTO customer) {
		this.mCustomer = customer;
		return this;
	}

	public CustomerMarketDTO setMarket(MarketDTO market) {
		this.mMarket = market;
		return this;
	}
}
