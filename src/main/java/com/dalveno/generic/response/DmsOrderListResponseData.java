/*
 * Holds the "content" array of order list entries; further fields come from BaseListResponseData,
 * so this type adds only the list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.OrderListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DmsOrderListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<OrderListDto> content;

    public List<OrderListDto> getContent() {
        return content;
    }

    public void setContent(List<OrderListDto> content) {
        this.content = content;
    }
}
