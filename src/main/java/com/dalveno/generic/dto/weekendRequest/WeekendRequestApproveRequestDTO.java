package com.dalveno.generic.dto.weekendRequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Approval body; getter and setter names drop the "is" prefix, but Gson reads the field, so the
 * wire key stays "isApproved".
 */
public class WeekendRequestApproveRequestDTO implements Serializable {
    @SerializedName("id")
    private Long id;
    @SerializedName("isApproved")
    private Boolean isApproved;

    public Boolean getApproved() {
        return isApproved;
    }

    public Long getId() {
        return id;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
