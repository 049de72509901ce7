/*
 * Extends the approval fields of ApproveDTO with a nested list of the same type, so one payload
 * can carry several approval or disapproval entries, each with its own flag, approver and note.
 * Jackson skips unknown keys when reading and leaves null properties out when writing.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// *****************************************************************************
// CLASS
// *****************************************************************************
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ApproveDisapproveDTO extends ApproveDTO {

    // *************************************************************************
    // DATA MEMBERS
    // *************************************************************************
    @SerializedName("List")
    private List<ApproveDisapproveDTO> mList;

    // *************************************************************************
    // GETTERS & SETTERS
    // *************************************************************************
    @JsonProperty("List")
    public List<ApproveDisapproveDTO> getList() {
        return mList;
    }

    // Returns this for chaining; the list reference is stored as given, so later changes to the
    // caller's list show through here.
    public ApproveDisapproveDTO setList(final List<ApproveDisapproveDTO> list) {
        mList = list;
        return this;
    }

}
