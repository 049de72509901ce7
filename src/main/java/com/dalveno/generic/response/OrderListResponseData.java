package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of orders under "content", with paging from BaseListResponseData.
 */
public class OrderListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<OrderDTO> content;

    public List<OrderDTO> getContent() {
        return content;
    }
}
