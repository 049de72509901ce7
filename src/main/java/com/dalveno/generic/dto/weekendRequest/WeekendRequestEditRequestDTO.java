package com.dalveno.generic.dto.weekendRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Changes the weekend days of an existing request.
 */
public class WeekendRequestEditRequestDTO extends WeekendRequestAddRequestDTO {
    @SerializedName("id")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
