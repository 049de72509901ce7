/*
 * Holds the "content" array of ProductAndCompetitorProductDto entries, next to the fields
 * inherited from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductAndCompetitorProductDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductAndCompetitorProductListResponseData extends BaseListResponseData{
    //region Content
    @SerializedName("content")
    private List<ProductAndCompetitorProductDto> content;

    public List<ProductAndCompetitorProductDto> getContent() {
        // Gson leaves this null when "content" is absent; an empty array gives an empty list
        // instead.
        return content;
    }

    public void setContent(List<ProductAndCompetitorProductDto> content) {
        this.content = content;
    }
    //endregion
}
