/*
 * Holds a single WeekendRequestDTO read from the "WeekendRequest" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.google.gson.annotations.SerializedName;

public class WeekendDetailsResponseData {

    /**
     * Must match the JSON key exactly, since any other casing leaves this field null.
     */
    @SerializedName("WeekendRequest")
    private WeekendRequestDTO weekendRequest;

    public WeekendRequestDTO getWeekendRequest() {
        return weekendRequest;
    }

    public void setWeekendRequest(WeekendRequestDTO weekendRequest) {
        this.weekendRequest = weekendRequest;
    }
}
