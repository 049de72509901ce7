package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the gross payment collection list.
 */
public class ChemistGrossPaymentListDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("amount")
    private double amount;

    @SerializedName("collectionDate")
    private String collectionDate;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Null while the payment waits for approval.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    @SerializedName("chemist")
    private ChemistDTO chemist;

    @SerializedName("method")
    private MethodDTO method;

    @SerializedName("user")
    private UserDTO user;

    public double getAmount() {
        return amount;
    }

    public ChemistDTO getChemist() {
        return chemist;
    }

    public String getCollectionDate() {
        return collectionDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public MethodDTO getMethod() {
        return method;
    }

    public UserDTO getUser() {
        return user;
    }

    public static class ChemistDTO {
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

    public static class MethodDTO {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class UserDTO {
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
