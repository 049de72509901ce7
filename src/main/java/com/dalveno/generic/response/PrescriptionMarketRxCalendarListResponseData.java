/*
 * Holds the "content" array of MarketRxCalendarDTO entries, on top of the fields inherited from
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionMarketRxCalendarListResponseData extends BaseListResponseData {
    //region Content
    @SerializedName("content")
    private List<MarketRxCalendarDTO> content;

    public List<MarketRxCalendarDTO> getContent() {
        // Null, not an empty list, when the reply has no "content" key.
        return content;
    }

    public void setContent(List<MarketRxCalendarDTO> content) {
        this.content = content;
    }
    //endregion
}
