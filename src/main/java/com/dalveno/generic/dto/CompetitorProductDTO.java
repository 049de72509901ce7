/*
 * Describes one competitor product, on top of BaseEntityDTO. It has plain Gson fields (code, name,
 * pack size and two prices) plus nested CompetitorDTO, GenericGroupDTO and TherapeuticGroupDTO
 * objects. It only stores and returns values, and no price is derived from another. When Jackson
 * writes it, null properties are left out and the listed names come first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class CompetitorProductDTO extends BaseEntityDTO {
    @SerializedName("Code")
    private String code;

    @SerializedName("Competitor")
    private CompetitorDTO competitor;

    @SerializedName("GenericGroup")
    private GenericGroupDTO genericGroup;

    // MaxRetailPrice and TradePrice are independent nullable Doubles. Nothing here requires either
    // to be present or non-negative, or compares one with the other.
    @SerializedName("MaxRetailPrice")
    private Double maxRetailPrice;

    @SerializedName("Name")
    private String name;

    // Pack size is free text rather than a number, so arithmetic on it needs parsing first.
    @SerializedName("PackSize")
    private String packSize;

    @SerializedName("TherapeuticGroup")
    private TherapeuticGroupDTO therapeuticGroup;

    @SerializedName("TradePrice")
    private Double tradePrice;

    public String getCode() { return code; }

    public CompetitorDTO getCompetitor() { return competitor; }

    public GenericGroupDTO getGenericGroup() { return genericGroup; }

    public Double getMaxRetailPrice() { return maxRetailPrice; }

    public String getName() { return name; }

    public String getPackSize() { return packSize; }

    public TherapeuticGroupDTO getTherapeuticGroup() { return therapeuticGroup; }

    public Double getTradePrice() { return tradePrice; }

    public void setCode(String code) { this.code = code; }

    public void setCompetitor(CompetitorDTO competitor) { this.competitor = competitor; }

    public void setGenericGroup(GenericGroupDTO genericGroup) { this.genericGroup = genericGroup; }

    public void setMaxRetailPrice(Double maxRetailPrice) { this.maxRetailPrice = maxRetailPrice; }

    public void setName(String name) { this.name = name; }

    public void setPackSize(String packSize) { this.packSize = packSize; }

    public void setTherapeuticGroup(TherapeuticGroupDTO therapeuticGroup) { this.therapeuticGroup = therapeuticGroup; }

    public void setTradePrice(Double tradePrice) { this.tradePrice = tradePrice; }
}
