/*
 * Wraps the shared status envelope around a "Data" object carrying the ids created by a batch add.
 * Gson reads the payload through the field's SerializedName key, while Jackson binds it through
 * the annotated getter.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseMultipleAddResponse extends BaseResponse {

    @SerializedName("Data")
    private BaseMultipleAddResponseData mData;

    public BaseMultipleAddResponse() {
    }

    @JsonProperty("Data")
    public BaseMultipleAddResponseData getData() {
        return mData;
    }

    public void setData(BaseMultipleAddResponseData data) {
        this.mData = data;
    }
}
