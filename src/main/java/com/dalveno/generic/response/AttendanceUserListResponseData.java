/*
 * Inner list of users under "content"; unlike the attendance record page it does not extend
 * BaseListResponseData, so content is the only field mapped.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendanceUserListResponseData {
    @SerializedName("content")
    private List<UserDTO> mContent;

    @JsonProperty("content")
    public List<UserDTO> getContent() {
        return mContent;
    }

    public void setContent(List<UserDTO> mContent) {
        this.mContent = mContent;
    }
}
