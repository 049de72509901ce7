/*
 * Holds the full detail of one DA claim as read from JSON: the claimant, the claim date, the
 * allowance and mileage amounts, forwarding details, approval state and the canApprove and canEdit
 * flags. Gson fills the fields through their @SerializedName keys and ignores the accessor names,
 * so getApproved and getForwarded still read the isApproved and isForwarded keys. The class only
 * stores values; no total or status is derived here.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class DaClaimDetailsByIdDTO {
    /**
     * approvalStatus is a free string kept next to the isApproved flag; nothing here keeps the two
     * in step.
     */
    @SerializedName("approvalStatus")
    private String approvalStatus;
    /**
     * Primitive booleans, so a missing canApprove or canEdit key reads as false.
     */
    @SerializedName("canApprove")
    private boolean canApprove;
    @SerializedName("canEdit")
    private boolean canEdit;
    @SerializedName("claimDate")
    private String claimDate;
    /**
     * The allowance amounts here are primitive doubles and default to 0.0 when the JSON leaves
     * them out, so a missing value looks like a zero allowance.
     */
    @SerializedName("dailyAllowance")
    private double dailyAllowance;
    @SerializedName("dcrAllowance")
    private double dcrAllowance;
    @SerializedName("employeeCode")
    private String employeeCode;
    @SerializedName("employeeName")
    private String employeeName;
    /**
     * Forwarding time stays a raw string and forwardedBy is a nullable Long, so an absent value
     * stays null rather than 0.
     */
    @SerializedName("forwardedAt")
    private String forwardedAt;
    @SerializedName("forwardedBy")
    private Long forwardedBy;
    @SerializedName("forwardedUserCode")
    private String forwardedUserCode;
    @SerializedName("forwardedUserDesignation")
    private String forwardedUserDesignation;
    @SerializedName("forwardedUserName")
    private String forwardedUserName;
    @SerializedName("holidayAllowance")
    private double holidayAllowance;
    /**
     * Boxed Boolean, so besides true and false it can be null when the key is absent, a third
     * state a caller must check before unboxing.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;
    @SerializedName("isForwarded")
    private Boolean isForwarded;
    @SerializedName("mileageExpense")
    private double mileageExpense;
    /**
     * taDaClaimId is a primitive long and reads as 0 when missing, unlike the nullable
     * forwardedBy.
     */
    @SerializedName("taDaClaimId")
    private long taDaClaimId;
    @SerializedName("travelDistance")
    private double travelDistance;
    @SerializedName("userRole")
    private String userRole;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Named without the is prefix but returns isApproved; unboxing the result when it is null
     * throws NullPointerException.
     */
    public Boolean getApproved() {
        return isApproved;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public double getDailyAllowance() {
        return dailyAllowance;
    }

    public double getDcrAllowance() {
        return dcrAllowance;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public Boolean getForwarded() {
        return isForwarded;
    }

    public String getForwardedAt() {
        return forwardedAt;
    }

    public Long getForwardedBy() {
        return forwardedBy;
    }

    public String getForwardedUserCode() {
        return forwardedUserCode;
    }

    public String getForwardedUserDesignation() {
        return forwardedUserDesignation;
    }

    public String getForwardedUserName() {
        return forwardedUserName;
    }

    public double getHolidayAllowance() {
        return holidayAllowance;
    }

    public double getMileageExpense() {
        return mileageExpense;
    }

    public long getTaDaClaimId() {
        return taDaClaimId;
    }

    public double getTravelDistance() {
        return travelDistance;
    }

    public String getUserRole() {
        return userRole;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Writes the isApproved field; Gson does not call it, since it sets fields directly.
     */
    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public void setDailyAllowance(double dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public void setDcrAllowance(double dcrAllowance) {
        this.dcrAllowance = dcrAllowance;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setForwarded(Boolean forwarded) {
        isForwarded = forwarded;
    }

    public void setForwardedAt(String forwardedAt) {
        this.forwardedAt = forwardedAt;
    }

    public void setForwardedBy(Long forwardedBy) {
        this.forwardedBy = forwardedBy;
    }

    public void setForwardedUserCode(String forwardedUserCode) {
        this.forwardedUserCode = forwardedUserCode;
    }

    public void setForwardedUserDesignation(String forwardedUserDesignation) {
        this.forwardedUserDesignation = forwardedUserDesignation;
    }

    public void setForwardedUserName(String forwardedUserName) {
        this.forwardedUserName = forwardedUserName;
    }

    public void setHolidayAllowance(double holidayAllowance) {
        this.holidayAllowance = holidayAllowance;
    }

    public void setMileageExpense(double mileageExpense) {
        this.mileageExpense = mileageExpense;
    }

    public void setTaDaClaimId(long taDaClaimId) {
        this.taDaClaimId = taDaClaimId;
    }

    public void setTravelDistance(double travelDistance) {
        this.travelDistance = travelDistance;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
