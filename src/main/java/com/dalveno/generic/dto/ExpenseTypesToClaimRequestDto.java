package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the expense types a user may claim.
 */
public class ExpenseTypesToClaimRequestDto {
    @SerializedName("userId")
    private Long userId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
