/*
 * Holds the "content" array of ProductDcrOrRxCalendarDTO entries, next to the fields inherited
 * from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionProductRxCalendarListResponseData extends BaseListResponseData {
    //region Content
    @SerializedName("content")
    private List<ProductDcrOrRxCalendarDTO> content;

    public List<ProductDcrOrRxCalendarDTO> getContent() {
        // Returns the stored list as it is; the value is null when "content" is absent.
        return content;
    }

    public void setContent(List<ProductDcrOrRxCalendarDTO> content) {
        this.content = content;
    }
    //endregion
}
