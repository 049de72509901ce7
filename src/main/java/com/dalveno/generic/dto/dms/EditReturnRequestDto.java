package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Edit return dto
 *
 */
public class EditReturnRequestDto implements Serializable {

  @SerializedName("id")
  private Long id;

  @SerializedName("note")
  private String note;

  @SerializedName("products")
  private List<ReturnProduct> products;

  @SerializedName("reasonId")
  private Long reasonId;

  /**
   * The Java field is returnAmount but the JSON key is "realAmount", so the getter and setter
   * names don't match the key on the wire.
   */
  @SerializedName("realAmount")
  private Double returnAmount;

  /**
   * Returns the {@code id} of the return
   *
   * @return the {@code id} of the return
   */
  public Long getId() {
    return id;
  }

  /**
   * Returns the {@code note} of the return
   *
   * @return the {@code note} of the return
   */
  public String getNote() {
    return note;
  }

  /**
   * Returns the list of {@code returnProducts}
   *
   * @return the list of {@code returnProducts}
   */
  public List<ReturnProduct> getProducts() {
    return products;
  }

  /**
   * Returns the {@code reasonId}
   *
   * @return the {@code reasonId}
   */
  public Long getReasonId() {
    return reasonId;
  }

  /**
   * Returns the returnAmount
   *
   * @return the returnAmount
   */
  public Double getReturnAmount() {
    return returnAmount;
  }

  /**
   * Sets the {@code id} of the return
   *
   * @param id {@code Long} type new value for id
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Sets the {@code note} of the return
   *
   * @param note the {@code note} of the return
   */
  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Sets the list of {@code returnProducts}
   *
   * @param products the list of {@code returnProducts}
   */
  public void setProducts(List<ReturnProduct> products) {
    this.products = products;
  }

  /**
   * Sets the {@code reasonId}
   *
   * @param reasonId the {@code reasonId}
   */
  public void setReasonId(Long reasonId) {
    this.reasonId = reasonId;
  }

  /**
   * Sets the returnAmount
   *
   * @param returnAmount the returnAmount
   */
  public void setReturnAmount(Double returnAmount) {
    this.returnAmount = returnAmount;
  }

  /**
   * This ReturnProduct carries only product id and the fine and damaged quantities; it
   * implements Serializable, as the outer class does.
   */
  public static class ReturnProduct implements Serializable {
    @SerializedName("damagedQty")
    private Double damagedQty;

    @SerializedName("fineQty")
    private Double fineQty;

    @SerializedName("productId")
    private Long productId;

    public Double getDamagedQty() {
      return damagedQty;
    }

    public Double getFineQty() {
      return fineQty;
    }

    public Long getProductId() {
      return productId;
    }

    public void setDamagedQty(Double damagedQty) {
      this.damagedQty = damagedQty;
    }

    public void setFineQty(Double fineQty) {
      this.fineQty = fineQty;
    }

    public void setProductId(Long productId) {
      this.productId = productId;
    }
  }
}
