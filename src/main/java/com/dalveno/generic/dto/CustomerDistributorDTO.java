/*
 * Links one customer to one distributor for JSON exchange, on top of the common entity fields from
 * BaseEntityDTO. Each setter stores the reference as given and returns this for chaining.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Output omits null links and places Id, Customer and Distributor before the inherited status and
 * audit keys. The Customer side is a full CustomerDTO whose CustomerDistributorList holds objects
 * of this type, so the two types can nest inside each other.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Customer", "Distributor", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerDistributorDTO extends BaseEntityDTO {

	@SerializedName("Customer")
	private CustomerDTO mCustomer;
	@SerializedName("Distributor")
	private DistributorDTO mDistributor;

	/**
	 * @return the customer
	 */
	@JsonProperty("Customer")
	public CustomerDTO getCustomer() {
		return mCustomer;
	}

	/**
	 * @return the distributor
	 */
	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() {
		return mDistributor;
	}

	/**
	 * @param customer the customer to set
	 */
	public CustomerDistributorDTO setCustomer(CustomerDTO customer) {
		mCustomer = customer;
		return this;
	}

	/**
	 * @param distributor the distributor to set
	 */
	public CustomerDistributorDTO setDistributor(DistributorDTO distributor) {
		mDistributor = distributor;
		return this;
	}

}
