/*
 * Page of per-market attendance summaries read from "content", with further fields inherited from
 * BaseListResponseData; a missing key leaves it null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceSummaryByMarketListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<AttendanceSummaryByMarketDTO> content;

    public List<AttendanceSummaryByMarketDTO> getContent() {
        return content;
    }

    public void setContent(List<AttendanceSummaryByMarketDTO> content) {
        this.content = content;
    }
}
