/*
 * Carries the fields for updating an existing return identified by id. Chemist and market are
 * given only as ids, not as nested objects. Its product lines reuse the nested ReturnProduct type
 * of AddReturnRequest, so any change to that type changes what both requests send.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateReturnRequest implements Serializable {
  @SerializedName("adjustment")
  private Double adjustment;

  @SerializedName("chemistId")
  private Long chemistId;

  @SerializedName("id")
  private Long id;

  @SerializedName("isActive")
  private Boolean isActive;

  @SerializedName("marketId")
  private Long marketId;

  @SerializedName("note")
  private String note;

  @SerializedName("products")
  private List<AddReturnRequest.ReturnProduct> products;

  public Boolean getActive() {
    return isActive;
  }

  public Double getAdjustment() {
    return adjustment;
  }

  public Long getChemistId() {
    return chemistId;
  }

  public Long getId() {
    return id;
  }

  public Long getMarketId() {
    return marketId;
  }

  public String getNote() {
    return note;
  }

  public List<AddReturnRequest.ReturnProduct> getProducts() {
    return products;
  }

  /**
   * No this. is needed because the parameter is named active while the field is isActive; the JSON
   * key stays isActive.
   */
  public void setActive(Boolean active) {
    isActive = active;
  }

  public void setAdjustment(Double adjustment) {
    this.adjustment = adjustment;
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setProducts(List<AddReturnRequest.ReturnProduct> products) {
    this.products = products;
  }
}
