/*
 * Holds one attendance report read from the "Report" key, while still extending
 * BaseListResponseData and so inheriting whatever that class maps.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserAttendanceReportDTO;
import com.google.gson.annotations.SerializedName;

public class UserAttendanceReportDetailsResponseData extends BaseListResponseData {

    @SerializedName("Report")
    private UserAttendanceReportDTO report;

    public UserAttendanceReportDTO getReport() {
        return report;
    }

    public void setReport(UserAttendanceReportDTO report) {
        this.report = report;
    }
}
