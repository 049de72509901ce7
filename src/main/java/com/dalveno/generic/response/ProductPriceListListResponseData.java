/*
 * Holds only the "content" array of price lists. The class extends no base class, so Gson maps no
 * other keys here.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductPriceListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPriceListListResponseData {
    //region Content
    @SerializedName("content")
    private List<ProductPriceListDTO> content;

    public List<ProductPriceListDTO> getContent() {
        // Null without "content".
        return content;
    }

    public void setContent(List<ProductPriceListDTO> content) {
        this.content = content;
    }
    //endregion
}
