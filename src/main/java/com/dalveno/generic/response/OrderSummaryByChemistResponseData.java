/*
 * Summary page that adds a "content" list of per-chemist rows to whatever BaseListResponseData
 * declares; Gson reads any inherited fields and this list from the same object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderSummaryByChemistDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderSummaryByChemistResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<OrderSummaryByChemistDTO> content;

    public List<OrderSummaryByChemistDTO> getContent() {
        return content;
    }

    public void setContent(List<OrderSummaryByChemistDTO> content) {
        this.content = content;
    }
}
