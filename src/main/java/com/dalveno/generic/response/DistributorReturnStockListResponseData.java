/*
 * Holds the "content" array of returned-stock entries inside the Data object of
 * DistributorReturnStockListResponse.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ReturnStockDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Jackson skips keys it does not recognise instead of failing, so extra keys in the Data object do
 * not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorReturnStockListResponseData  {
    @SerializedName("content")
    private List<ReturnStockDTO> mContent;

    @JsonProperty("content")
    public List<ReturnStockDTO> getContent() {
        return mContent;
    }

    public void setContent(List<ReturnStockDTO> mDistributorsReturnStockDTO) {
        this.mContent = mDistributorsReturnStockDTO;
    }
}
