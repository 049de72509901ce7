/*
 * Gson maps the "Data" object of an institute department list reply into
 * InstituteDepartmentListResponseData, which getData returns, or null if the key is absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class InstituteDepartmentListResponse extends BaseResponse {

    @SerializedName("Data")
    private InstituteDepartmentListResponseData data;

    public InstituteDepartmentListResponseData getData() {
        return data;
    }

    public void setData(InstituteDepartmentListResponseData data) {
        this.data = data;
    }

}
