/*
 * Holds the "content" array of ProductBrandOrRxDcrCalendarDTO entries, next to the fields
 * inherited from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBrandDcrCalendarListResponseData extends BaseListResponseData {
    //region Content
    @SerializedName("content")
    private List<ProductBrandOrRxDcrCalendarDTO> content;

    public List<ProductBrandOrRxDcrCalendarDTO> getContent() {
        // Returns the stored list itself, or null if "content" was absent.
        return content;
    }

    public void setContent(List<ProductBrandOrRxDcrCalendarDTO> content) {
        this.content = content;
    }
    //endregion
}
