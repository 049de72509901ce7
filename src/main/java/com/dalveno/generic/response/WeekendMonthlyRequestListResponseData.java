/*
 * Holds the MonthlyWeekendListDto entries from "content" and, unlike UserVehicleListResponseData,
 * has no page field.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeekendMonthlyRequestListResponseData {

    /**
     * Null when the key is missing.
     */
    @SerializedName("content")
    private List<MonthlyWeekendListDto> content;

    public List<MonthlyWeekendListDto> getContent() {
        return content;
    }

    public void setContent(List<MonthlyWeekendListDto> content) {
        this.content = content;
    }
}
