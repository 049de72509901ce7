/*
 * Carries the filter values for an invoice search, written by Gson under the keys in its
 * annotations. It extends PageCriteria, and Gson also writes any fields inherited from that class.
 * Every filter here can be null, and with Gson's default settings a null field is left out of the
 * output, so an unset filter sends no key at all.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvoiceSearchCriteria extends PageCriteria implements Serializable {

  /**
   * fromDate and toDate are plain strings passed on as given; no format or ordering check is made
   * here.
   */
  @SerializedName("fromDate")
  private String fromDate;

  @SerializedName("toDate")
  private String toDate;

  @SerializedName("chemistId")
  private Long chemistId;

  @SerializedName("invoiceTypeId")
  private Long invoiceTypeId;

  @SerializedName("statusFilter")
  private String statusFilter;

  /**
   * With Gson's default settings, a null list leaves the key out of the JSON, while an empty list
   * is written as [].
   */
  @SerializedName("marketFilters")
  private List<Long> marketFilters;

  public String getFromDate() {
    return fromDate;
  }

  public String getToDate() {
    return toDate;
  }

  public Long getChemistId() {
    return chemistId;
  }

  public Long getInvoiceTypeId() {
    return invoiceTypeId;
  }

  public String getStatusFilter() {
    return statusFilter;
  }

  public List<Long> getMarketFilters() {
    return marketFilters;
  }

  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  public void setToDate(String toDate) {
    this.toDate = toDate;
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setInvoiceTypeId(Long invoiceTypeId) {
    this.invoiceTypeId = invoiceTypeId;
  }

  public void setStatusFilter(String statusFilter) {
    this.statusFilter = statusFilter;
  }

  public void setMarketFilters(List<Long> marketFilters) {
    this.marketFilters = marketFilters;
  }
}
