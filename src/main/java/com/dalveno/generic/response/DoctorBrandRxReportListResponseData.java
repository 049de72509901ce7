/*
 * Holds the "content" list of doctor brand Rx rows, adding it to whatever BaseListResponseData
 * declares; the getter returns null when the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorBrandRxReportListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorsBrandWiseRxDto> content;

    public List<DoctorsBrandWiseRxDto> getContent() {
        return content;
    }

    public void setContent(List<DoctorsBrandWiseRxDto> content) {
        this.content = content;
    }
}
