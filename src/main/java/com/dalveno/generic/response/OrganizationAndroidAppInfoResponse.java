/*
 * Reply wrapper whose "Data" key holds the organization app info; the data field is public, so
 * code can read or replace it without the accessors.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class OrganizationAndroidAppInfoResponse extends BaseResponse {
    @SerializedName("Data")
    public OrganizationAndroidAppInfoResponseData data;

    public OrganizationAndroidAppInfoResponseData getData() {
        return data;
    }

    public void setData(OrganizationAndroidAppInfoResponseData data) {
        this.data = data;
    }
}
