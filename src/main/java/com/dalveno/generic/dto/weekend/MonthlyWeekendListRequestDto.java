/*
 * Holds the month, year, user and approval filter for a monthly weekend list request, serialized
 * by Gson.
 */
package com.dalveno.generic.dto.weekend;

import com.google.gson.annotations.SerializedName;

public class MonthlyWeekendListRequestDto {
    @SerializedName("approveFilter")
    private String approveFilter;
    @SerializedName("month")
    private Integer month;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("year")
    private Integer year;

    public String getApproveFilter() {
        return approveFilter;
    }

    public Integer getMonth() { return month; }

    public Integer getYear() {
        return year;
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    /**
     * The int setters autobox into Integer fields, so once month and year are set, these setters
     * can't put them back to null.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    public void setUserId(Long userId) { this.userId = userId; }

    public void setYear(int year) {
        this.year = year;
    }
}
