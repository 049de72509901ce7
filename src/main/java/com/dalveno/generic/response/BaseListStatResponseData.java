/*
 * Summary attached to a list reply: counts of synced and not-synced items, the total element count
 * and a total amount. The two counts are boxed and stay null when absent, while totalElements and
 * totalAmount start at 0 and 0.0.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseListStatResponseData {

    @SerializedName("NotSyncedCount")
    private Integer notSyncedCount;

    @SerializedName("SyncedCount")
    private Integer syncedCount;

    /**
     * Lowercase "totalElements", unlike the capitalized keys around it; Gson matches key names
     * case-sensitively, so the exact casing matters.
     */
    @SerializedName("totalElements")
    private int mTotalElements = 0;

    /**
     * These initial values survive parsing only when the object is built through its no-argument
     * constructor, which Gson uses when one exists.
     */
    @SerializedName("TotalAmount")
    private Double totalAmount = 0.0d;

    public Integer getNotSyncedCount() {
        return notSyncedCount;
    }

    public Integer getSyncedCount() {
        return syncedCount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalElements() {
        return mTotalElements;

    }

    public void setNotSyncedCount(Integer notSyncedCount) {
        this.notSyncedCount = notSyncedCount;
    }

    public void setSyncedCount(Integer syncedCount) {
        this.syncedCount = syncedCount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalElements(int mTotalElements) {
        this.mTotalElements = mTotalElements;
    }
}
