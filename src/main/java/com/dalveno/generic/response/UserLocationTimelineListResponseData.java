/*
 * Holds the timeline entries read from the "content" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLocationTimelineListResponseData {

    /**
     * Stays null when the JSON has no "content" key, so callers must check it before iterating.
     */
    @SerializedName("content")
    private List<UserLocationTimeLineDTO> content;

    public List<UserLocationTimeLineDTO> getContent() {
        return content;
    }

    public void setContent(List<UserLocationTimeLineDTO> content) {
        this.content = content;
    }
}
