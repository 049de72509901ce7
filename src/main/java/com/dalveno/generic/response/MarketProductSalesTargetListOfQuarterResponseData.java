/*
 * Holds the per-quarter market product targets read from the "content" key and extends
 * BaseListResponseData. getContent returns the deserialized list directly, or null when the key
 * was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketProductSalesTargetListOfQuarterResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<MarketProductTargetInQuarterDTO> mContent;

    public List<MarketProductTargetInQuarterDTO> getContent() {
        return mContent;
    }

    public void setContent(List<MarketProductTargetInQuarterDTO> mContent) {
        this.mContent = mContent;
    }
}
