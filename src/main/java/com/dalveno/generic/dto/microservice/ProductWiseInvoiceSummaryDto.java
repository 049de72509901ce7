package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

/**
 * Invoiced quantity and amount of one product, with the number of invoices and chemists.
 */
public class ProductWiseInvoiceSummaryDto {
    @SerializedName("product")
    private Product product;

    @SerializedName("count")
    private int count;

    @SerializedName("chemistCount")
    private int chemistCount;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public int getChemistCount() {
        return chemistCount;
    }

    public int getCount() {
        return count;
    }

    public Product getProduct() {
        return product;
    }

    public double getQuantity() {
        return quantity;
    }

    public static class Product {
        @SerializedName("code")
        private String code;

        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
