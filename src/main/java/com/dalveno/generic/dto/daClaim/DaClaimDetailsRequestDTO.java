package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the daily allowance claim data of a user on one date.
 */
public class DaClaimDetailsRequestDTO {
    @SerializedName("date")
    private String date;

    @SerializedName("userId")
    private Long userId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
