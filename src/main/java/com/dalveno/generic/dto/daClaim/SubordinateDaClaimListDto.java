/*
 * Holds one row of a subordinate DA claim list: the claim id, date, status, total and approval
 * state, the claimant's id, name, code, designation, role and image, and the canApprove flag. Gson
 * maps fields by @SerializedName, so the userImageUrl field reads and writes the JSON key
 * userImage.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubordinateDaClaimListDto implements Serializable {

    @SerializedName("approvalStatus")
    private String approvalStatus;

    /**
     * Primitive boolean, so a missing canApprove key reads as false.
     */
    @SerializedName("canApprove")
    private boolean canApprove;

    @SerializedName("claimDate")
    private String claimDate;

    /**
     * Boxed Boolean that may be null. Its getter is getIsApproved while its setter is setApproved,
     * and since Gson sets fields directly neither name affects the isApproved JSON key.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    @SerializedName("taDaClaimId")
    private Long taDaClaimId;

    /**
     * Primitive double, so a missing total reads as 0.0, while the boxed taDaClaimId and userId
     * stay null when absent.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("userDesignation")
    private String userDesignation;

    @SerializedName("userId")
    private Long userId;

    /**
     * The JSON key is userImage, not the field name; renaming the field keeps the key, but
     * changing this annotation changes what is read.
     */
    @SerializedName("userImage")
    private String userImageUrl;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userRole")
    private String userRole;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public Long getTaDaClaimId() {
        return taDaClaimId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserDesignation() {
        return userDesignation;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public void setTaDaClaimId(Long taDaClaimId) {
        this.taDaClaimId = taDaClaimId;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserDesignation(String userDesignation) {
        this.userDesignation = userDesignation;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
