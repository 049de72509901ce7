package com.dalveno.generic.dto.weekendRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Detail view of one weekend request, mapped by Gson from the field annotations rather than the
 * accessors.
 */
public class WeekendRequestDetailsDTO {

    @SerializedName("datesInArray")
    private List<String> datesInArray;

    @SerializedName("effectiveFrom")
    private String effectiveFrom;

    @SerializedName("id")
    private Long id;

    /**
     * Boxed so the server can leave the approval state unset; callers must handle null before
     * unboxing.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    @SerializedName("userCode")
    private String userCode;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userRole")
    private String userRole;
    /**
     * Carries the role id alongside the role name, which the list DTO does not have.
     */
    @SerializedName("userRoleId")
    private Long userRoleId;

    /**
     * Month is kept as the raw string from the server; no format is enforced here.
     */
    @SerializedName("yearMonth")
    private String yearMonth;

    public WeekendRequestDetailsDTO() {
    }

    public List<String> getDatesInArray() {
        return datesInArray;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public String getUserCode() {
        return userCode;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public Long getUserRoleId() {
        return userRoleId;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setDatesInArray(List<String> datesInArray) {
        this.datesInArray = datesInArray;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleId(Long userRoleId) {
        this.userRoleId = userRoleId;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
