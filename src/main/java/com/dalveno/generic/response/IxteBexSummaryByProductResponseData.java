package com.dalveno.generic.response;

import com.dalveno.generic.dto.IxteBexProductSummaryReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each "content" row is read as IxteBexProductSummaryReportDTO, and Gson drops any JSON fields
 * that type does not declare.
 */
public class IxteBexSummaryByProductResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<IxteBexProductSummaryReportDTO> content;

    public List<IxteBexProductSummaryReportDTO> getContent() {
        return content;
    }

    public void setContent(List<IxteBexProductSummaryReportDTO> content) {
        this.content = content;
    }
}
