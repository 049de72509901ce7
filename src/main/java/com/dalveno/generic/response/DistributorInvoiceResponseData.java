/*
 * Holds one DistributorInvoiceDTO under the capitalised key "DistributorInvoice", named
 * identically for Gson and Jackson.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson ignores keys other than "DistributorInvoice" in this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorInvoiceResponseData {

	/**
	 * Gson reads "DistributorInvoice" into this field, and it stays null if the key is missing.
	 */
	@SerializedName("DistributorInvoice")
	private DistributorInvoiceDTO mDistributorInvoice;

	/**
	 * Without this, Jackson would derive "distributorInvoice" from the getter and drop the capital
	 * D.
	 */
	@JsonProperty("DistributorInvoice")
	public DistributorInvoiceDTO getDistributorInvoice() {
		return mDistributorInvoice;
	}

	public void setDistributorInvoice(DistributorInvoiceDTO distributorInvoice) {
		this.mDistributorInvoice = distributorInvoice;
	}

}
