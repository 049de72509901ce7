/*
 * Holds the "content" array of daily sales targets, together with whatever it inherits from
 * BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailySalesTargetListResponseData extends BaseListResponseData {

    /**
     * Null when "content" is missing.
     */
    @SerializedName("content")
    private List<DailySalesTargetDTO> content;

    public List<DailySalesTargetDTO> getContent() {
        return content;
    }

    public void setContent(List<DailySalesTargetDTO> content) {
        this.content = content;
    }
}
