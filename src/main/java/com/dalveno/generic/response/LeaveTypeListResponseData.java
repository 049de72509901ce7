/*
 * Holds the leave type items read from the "content" key, which is named on the field for Gson and
 * on the getter for Jackson. Jackson ignores unknown keys, and getContent returns null when
 * "content" was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.LeaveTypeDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of Leave Type List
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LeaveTypeListResponseData {
    @SerializedName("content")
    private List<LeaveTypeDTO> mContent;

    @JsonProperty("content")
    public List<LeaveTypeDTO> getContent() {
        return mContent;
    }

    public void setContent(List<LeaveTypeDTO> mContent) {
        this.mContent = mContent;
    }
}
