/*
 * Holds market entries read from "content" and extends BaseListResponseData. Gson maps the field
 * and Jackson maps the getter, with Jackson dropping unknown keys. getContent returns null if the
 * key was absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MarketDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of Market List
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<MarketDTO> mContent;

    @JsonProperty("content")
    public List<MarketDTO> getContent() {
        return mContent;
    }

    public void setContent(List<MarketDTO> mContent) {
        this.mContent = mContent;
    }
}
