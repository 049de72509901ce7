/*
 * Holds the fields for updating a return tied to an invoice: id, invoiceId, chemistId, a note and
 * product lines. Unlike UpdateReturnRequest it has no adjustment, isActive or marketId. Its lines
 * reuse AddReturnWithInvoiceRequest.ReturnProduct, so they follow any change to that type.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpdateReturnWithInvoiceRequest implements Serializable {
  @SerializedName("chemistId")
  private Long chemistId;

  @SerializedName("id")
  private Long id;

  /**
   * A Long, so a request read without this key keeps invoiceId null.
   */
  @SerializedName("invoiceId")
  private Long invoiceId;

  @SerializedName("note")
  private String note;

  @SerializedName("products")
  private List<AddReturnWithInvoiceRequest.ReturnProduct> products;

  public Long getChemistId() {
    return chemistId;
  }

  public Long getId() {
    return id;
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public String getNote() {
    return note;
  }

  public List<AddReturnWithInvoiceRequest.ReturnProduct> getProducts() {
    return products;
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setProducts(List<AddReturnWithInvoiceRequest.ReturnProduct> products) {
    this.products = products;
  }
}
