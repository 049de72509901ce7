package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Payment Approval DTO
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class PaymentApprovalDTO extends BaseEntityDTO {

    // The field is isApproved, but the accessors are getApproved and setApproved, so bean-based
    // mappers use the key "approved"; Gson uses "IsApproved".
    @SerializedName("IsApproved")
    private Boolean isApproved;

    @SerializedName("ApprovedBy")
    private UserDTO approvedBy;

    /**
     * Get approvedBy
     *
     * @return the approvedBy
     */
    public UserDTO getApprovedBy() {
        return approvedBy;
    }

    /**
     * Get isApproved
     *
     * @return the isApproved
     */
    public Boolean getApproved() {
        // Returns the Boolean as stored, so null means no decision is set; unboxing it without a
        // check throws NullPointerException.
        return isApproved;
    }

    /**
     * Set approvedBy
     *
     * @param approvedBy the approvedBy to set
     */
    public void setApprovedBy(UserDTO approvedBy) {
        this.approvedBy = approvedBy;
    }

    /**
     * Set isApproved
     *
     * @param isApproved the isApproved to set
     */
    public void setApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

}
