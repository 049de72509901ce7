/*
 * Holds the user wise sales report rows read from "content" and extends BaseListResponseData. Each
 * row is a MarketUserWiseSalesReportDto, the same type the total reply carries singly.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Market User Wise Itam List Response Data
 * 
 *
 */
public class MarketUserWiseSalesReportResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<MarketUserWiseSalesReportDto> content;

    public List<MarketUserWiseSalesReportDto> getContent() {
        return content;
    }

    public void setContent(List<MarketUserWiseSalesReportDto> content) {
        this.content = content;
    }

}
