/*
 * Page of user attendance records under "content", with further fields inherited from
 * BaseListResponseData; the Jackson annotations let Jackson read the same class while ignoring
 * keys it does not declare.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendanceListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<UserAttendanceDTO> mContent;

    @JsonProperty("content")
    public List<UserAttendanceDTO> getContent() {
        return mContent;
    }

    public void setContent(List<UserAttendanceDTO> mContent) {
        this.mContent = mContent;
    }
}
