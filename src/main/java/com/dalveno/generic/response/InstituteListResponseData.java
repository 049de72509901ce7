package com.dalveno.generic.response;

import com.dalveno.generic.dto.InstituteDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of institutes, with paging from BaseListResponseData.
 */
public class InstituteListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<InstituteDTO> content;

    public List<InstituteDTO> getContent() {
        return content;
    }
}
