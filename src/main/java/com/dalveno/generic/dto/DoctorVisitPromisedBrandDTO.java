/*
 * Carries a single brand under the Gson key "Brand" and, extending no base class, has no inherited
 * fields.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson omits the brand when it is null, which can leave an empty object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorVisitPromisedBrandDTO {
	@SerializedName("Brand")
	private ProductBrandDTO brand;
	
	/**
	 * @return the brand
	 */
	public ProductBrandDTO getBrand() {
		return brand;
	}
	/**
	 * @param brand the brand to set
	 */
	public void setBrand(ProductBrandDTO brand) {
		this.brand = brand;
	}
	
}
