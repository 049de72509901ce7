package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Order Summary by Product DTO
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class OrderSummaryByProductDTO extends BaseDTO {

    // Also extends BaseDTO; fields are null until set and are then omitted from Jackson output.
    @SerializedName("Product")
    private ProductDTO product;

    // OrderQuantity is Double, so fractional quantities are kept exactly as received.
    @SerializedName("OrderQuantity")
    private Double orderQuantity;

    @SerializedName("OrderAmount")
    private Double orderAmount;

    /**
     * Get orderAmount
     *
     * @return the orderAmount
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Get product
     *
     * @return the product
     */
    public ProductDTO getProduct() {
        return product;
    }

    /**
     * Get orderQuantity
     *
     * @return the orderQuantity
     */
    public Double getOrderQuantity() {
        return orderQuantity;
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
     * Set product
     *
     * @param product the product to set
     */
    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    /**
     * Set orderQuantity
     *
     * @param orderQuantity the orderQuantity to set
     */
    public void setOrderQuantity(Double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

}
