/*
 * Holds the Rx calendar entries read from "content" and extends BaseListResponseData. The getter
 * returns the deserialized list as is, which is null when the key was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketChamberRxCountListResponseData extends BaseListResponseData {
    @SerializedName("content")
    List<MarketRxCalendarDTO> content;

    public List<MarketRxCalendarDTO> getContent() {
        return content;
    }

    public void setContent(List<MarketRxCalendarDTO> content) {
        this.content = content;
    }
}
