/*
 * Holds one delivery line for both Jackson and Gson: a product, its quantity and a running
 * quantity still to be delivered. The delivered method lowers that running quantity, which callers
 * must seed with setDeliveringQuantity because the quantity setter never touches it.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
    "LastTimestamp" })
public class DeliveryDetailsDTO extends BaseEntityDTO {

  @SerializedName("Product")
  private ProductDTO mProduct = null;

  @SerializedName("Quantity")
  private Double mQuantity = 0.0D;
  @SerializedName("deliveringQuantity")
  private Double deliveringQuantity = mQuantity;

  public Double delivered(Double deliveredQuantity) {
    // Subtracts with no lower bound: from 10.0, delivered(3.0) returns 7.0, and a further
    // delivered(12.0) gives -5.0; a null argument or field throws NullPointerException on
    // unboxing.
    this.deliveringQuantity -= deliveredQuantity;
    return this.deliveringQuantity;
  }

  @JsonIgnore
  public Double getDeliveringQuantity() {
    return deliveringQuantity;
  }

  /**
   * @return the mProduct
   */
  @JsonProperty("Product")
  public ProductDTO getProduct() {
    return mProduct;
  }

  /**
   * @return the mQuantity
   */
  @JsonProperty("Quantity")
  public Double getQuantity() {
    return mQuantity;
  }

  public void setDeliveringQuantity(Double deliveringQuantity) {
    this.deliveringQuantity = deliveringQuantity;
  }

  /**
   * @param product the mProduct to set
   */
  public DeliveryDetailsDTO setProduct(ProductDTO product) {
    mProduct = product;
    return this;
  }

  /**
   * @param quantity the mQuantity to set
   */
  public DeliveryDetailsDTO setQuantity(Double quantity) {
    mQuantity = quantity;
    return this;
  }
}
