package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for SeenRxDetail
 * 
 * @see ProductDTO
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
public class SeenRxDetailDTO extends BaseEntityDTO{
  // Gson reads and writes these fields under the annotated keys. Renaming a field keeps the wire
  // key, but changing the annotation value changes the JSON contract.
  @SerializedName("Product")
  private ProductDTO product;
  
  // Boxed so that an absent quantity stays null rather than becoming 0.
  @SerializedName("Quantity")
  private Double quantity;

  /**
   * @return the product
   */
  public ProductDTO getProduct() {
    return product;
  }

  /**
   * @return the quantity
   */
  public Double getQuantity() {
    return quantity;
  }

  /**
   * @param product the product to set
   */
  public void setProduct(ProductDTO product) {
    this.product = product;
  }

  /**
   * @param quantity the quantity to set
   */
  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  
}
