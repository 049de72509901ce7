package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for Site-Market mapping
 * 
 * @see MarketDTO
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
public class SiteMarketDTO extends BaseEntityDTO {

  // One Site-Market link row. The market is nested whole under "Market" and is null when the key
  // was not sent.
  @SerializedName("Market")
  private MarketDTO market;

  /**
   * @return the market
   */
  public MarketDTO getMarket() {
    return market;
  }

  /**
   * @param market the market to set
   */
  public void setMarket(MarketDTO market) {
    this.market = market;
  }

}
