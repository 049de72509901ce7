/*
 * Holds the list Gson reads from the "content" key of the data object; the field stays null when
 * that key is absent, and the getter returns that same list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.weekend.MonthlyWeekendSubordinateDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyWeekendSubordinateListResponseData {
    @SerializedName("content")
    private List<MonthlyWeekendSubordinateDto> content;

    public List<MonthlyWeekendSubordinateDto> getContent() {
        return content;
    }

    public void setContent(List<MonthlyWeekendSubordinateDto> content) {
        this.content = content;
    }
}
