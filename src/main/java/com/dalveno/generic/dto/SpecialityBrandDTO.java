package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Speciality-Brand mapping
 * 
 * @see ProductBrandDTO
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = { //
    "Id", //
    "Active", //
    "Deleted", //
    "CreatedAt", //
    "CreatedBy",//
    "UpdatedAt", //
    "UpdatedBy", //
    "LastTimestamp", //
})
public class SpecialityBrandDTO extends BaseEntityDTO {

  // The key is "Brand" although the type is ProductBrandDTO. Renaming the field keeps that key;
  // changing the annotation does not.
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
