package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A daily shift; start and end are times of day as text.
 */
public class DailyShiftDTO extends BaseEntityDTO {
    @SerializedName("Name")
    private String name;

    @SerializedName("StartTime")
    private String startTime;

    @SerializedName("EndTime")
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
