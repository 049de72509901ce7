package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the DMS order list.
 */
public class OrderListDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("user")
    private UserDto user;

    @SerializedName("chemist")
    private ChemistDto chemist;

    @SerializedName("depot")
    private DepotDto depot;

    @SerializedName("invoiceType")
    private InvoiceTypeListDto invoiceType;

    @SerializedName("netPayable")
    private Double netPayable;

    @SerializedName("status")
    private String status;

    /**
     * Null while the order waits for approval.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    @SerializedName("createdAt")
    private String createdAt;

    public Boolean getApproved() {
        return isApproved;
    }

    public ChemistDto getChemist() {
        return chemist;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public DepotDto getDepot() {
        return depot;
    }

    public Long getId() {
        return id;
    }

    public InvoiceTypeListDto getInvoiceType() {
        return invoiceType;
    }

    public Double getNetPayable() {
        return netPayable;
    }

    public String getStatus() {
        return status;
    }

    public UserDto getUser() {
        return user;
    }

    public static class ChemistDto implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class DepotDto implements Serializable {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class UserDto implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
