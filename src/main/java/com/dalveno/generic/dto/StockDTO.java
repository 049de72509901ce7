package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Stock
 * 
 * @see ProductDTO
 * @see TorbeViaDTO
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

  @SerializedName("TorbeVia")
  private TorbeViaDTO torbeVia;
  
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
   * @return the torbeVia
   */
  public TorbeViaDTO getTorbeVia() {
    return torbeVia;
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
   * @param torbeVia the torbeVia to set
   */
  public void setTorbeVia(TorbeViaDTO torbeVia) {
    this.torbeVia = torbeVia;
  }

  
}
