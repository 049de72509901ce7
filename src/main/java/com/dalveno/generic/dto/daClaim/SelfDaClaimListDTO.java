/*
 * Holds one row of a self DA claim list: status text, claim date, claim id and total amount, bound
 * to JSON keys through Gson's @SerializedName.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class SelfDaClaimListDTO {


    @SerializedName("approvalStatus")
    private String approvalStatus;

    @SerializedName("claimDate")
    private String claimDate;

    /**
     * id and totalAmount are primitives, so absent keys give 0 and 0.0 rather than null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("totalAmount")
    private double totalAmount;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public long getId() {
        return id;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
