/*
 * Holds the date range and approval filter for listing DA claims, mapped to JSON by Gson's
 * @SerializedName.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class SelfDaClaimListRequestDTO {
    @SerializedName("fromDate")
    private String fromDate;

    /**
     * Boxed Boolean: a null leaves the isApproved key out of a default Gson output, which differs
     * from sending false.
     */
    @SerializedName("isApproved")
    private Boolean isApproved;

    @SerializedName("toDate")
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setIsApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
