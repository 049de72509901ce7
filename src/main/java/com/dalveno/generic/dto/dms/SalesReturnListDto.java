package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the sales return list.
 */
public class SalesReturnListDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("user")
    private UserDto user;

    @SerializedName("chemist")
    private ChemistDto chemist;

    @SerializedName("depot")
    private DepotDto depot;

    /**
     * Null while the return waits for approval.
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

    public UserDto getUser() {
        return user;
    }

    public static class ChemistDto implements Serializable {
        @SerializedName("name")
        private String name;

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
        @SerializedName("name")
        private String name;

        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
