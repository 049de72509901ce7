/*
 * Holds the "content" list of distributor stock entries found under Data in
 * DistributorStockListResponse.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorStockDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DistributorStockListResponseData {
    @SerializedName("content")
    private List<DistributorStockDTO> mContent;

    /**
     * Gson, through the field, and Jackson, through this getter, both use the key "content"; the
     * result is null when the key is absent.
     */
    @JsonProperty("content")
    public List<DistributorStockDTO> getContent() {
        return this.mContent;
    }

    public void setContent(List<DistributorStockDTO> mDistributorStockDTO) {
        this.mContent = mDistributorStockDTO;
    }
}
