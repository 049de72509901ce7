package com.dalveno.generic.dto.monthlyAllowance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson DTO for approving an allowance; approved is a Boolean, so null is possible alongside true
 * and false.
 */
public class MonthlyAllowanceApproveRequestDTO implements Serializable {
    /**
     * The JSON key is "approve", not the field name "approved"; renaming either side breaks
     * deserialization.
     */
    @SerializedName("approve")
    private Boolean approved;
    @SerializedName("id")
    private Long id;

    public Boolean getApproved() {
        return approved;
    }

    public Long getId() {
        return id;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
