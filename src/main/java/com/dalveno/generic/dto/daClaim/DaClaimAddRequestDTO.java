/*
 * Holds a new DA claim, made of a date string, market id, notes and travel mileage, each bound to
 * a JSON key by Gson's @SerializedName.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class DaClaimAddRequestDTO {
    @SerializedName("date")
    private String date;

    /**
     * marketId and travelMileage are primitives, so they are always written, as 0 when never set,
     * rather than omitted.
     */
    @SerializedName("marketId")
    private long marketId;

    @SerializedName("notes")
    private String notes;

    @SerializedName("travelMileage")
    private double travelMileage;


    public String getDate() {
        return date;
    }

    public long getMarketId() {
        return marketId;
    }

    public String getNotes() {
        return notes;
    }

    public double getTravelMileage() {
        return travelMileage;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTravelMileage(double travelMileage) {
        this.travelMileage = travelMileage;
    }
}
