/*
 * Adds a daily TA/DA claim list payload to BaseResponse, with no JSON name annotations at all.
 */
package com.dalveno.generic.response;

public class DailyTaDaClaimListResponse extends BaseResponse {

    /**
     * Unannotated, so both Gson and Jackson use the key "data"; if the key is absent, the field
     * stays null.
     */
    private DailyTaDaClaimListResponseData data;

    public DailyTaDaClaimListResponseData getData() {
        return data;
    }

    public void setData(DailyTaDaClaimListResponseData data) {
        this.data = data;
    }

}
