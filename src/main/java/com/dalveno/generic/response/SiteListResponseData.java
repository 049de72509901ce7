package com.dalveno.generic.response;

import com.dalveno.generic.dto.SiteDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of sites under "content", with paging from BaseListResponseData.
 */
public class SiteListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<SiteDTO> content;

    public List<SiteDTO> getContent() {
        return content;
    }
}
