/*
 * Base for entities that go through approval, adding an approval flag, approver, approval time and
 * note to the inherited id and audit fields. The copy constructor first copies the inherited
 * fields through BaseEntityDTO, then the approval fields. Its @JsonPropertyOrder puts IsApproved
 * and ApprovedBy first in Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"IsApproved", "ApprovedBy"})
public class ApproveDTO extends BaseEntityDTO {

    // *************************************************************************
    // CONSTRUCTOR
    // *************************************************************************
    public ApproveDTO() {
        super();
    }

    // Shallow copy: the approver UserDTO is shared with the source, not duplicated. A null dto
    // yields an object whose fields are all null.
    public ApproveDTO(final ApproveDTO dto) {
        super(dto);
        if (dto != null) {
            mIsApproved = dto.getIsApproved();
            mApprovedBy = dto.getApprovedBy();
            mApprovedAt = dto.getApprovedAt();
            approvalNote = dto.getApprovalNote();
        }
    }

    // *************************************************************************
    // DATA MEMBERS
    // *************************************************************************
    @SerializedName("IsApproved")
    private Boolean mIsApproved;
    @SerializedName("ApprovedBy")
    private UserDTO mApprovedBy;
    // Held as a plain string; no date parsing is done here.
    @SerializedName("ApprovedAt")
    private String mApprovedAt;
    // With no @JsonProperty getter, Jackson exposes this as approvalNote while Gson uses
    // ApprovalNote.
    @SerializedName("ApprovalNote")
    private String approvalNote;

    // *************************************************************************
    // GETTERS & SETTERS
    // *************************************************************************
    public String getApprovalNote() {
        return approvalNote;
    }

    @JsonProperty("ApprovedAt")
    public String getApprovedAt() {
        return mApprovedAt;
    }

    @JsonProperty("ApprovedBy")
    public UserDTO getApprovedBy() {
        return mApprovedBy;
    }

    @JsonProperty("IsApproved")
    public Boolean getIsApproved() {
        return mIsApproved;
    }

    public void setApprovalNote(String approvalNote) {
        this.approvalNote = approvalNote;
    }

    // Returns this so calls can be chained, unlike the other setters here, which return void.
    public ApproveDTO setApprovedAt(final String approvedAt) {
        mApprovedAt = approvedAt;
        return this;
    }

    public void setApprovedBy(final UserDTO approvedBy) {
        mApprovedBy = approvedBy;
    }

    public void setIsApproved(final Boolean isApproved) {
        mIsApproved = isApproved;
    }

}
