package com.dalveno.generic.response;

import com.dalveno.generic.dto.melveLin.MelveLinDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of geo markets under "content", with paging from BaseListResponseData.
 */
public class MelveLinListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<MelveLinDTO> content;

    public List<MelveLinDTO> getContent() {
        return content;
    }

    public void setContent(List<MelveLinDTO> content) {
        this.content = content;
    }
}
