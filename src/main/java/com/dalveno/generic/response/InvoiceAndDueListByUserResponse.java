/*
 * Gson maps the lowercase "data" object of this BaseMicroServiceResponse reply into
 * InvoiceAndDueListByUserResponseData; getData is null when the key is missing.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class InvoiceAndDueListByUserResponse extends BaseMicroServiceResponse {

    @SerializedName("data")
    private InvoiceAndDueListByUserResponseData data;

    public InvoiceAndDueListByUserResponseData getData() {
        return data;
    }

    public void setData(InvoiceAndDueListByUserResponseData data) {
        this.data = data;
    }
}
