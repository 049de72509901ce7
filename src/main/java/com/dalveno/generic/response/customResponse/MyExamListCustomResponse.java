package com.dalveno.generic.response.customResponse;

import com.dalveno.generic.response.MyExamListResponseData;

/**
 * One exam list page handed to the screen, with whether it holds upcoming exams and the server
 * time of the reply.
 */
public class MyExamListCustomResponse {
    private MyExamListResponseData responseData;

    private boolean upcoming;

    private String serverTimeStamp;

    public MyExamListResponseData getResponseData() {
        return responseData;
    }

    public String getServerTimeStamp() {
        return serverTimeStamp;
    }

    public boolean isUpcoming() {
        return upcoming;
    }

    public void setResponseData(MyExamListResponseData responseData) {
        this.responseData = responseData;
    }

    public void setServerTimeStamp(String serverTimeStamp) {
        this.serverTimeStamp = serverTimeStamp;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }
}
