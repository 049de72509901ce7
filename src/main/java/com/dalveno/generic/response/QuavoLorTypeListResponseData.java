package com.dalveno.generic.response;

import com.dalveno.generic.dto.QuavoLorTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No list base class, so any paging keys in the payload are dropped.
 */
public class QuavoLorTypeListResponseData {
    // region content
    @SerializedName("content")
    private List<QuavoLorTypeDTO> content;

    public List<QuavoLorTypeDTO> getContent() {
        // Null when "content" is missing. An empty list is valid.
        return content;
    }

    public void setContent(List<QuavoLorTypeDTO> content) {
        this.content = content;
    }
    // endregion
}
