/*
 * Records an approval decision on an entity: who approved it, a note, and whether it was approved,
 * on top of the id and audit fields from BaseEntityDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ApprovalDTO extends BaseEntityDTO {

    @SerializedName("ApprovalNote")
    private String approvalNote;
    @SerializedName("ApprovedBy")
    private UserDTO approvedBy;
    // Boxed Boolean, so it stays null when the key is absent, distinct from false; Jackson names
    // it approved after the getter, while Gson uses IsApproved.
    @SerializedName("IsApproved")
    private Boolean isApproved;

    public String getApprovalNote() {
        return approvalNote;
    }

    public Boolean getApproved() {
        return isApproved;
    }

    public UserDTO getApprovedBy() {
        return approvedBy;
    }

    public void setApprovalNote(String approvalNote) {
        this.approvalNote = approvalNote;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setApprovedBy(UserDTO approvedBy) {
        this.approvedBy = approvedBy;
    }

}
