package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stock of one product available to a market.
 */
public class DepotStockListByMarketDto implements Serializable {
    @SerializedName("product")
    private ProductDto product;

    @SerializedName("availableQuantity")
    private Double availableQuantity;

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public ProductDto getProduct() {
        return product;
    }

    public static class ProductDto implements Serializable {
        @SerializedName("id")
        private Long id;

        public Long getId() {
            return id;
        }
    }
}
