package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Sales target and achievement of a market for one day.
 */
public class DailySalesTargetDTO extends TargetAchievementBaseDTO {
    @SerializedName("TargetDate")
    private String targetDate;

    public String getTargetDate() {
        return targetDate;
    }
}
