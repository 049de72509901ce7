/*
 * Gson builds one GeoMarketDTO per element of the "content" array, in order, and the class extends
 * BaseListResponseData; an absent array leaves content null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.geoMarket.GeoMarketDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoMarketListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<GeoMarketDTO> content;

    public List<GeoMarketDTO> getContent() {
        return content;
    }

    public void setContent(List<GeoMarketDTO> content) {
        this.content = content;
    }
}
