/*
 * Carries the filter values for a log query as four strings that Gson maps to JSON keys of the
 * same names. No date format or required field is checked here, so callers must supply what the
 * receiving side expects.
 */
package com.dalveno.generic.dto.logViewer;

import com.google.gson.annotations.SerializedName;

public class LogViewerRequest {

    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("logTagFilter")
    private String logTagFilter;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("userCode")
    private String userCode;

    public String getFromDate() {
        return fromDate;
    }

    public String getLogTagFilter() {
        return logTagFilter;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setLogTagFilter(String logTagFilter) {
        this.logTagFilter = logTagFilter;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
