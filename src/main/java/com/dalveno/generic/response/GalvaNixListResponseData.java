package com.dalveno.generic.response;

import com.dalveno.generic.dto.GalvaNixDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike most list data here, it does not extend BaseListResponseData, so only "content" is kept.
 */
public class GalvaNixListResponseData {
    @SerializedName("content")
    private List<GalvaNixDTO> content;

    public List<GalvaNixDTO> getContent() {
        return content;
    }

    public void setContent(List<GalvaNixDTO> content) {
        this.content = content;
    }
}
