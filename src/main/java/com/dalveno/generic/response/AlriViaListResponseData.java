package com.dalveno.generic.response;

import com.dalveno.generic.dto.AlriViaDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paging fields come from BaseListResponseData; the requests are listed under "content", and the
 * list is null if that key is missing.
 */
public class AlriViaListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<AlriViaDTO> content;

    public List<AlriViaDTO> getContent() {
        return content;
    }

    public void setContent(List<AlriViaDTO> content) {
        this.content = content;
    }
}
