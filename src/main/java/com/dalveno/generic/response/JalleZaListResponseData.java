package com.dalveno.generic.response;

import com.dalveno.generic.dto.JalleZaDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Designation rows come from "content", together with the members inherited from
 * BaseListResponseData.
 */
public class JalleZaListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<JalleZaDTO> content;

    public List<JalleZaDTO> getContent() {
        return content;
    }

    public void setContent(List<JalleZaDTO> content) {
        this.content = content;
    }
}
