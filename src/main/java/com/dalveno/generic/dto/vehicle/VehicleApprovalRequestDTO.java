/*
 * Sends a decision on one vehicle record, identified by id. approvalStatus is a nullable Boolean
 * that Gson writes under the approvalStatus key.
 */
package com.dalveno.generic.dto.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleApprovalRequestDTO implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("approvalStatus")
    private Boolean approvalStatus;

    public Boolean getApprovalStatus() { return approvalStatus; }

    public Long getId() { return id; }

    public void setApprovalStatus(Boolean approvalStatus) { this.approvalStatus = approvalStatus; }

    public void setId(Long id) { this.id = id; }
}
