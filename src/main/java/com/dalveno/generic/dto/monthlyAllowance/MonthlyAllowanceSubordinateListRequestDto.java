package com.dalveno.generic.dto.monthlyAllowance;

import com.google.gson.annotations.SerializedName;

/**
 * Request object for fetching monthly allowance records of subordinates
 */
public class MonthlyAllowanceSubordinateListRequestDto {


    /**
     * month and year are boxed, so they stay null (and are left out by Gson) until set.
     */
    @SerializedName("month")
    private Integer month;

    @SerializedName("year")
    private Integer year;

    @SerializedName("userId")
    private Long userId;

    /**
     * userId, marketId and roleId are boxed Longs and stay null unless set; Gson leaves null
     * fields out of the request by default.
     */
    @SerializedName("marketId")
    private Long marketId;
    @SerializedName("roleId")
    private Long roleId;


    /**
     * Default constructor
     */
    public MonthlyAllowanceSubordinateListRequestDto() {
    }


    /**
     * @return the month
     */
    public Integer getMonth() {
        // May return null if setMonth was never called.
        return month;
    }

    /**
     * @param month the month to set
     */
    public void setMonth(int month) {
        // Takes a primitive int, so a null cannot be passed in; the value is autoboxed and not
        // range-checked.
        this.month = month;
    }

    /**
     * @return the year
     */
    public Integer getYear() {
        return year;
    }

    /**
     * @param year the year to set
     */
    public void setYear(int year) {
        // Same as setMonth: takes a primitive int and autoboxes it without any range check.
        this.year = year;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }


}
