/*
 * Reply that maps the capitalized "Data" key to the wrapper that lists bank accounts.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BankAccountListResponse extends BaseResponse {
    @SerializedName("Data")
    private BankAccountListResponseData data;

    public BankAccountListResponseData getData() {
        return data;
    }

    public void setData(BankAccountListResponseData data) {
        this.data = data;
    }
}
