/*
 * Summary page that adds a "content" list of per-product rows to whatever BaseListResponseData
 * declares; Gson reads any inherited fields and this list from the same object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSummaryByProductResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<OrderSummaryByProductDTO> content;

    public List<OrderSummaryByProductDTO> getContent() {
        return content;
    }

    public void setContent(List<OrderSummaryByProductDTO> content) {
        this.content = content;
    }
}
