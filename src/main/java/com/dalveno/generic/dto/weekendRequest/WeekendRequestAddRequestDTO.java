package com.dalveno.generic.dto.weekendRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body sent when adding a weekend request; month and year are primitives, so an absent value
 * serialises as 0.
 */
public class WeekendRequestAddRequestDTO {

    /**
     * Dates are sent as integers, unlike the string dates in the list and details DTOs.
     */
    @SerializedName("dateList")
    private List<Integer> dateList;
    @SerializedName("month")
    private int month;
    @SerializedName("year")
    private int year;

    public List<Integer> getDateList() {
        return dateList;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDateList(List<Integer> dateList) {
        this.dateList = dateList;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
