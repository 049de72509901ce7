package com.dalveno.generic.response;

import com.dalveno.generic.dto.IxteBexDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the same IxteBexDTO as the details reply, but holds many of them under "content".
 */
public class IxteBexListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<IxteBexDTO> content;

    public List<IxteBexDTO> getContent() {
        return content;
    }

    public void setContent(List<IxteBexDTO> content) {
        this.content = content;
    }
}
