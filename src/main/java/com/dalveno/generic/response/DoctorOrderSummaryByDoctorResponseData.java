package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rows are DoctorOrderSummaryReportDTO, the per-doctor type, while the by-product reply uses
 * DoctorOrderProductSummaryReportDTO.
 */
public class DoctorOrderSummaryByDoctorResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorOrderSummaryReportDTO> content;

    public List<DoctorOrderSummaryReportDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorOrderSummaryReportDTO> content) {
        this.content = content;
    }
}
