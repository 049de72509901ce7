/*
 * Carries a competitor product entry sent from a mobile client: code, name and trade price, plus
 * the competitor and brand given by id, with the brand also given by name. Unlike
 * CompetitorProductDTO, it holds plain ids instead of nested objects and implements Serializable
 * directly instead of extending BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitorProductRequestFromMobileDto implements Serializable {
    @SerializedName("Code")
    private String code;

    /**
     * Brand id and brand name are separate fields that may each be null, and nothing here keeps
     * them consistent.
     */
    @SerializedName("CompetitorBrandId")
    private Long competitorBrandId;

    @SerializedName("CompetitorBrandName")
    private String competitorBrandName;

    @SerializedName("CompetitorId")
    private Long competitorId;

    @SerializedName("Name")
    private String name;

    @SerializedName("TradePrice")
    private Double tradePrice;

    public String getCode() { return code; }

    public Long getCompetitorBrandId() { return competitorBrandId; }

    public String getCompetitorBrandName() { return competitorBrandName; }

    public Long getCompetitorId() { return competitorId; }

    public String getName() { return name; }

    public Double getTradePrice() { return tradePrice; }

    public void setCode(String code) { this.code = code; }

    public void setCompetitorBrandId(Long competitorBrandId) { this.competitorBrandId = competitorBrandId; }

    public void setCompetitorBrandName(String competitorBrandName) { this.competitorBrandName = competitorBrandName; }

    public void setCompetitorId(Long competitorId) { this.competitorId = competitorId; }

    public void setName(String name) { this.name = name; }

    public void setTradePrice(Double tradePrice) { this.tradePrice = tradePrice; }
}
