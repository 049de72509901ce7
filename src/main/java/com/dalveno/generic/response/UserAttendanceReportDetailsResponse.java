/*
 * Attendance report details envelope; Gson maps the "Data" object onto data, alongside the fields
 * inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserAttendanceReportDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private UserAttendanceReportDetailsResponseData data;

    public UserAttendanceReportDetailsResponseData getData() {
        return data;
    }

    public void setData(UserAttendanceReportDetailsResponseData data) {
        this.data = data;
    }
}
