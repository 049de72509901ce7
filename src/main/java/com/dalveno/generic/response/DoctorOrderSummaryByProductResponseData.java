package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorOrderProductSummaryReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each "content" row is read as DoctorOrderProductSummaryReportDTO, and Gson drops any JSON fields
 * that type does not declare.
 */
public class DoctorOrderSummaryByProductResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorOrderProductSummaryReportDTO> content;

    public List<DoctorOrderProductSummaryReportDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorOrderProductSummaryReportDTO> content) {
        this.content = content;
    }
}
