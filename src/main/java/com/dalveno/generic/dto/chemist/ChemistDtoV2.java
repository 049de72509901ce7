package com.dalveno.generic.dto.chemist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Chemist details as the microservice sends them; district, thana and division are plain names.
 */
public class ChemistDtoV2 implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("code")
    private String code;

    @SerializedName("secondaryCode")
    private String secondaryCode;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("ownerName")
    private String ownerName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("chemistType")
    private String chemistType;

    @SerializedName("image")
    private String image;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("balance")
    private Double balance;

    @SerializedName("creditLimit")
    private Double creditLimit;

    @SerializedName("division")
    private String division;

    @SerializedName("district")
    private String district;

    @SerializedName("thana")
    private String thana;

    @SerializedName("chemistSubSegmentList")
    private List<SubSegment> chemistSubSegmentList;

    @SerializedName("chemistMarketList")
    private List<Market> chemistMarketList;

    /**
     * Null while the chemist waits for approval.
     */
    @SerializedName("isApproved")
    private Boolean approved;

    @SerializedName("canEdit")
    private Boolean canEdit;

    @SerializedName("canApprove")
    private Boolean canApprove;

    @SerializedName("approvalList")
    private List<Approval> approvalList;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("createdByUserName")
    private String createdByUserName;

    @SerializedName("createdByUserCode")
    private String createdByUserCode;

    @SerializedName("createdByUserRole")
    private String createdByUserRole;

    @SerializedName("forwardedAt")
    private String forwardedAt;

    @SerializedName("forwardedByUserName")
    private String forwardedByUserName;

    @SerializedName("forwardedByUserCode")
    private String forwardedByUserCode;

    @SerializedName("forwardedByUserRole")
    private String forwardedByUserRole;

    public String getAddress() {
        return address;
    }

    public List<Approval> getApprovalList() {
        return approvalList;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Double getBalance() {
        return balance;
    }

    public Boolean getCanApprove() {
        return canApprove;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public List<Market> getChemistMarketList() {
        return chemistMarketList;
    }

    public List<SubSegment> getChemistSubSegmentList() {
        return chemistSubSegmentList;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedByUserCode() {
        return createdByUserCode;
    }

    public String getCreatedByUserName() {
        return createdByUserName;
    }

    public String getCreatedByUserRole() {
        return createdByUserRole;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public String getDistrict() {
        return district;
    }

    public String getDivision() {
        return division;
    }

    public String getEmail() {
        return email;
    }

    public String getForwardedAt() {
        return forwardedAt;
    }

    public String getForwardedByUserCode() {
        return forwardedByUserCode;
    }

    public String getForwardedByUserName() {
        return forwardedByUserName;
    }

    public String getForwardedByUserRole() {
        return forwardedByUserRole;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public String getThana() {
        return thana;
    }

    public String getChemistType() {
        return chemistType;
    }

    public static class SubSegment implements Serializable {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Market implements Serializable {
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

    /**
     * One approval step: who approved and when.
     */
    public static class Approval implements Serializable {
        @SerializedName("approverName")
        private String approverName;

        @SerializedName("approverCode")
        private String approverCode;

        @SerializedName("designation")
        private String designation;

        @SerializedName("role")
        private String role;

        @SerializedName("approvedAt")
        private String approvedAt;

        public String getApprovedAt() {
            return approvedAt;
        }

        public String getApproverCode() {
            return approverCode;
        }

        public String getApproverName() {
            return approverName;
        }

        public String getDesignation() {
            return designation;
        }

        public String getRole() {
            return role;
        }
    }
}
