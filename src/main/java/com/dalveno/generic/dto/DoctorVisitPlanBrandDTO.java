/*
 * Holds one planned brand and the visit type it is planned under, on top of the inherited base
 * entity fields.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson leaves out any null field, such as an unset visitType, instead of writing it as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorVisitPlanBrandDTO extends BaseEntityDTO {
	// Gson uses these capitalized keys; Jackson, without @JsonProperty here, names them from the
	// getters.
	@SerializedName("Brand")
	private ProductBrandDTO brand;
	@SerializedName("VisitType")
	private DoctorVisitTypeDTO visitType;

	/**
	 * @return the brand
	 */
	public ProductBrandDTO getBrand() {
		return brand;
	}

	/**
	 * @return the visitType
	 */
	public DoctorVisitTypeDTO getVisitType() {
		return visitType;
	}

	/**
	 * @param brand the brand to set
	 */
	public void setBrand(ProductBrandDTO brand) {
		this.brand = brand;
	}

	/**
	 * @param visitType the visitType to set
	 */
	public void setVisitType(DoctorVisitTypeDTO visitType) {
		this.visitType = visitType;
	}
	
}
