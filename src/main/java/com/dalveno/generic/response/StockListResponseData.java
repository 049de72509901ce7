package com.dalveno.generic.response;

import com.dalveno.generic.dto.StockDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of stock rows under "content", with paging from BaseListResponseData.
 */
public class StockListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<StockDTO> content;

    public List<StockDTO> getContent() {
        return content;
    }
}
