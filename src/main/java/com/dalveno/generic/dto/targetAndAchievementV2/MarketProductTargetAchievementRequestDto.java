/*
 * Holds the query parameters for a market product target and achievement request: one market, a
 * month and year, a product line, brand and product id lists, and paging, each bound to a JSON key
 * by Gson. Values are stored as given, with no validation or defaults.
 */
package com.dalveno.generic.dto.targetAndAchievementV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketProductTargetAchievementRequestDto implements Serializable {

  /**
   * Brand and product filters are lists of ids, while market and product line are single ids.
   */
  @SerializedName("brandIds")
  private List<Long> brandIds;

  @SerializedName("marketId")
  private Long marketId;

  /**
   * Month and year are separate boxed Integers with no range check, so a month of 13 or a null
   * year is kept as set.
   */
  @SerializedName("month")
  private Integer month;

  /**
   * Paging values are not checked either; null, zero or negative values pass through.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber;

  @SerializedName("productIds")
  private List<Long> productIds;

  @SerializedName("productLineId")
  private Long productLineId;

  @SerializedName("recordsPerPage")
  private Integer recordsPerPage;

  @SerializedName("requestId")
  private String requestId;

  @SerializedName("year")
  private Integer year;

  public List<Long> getBrandIds() {
    return brandIds;
  }

  public Long getMarketId() {
    return marketId;
  }

  public Integer getMonth() {
    return month;
  }

  public Integer getPageNumber() {
    return pageNumber;
  }

  public List<Long> getProductIds() {
    return productIds;
  }

  public Long getProductLineId() {
    return productLineId;
  }

  public Integer getRecordsPerPage() {
    return recordsPerPage;
  }

  public String getRequestId() {
    return requestId;
  }

  public Integer getYear() {
    return year;
  }

  public void setBrandIds(List<Long> brandIds) {
    this.brandIds = brandIds;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public void setMonth(Integer month) {
    this.month = month;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setProductIds(List<Long> productIds) {
    this.productIds = productIds;
  }

  public void setProductLineId(Long productLineId) {
    this.productLineId = productLineId;
  }

  public void setRecordsPerPage(Integer recordsPerPage) {
    this.recordsPerPage = recordsPerPage;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setYear(Integer year) {
    this.year = year;
  }
}
