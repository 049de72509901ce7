/*
 * Leave rows bound to the "content" key for both Gson and Jackson, in a class extending
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Makes Jackson skip JSON keys with no matching property instead of failing, which its default
 * configuration does.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLeaveListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<UserLeaveDTO> mContent;

    @JsonProperty("content")
    public List<UserLeaveDTO> getContent() {
        return mContent;
    }

    public void setContent(List<UserLeaveDTO> mContent) {
        this.mContent = mContent;
    }
}
