/*
 * Holds one site-to-product-line link: Gson reads and writes the product line under the
 * "ProductLine" key, and Jackson leaves out null properties and writes the listed base fields
 * first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Site-ProductLine mapping
 * 
 * @see ProductLineDTO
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
public class SiteProductLineDTO extends BaseEntityDTO {

  // Gson uses this capitalised key; Jackson does not read SerializedName and by default names the
  // property from the getter.
  @SerializedName("ProductLine")
  private ProductLineDTO productLine;

  /**
   * @return the productLine
   */
  public ProductLineDTO getProductLine() {
    return productLine;
  }

  /**
   * @param productLine the productLine to set
   */
  public void setProductLine(ProductLineDTO productLine) {
    // A null is stored as given, so Jackson then leaves the property out of its output.
    this.productLine = productLine;
  }
  
}
