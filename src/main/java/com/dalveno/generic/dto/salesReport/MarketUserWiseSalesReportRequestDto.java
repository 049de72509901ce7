/*
 * Holds the filter and paging parameters for a market- and user-wise sales report request, with
 * each field tied to a JSON key by Gson's @SerializedName. It only stores values: no field is
 * checked, defaulted or converted here.
 */
package com.dalveno.generic.dto.salesReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketUserWiseSalesReportRequestDto implements Serializable {

  /**
   * Dates are plain strings; no parsing or format check happens here, so whatever string is set is
   * what gets serialized.
   */
  @SerializedName("fromDate")
  private String fromDate;

  /**
   * Market, market level and user role filters are lists of ids, while userId is a single id.
   */
  @SerializedName("marketIds")
  private List<Long> marketIds;

  @SerializedName("marketLevelIds")
  private List<Long> marketLevelIds;

  /**
   * Paging values are boxed Integer with no range check, so null, zero or negative numbers pass
   * through unchanged.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber;

  @SerializedName("recordsPerPage")
  private Integer recordsPerPage;

  @SerializedName("requestId")
  private String requestId;

  @SerializedName("toDate")
  private String toDate;

  @SerializedName("userId")
  private Long userId;

  @SerializedName("userRoleIds")
  private List<Long> userRoleIds;

  public String getFromDate() {
    return fromDate;
  }

  public List<Long> getMarketIds() {
    return marketIds;
  }

  public List<Long> getMarketLevelIds() {
    return marketLevelIds;
  }

  public Integer getPageNumber() {
    return pageNumber;
  }

  public Integer getRecordsPerPage() {
    return recordsPerPage;
  }

  public String getRequestId() {
    return requestId;
  }

  public String getToDate() {
    return toDate;
  }

  public Long getUserId() {
    return userId;
  }

  public List<Long> getUserRoleIds() {
    return userRoleIds;
  }

  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  public void setMarketIds(List<Long> marketIds) {
    this.marketIds = marketIds;
  }

  public void setMarketLevelIds(List<Long> marketLevelIds) {
    this.marketLevelIds = marketLevelIds;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setRecordsPerPage(Integer recordsPerPage) {
    this.recordsPerPage = recordsPerPage;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setToDate(String toDate) {
    this.toDate = toDate;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setUserRoleIds(List<Long> userRoleIds) {
    this.userRoleIds = userRoleIds;
  }
}
