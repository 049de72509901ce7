/*
 * Summarizes attendance for one market as a user count and an attended count, along with the
 * inherited id and audit fields.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class AttendanceSummaryByMarketDTO extends BaseEntityDTO {

    // Both counts are boxed and unchecked, so either may be null and no relation between them is
    // enforced; a ratio computed from them has to handle a null or zero UserCount.
    @SerializedName("AttendedCount")
    private Integer attendedCount;
    @SerializedName("Market")
    private MarketDTO market;
    @SerializedName("UserCount")
    private Integer userCount;

    public Integer getAttendedCount() {
        return attendedCount;
    }

    public MarketDTO getMarket() {
        return market;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public void setAttendedCount(Integer attendedCount) {
        this.attendedCount = attendedCount;
    }

    public void setMarket(MarketDTO market) {
        this.market = market;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }
}
