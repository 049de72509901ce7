/*
 * Carries log viewer entries as a list placed directly under "data", with no intermediate data
 * object, on top of the BaseMicroServiceResponse fields.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.logViewer.LogViewerDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * log file response
 *
 */
public class LogApiResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private List<LogViewerDto> data;

    public List<LogViewerDto> getData() {
        return data;
    }

    public void setData(List<LogViewerDto> data) {
        this.data = data;
    }
}
