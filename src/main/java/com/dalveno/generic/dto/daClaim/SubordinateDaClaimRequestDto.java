/*
 * Holds the filter for listing subordinate DA claims: a date range plus optional market, role and
 * user ids, each bound to a JSON key by Gson's @SerializedName. Every field is a reference type,
 * so any left unset stays null and a default Gson instance omits it. Dates are passed as raw
 * strings without parsing.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class SubordinateDaClaimRequestDto {

    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("marketId")
    private Long marketId;

    @SerializedName("roleId")
    private Long roleId;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("userId")
    private Long userId;


    public String getFromDate() {
        return fromDate;
    }

    public Long getMarketId() {
        return marketId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getToDate() {
        return toDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
