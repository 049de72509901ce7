/*
 * Carries an approval flag for a user over a period given as a single date, a list of dates, or a
 * month and year. It extends BaseDTO rather than BaseEntityDTO, so apart from the guid it has no
 * id or audit fields even though @JsonPropertyOrder lists them.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ApprovePlanDTO extends BaseDTO {

    @SerializedName("Date")
    private String date;
    @SerializedName("DateList")
    private List<String> dateList;
    @SerializedName("IsApproved")
    private Boolean isApproved;
    // Month and Year are boxed Integer, so each is null when absent; no range check is made here
    // on either.
    @SerializedName("Month")
    private Integer month;
    @SerializedName("User")
    private UserDTO user;
    @SerializedName("Year")
    private Integer year;

    public Boolean getApproved() {
        return isApproved;
    }

    public String getDate() {
        return date;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public Integer getMonth() {
        return month;
    }

    public UserDTO getUser() {
        return user;
    }

    public Integer getYear() {
        return year;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

}
