/*
 * Holds the tour type rows Gson reads from the "content" array; the list is null when the key is
 * absent, not an empty list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TourTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TourTypeListResponseData {

    @SerializedName("content")
    private List<TourTypeDTO> content;

    public List<TourTypeDTO> getContent() {
        return content;
    }

    public void setContent(List<TourTypeDTO> content) {
        this.content = content;
    }
}
