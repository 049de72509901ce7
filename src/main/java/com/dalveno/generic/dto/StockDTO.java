package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Stock
 * 
 * @see ProductDTO
 * @see SalesCenterDTO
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
public class StockDTO extends BaseEntityDTO{
  // A stock row ties a product to a sales center with a quantity. Any of the three may be null
  // when its key was not sent.
  @SerializedName("Product")
  private ProductDTO product;
  
  // Double, so fractional quantities are allowed. Null is distinct from 0.
  @SerializedName("Quantity")
  private Double quantity;

  @SerializedName("SalesCenter")
  private SalesCenterDTO salesCenter;
  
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
   * @return the salesCenter
   */
  public SalesCenterDTO getSalesCenter() {
    return salesCenter;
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

  /**
   * @param salesCenter the salesCenter to set
   */
  public void setSalesCenter(SalesCenterDTO salesCenter) {
    this.salesCenter = salesCenter;
  }

  
}
