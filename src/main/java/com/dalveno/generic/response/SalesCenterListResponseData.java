/*
 * Holds the "content" array of sales centers, next to the fields inherited from
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SalesCenterDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesCenterListResponseData extends BaseListResponseData {
    // region list
    @SerializedName("content")
    private List<SalesCenterDTO> content;

    public List<SalesCenterDTO> getContent() {
        // Null, not empty, when the reply has no "content" key.
        return content;
    }

    public void setContent(List<SalesCenterDTO> content) {
        this.content = content;
    }
    // endregion
}
