/*
 * Holds order summary entries read from the "content" key; only the Gson annotation links that key
 * to the field named list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DmsOrderSummaryResponseData {
    @SerializedName("content")
    private List<DmsOrderSummaryDto> list;

    public List<DmsOrderSummaryDto> getList() {
        return list;
    }

    public void setList(List<DmsOrderSummaryDto> list) {
        this.list = list;
    }
}
