/*
 * Holds the Rx-by-source rows and extends BaseListResponseData. Although the accessors are named
 * getList and setList, Gson reads the rows from the "content" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketRxReportByRxFromListResponseData extends BaseListResponseData {
    @SerializedName("content")
    List<MarketRxByRxFromDTO> list;

    public List<MarketRxByRxFromDTO> getList() {
        return list;
    }

    public void setList(List<MarketRxByRxFromDTO> list) {
        this.list = list;
    }
}
