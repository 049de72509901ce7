package com.dalveno.generic.response;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging fields come from BaseListResponseData; the requests are listed under "content", and the
 * list is null if that key is missing.
 */
public class WeekendRequestListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<WeekendRequestDTO> content;

    public List<WeekendRequestDTO> getContent() {
        return content;
    }

    public void setContent(List<WeekendRequestDTO> content) {
        this.content = content;
    }
}
