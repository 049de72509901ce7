package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Order Summary by Chemist DTO
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class OrderSummaryByChemistDTO extends BaseDTO {

    // This class extends BaseDTO rather than BaseEntityDTO, although the property order still
    // lists the entity-style keys.
    @SerializedName("OrderAmount")
    private Double orderAmount;

    // OrderCount is an Integer, while amounts stay Double; all fields may be null when not set.
    @SerializedName("OrderCount")
    private Integer orderCount;

    @SerializedName("Chemist")
    private ChemistDTO chemist;

    /**
     * Get chemist
     *
     * @return the chemist
     */
    public ChemistDTO getChemist() {
        return chemist;
    }

    /**
     * Get orderAmount
     *
     * @return the orderAmount
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Get orderCount
     *
     * @return the orderCount
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    /**
     * Set chemist
     *
     * @param chemist the chemist to set
     */
    public void setChemist(ChemistDTO chemist) {
        this.chemist = chemist;
    }

    /**
     * Set orderAmount
     *
     * @param orderAmount the orderAmount to set
     */
    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Set orderCount
     *
     * @param orderCount the orderCount to set
     */
    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

}
