package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

/**
 * Invoice count and amount of one chemist.
 */
public class ChemistWiseInvoiceSummaryDto {
    @SerializedName("chemist")
    private Chemist chemist;

    @SerializedName("count")
    private int count;

    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public Chemist getChemist() {
        return chemist;
    }

    public int getCount() {
        return count;
    }

    public static class Chemist {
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
