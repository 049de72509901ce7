/*
 * Holds approved, pending and rejected totals, each as an amount and a count, read from JSON
 * through Gson's @SerializedName keys; the class only stores and returns them.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

public class ChemistGrossPaymentTotalDTO {

    /**
     * Amounts are primitive doubles, so a key missing from the JSON leaves 0.0 and cannot be told
     * apart from a real zero total.
     */
    @SerializedName("approvedAmount")
    private double approvedAmount;

    /**
     * Counts are primitive ints, so like the amounts they default to 0 when absent; nothing here
     * ties a count to its matching amount.
     */
    @SerializedName("approvedCount")
    private int approvedCount;

    @SerializedName("pendingAmount")
    private double pendingAmount;

    @SerializedName("pendingCount")
    private int pendingCount;

    @SerializedName("rejectedAmount")
    private double rejectedAmount;

    @SerializedName("rejectedCount")
    private int rejectedCount;

    public double getApprovedAmount() {
        return approvedAmount;
    }

    public int getApprovedCount() {
        return approvedCount;
    }

    public double getPendingAmount() {
        return pendingAmount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public double getRejectedAmount() {
        return rejectedAmount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }

    public void setApprovedAmount(double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedCount(int approvedCount) {
        this.approvedCount = approvedCount;
    }

    public void setPendingAmount(double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setRejectedAmount(double rejectedAmount) {
        this.rejectedAmount = rejectedAmount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }
}
