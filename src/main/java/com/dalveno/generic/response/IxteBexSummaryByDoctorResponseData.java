package com.dalveno.generic.response;

import com.dalveno.generic.dto.IxteBexSummaryReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rows are IxteBexSummaryReportDTO, the per-doctor type, while the by-product reply uses
 * IxteBexProductSummaryReportDTO.
 */
public class IxteBexSummaryByDoctorResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<IxteBexSummaryReportDTO> content;

    public List<IxteBexSummaryReportDTO> getContent() {
        return content;
    }

    public void setContent(List<IxteBexSummaryReportDTO> content) {
        this.content = content;
    }
}
