/*
 * Holds the "content" array of product brands, together with the fields inherited from
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBrandListResponseData extends BaseListResponseData {

    //region Content
    @SerializedName("content")
    private List<ProductBrandDTO> mContent;
    
    public List<ProductBrandDTO> getContent() {
        // Null when the reply had no "content" key.
        return mContent;
    }

    public void setContent(List<ProductBrandDTO> content) {
        this.mContent = content;
    }
    //endregion
}
