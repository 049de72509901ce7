package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The day list holds raw strings and the effective date is an unparsed string. Neither is checked
 * against the year.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"
})
public class WeekendRequestDTO extends ApproveDTO {

    @SerializedName("DayList")
    private List<String> dayList;

    @SerializedName("EffectiveFrom")
    private String effectiveFrom;

    @SerializedName("User")
    private UserDTO user;

    // The year is a boxed Integer, so a missing year is null and is left out of Jackson output.
    @SerializedName("Year")
    private Integer year;

    public List<String> getDayList() {
        return dayList;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public UserDTO getUser() {
        return user;
    }

    public Integer getYear() {
        return year;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public void setEffectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
