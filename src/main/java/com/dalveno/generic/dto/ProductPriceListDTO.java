/*
 * Groups product prices under a named list, with a validity window given as From and To date
 * strings and a Reset flag. Each accessor reads or writes one field.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductPriceListDTO extends BaseEntityDTO {
	@SerializedName("Name")
	private String name;
	// Each entry may point back here through its own PriceList field. Leave that null on entries
	// in this list before writing JSON, or serialization recurses through the loop.
	@SerializedName("PriceList")
	private List<ProductPriceDTO> priceList;
	@SerializedName("Reset")
	private Boolean reset;
	// Dates stay unparsed; nothing checks that ValidFrom precedes ValidTo.
	@SerializedName("ValidFrom")
	private String validFrom;
	@SerializedName("ValidTo")
	private String validTo;

	public String getName() {
		return name;
	}

	public List<ProductPriceDTO> getPriceList() {
		return priceList;
	}

	public Boolean getReset() {
		return reset;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPriceList(List<ProductPriceDTO> priceList) {
		this.priceList = priceList;
	}

	public void setReset(Boolean reset) {
		this.reset = reset;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}

}
