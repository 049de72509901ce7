/*
 * Holds one monthly record of a user's dates, read from and written to JSON through Gson: user id,
 * code, name and role, the month, the effective date, an approval flag and a list of date strings.
 * Every value is a plain string, a boxed number or a list, set by Gson or the setters. Equality
 * and hashing use nine of the ten fields, leaving out createdAt.
 */
package com.dalveno.generic.dto.weekendRequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MonthlyWeekendListDto implements Serializable {
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Dates stay unparsed strings. List equality is positional, so the same dates in a different
     * order make two records unequal.
     */
    @SerializedName("datesInArray")
    private List<String> datesInArray;
    @SerializedName("effectiveFrom")
    private String effectiveFrom;
    @SerializedName("id")
    private Long id;
    /**
     * Boxed Boolean, so an absent value stays null rather than becoming false, and getIsApproved
     * can return null.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;
    @SerializedName("userCode")
    private String userCode;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("yearMonth")
    private String yearMonth;

    @SerializedName("userRole")
    private String userRole;


    public MonthlyWeekendListDto() {
    }
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<String> getDatesInArray() {
        return datesInArray;
    }

    public void setDatesInArray(List<String> datesInArray) {
        this.datesInArray = datesInArray;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof rather than getClass, so a subclass instance can compare equal to this class.
        if (!(obj instanceof MonthlyWeekendListDto)) return false;
        MonthlyWeekendListDto other = (MonthlyWeekendListDto) obj;
        // The negated OR chain is true only when all nine compared fields match, and
        // Objects.equals counts two nulls as equal. createdAt is left out, so records that differ
        // only in creation time are equal.
        return !(!Objects.equals(this.id, other.id)
                || !Objects.equals(userId, other.userId)
                || !Objects.equals(userCode, other.userCode)
                || !Objects.equals(userName, other.userName)
                || !Objects.equals(effectiveFrom, other.effectiveFrom)
                || !Objects.equals(yearMonth, other.yearMonth)
                || !Objects.equals(isApproved, other.isApproved)
                || !Objects.equals(datesInArray, other.datesInArray)
                     || !Objects.equals(userRole, other.userRole)
        );

    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal hash codes;
        // createdAt is left out here too.
        return Objects.hash(id, userId, userCode,
                userName, effectiveFrom, yearMonth, isApproved, datesInArray,userRole);
    }
}
