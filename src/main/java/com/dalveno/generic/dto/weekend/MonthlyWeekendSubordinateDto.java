/*
 * Holds one subordinate's monthly weekend entry as Gson deserializes it: the user, the month, the
 * chosen dates and whether the caller may approve or edit it. Several getters unbox wrapper fields
 * to primitives, so those fields must be non-null before they are read.
 */
package com.dalveno.generic.dto.weekend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyWeekendSubordinateDto {
    /**
     * Primitive flags default to false when the JSON omits them, because Gson keeps the value set
     * by the no-argument constructor.
     */
    @SerializedName("canApprove")
    private boolean canApprove;

    @SerializedName("canEdit")
    private boolean canEdit;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("datesInArray")
    private List<String> datesInArray;

    @SerializedName("effectiveFrom")
    private String effectiveFrom;

    @SerializedName("id")
    private Long id;

    /**
     * Boxed, so an absent JSON value stays null, but isApproved() unboxes it and throws
     * NullPointerException in that case.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    /**
     * The JSON key userRole fills the roleName field, so the Java name and the wire name differ.
     */
    @SerializedName("userRole")
    private String roleName;

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("userId")
    private Long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("yearMonth")
    private String yearMonth;

    public String getCreatedAt() {
        return createdAt;
    }

    public List<String> getDatesInArray() {
        return datesInArray;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    /**
     * Returns a primitive long by unboxing id, so a null id throws NullPointerException; getUserId
     * behaves the same way.
     */
    public long getId() { return id; }

    public String getRoleName() { return roleName; }

    public String getUserCode() {
        return userCode;
    }

    public long getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getYearMonth() { return yearMonth; }

    public boolean isApproved() {
        return isApproved;
    }

    public boolean isCanApprove() {
        return canApprove;
    }

    public boolean isCanEdit() { return canEdit; }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public void setCanApprove(boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setCanEdit(boolean canEdit) { this.canEdit = canEdit; }

    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public void setDatesInArray(List<String> datesInArray) {
        this.datesInArray = datesInArray;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
