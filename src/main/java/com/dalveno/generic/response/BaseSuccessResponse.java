/*
 * Extends the shared status envelope with a "Data" object carrying a single success flag. As in
 * the other annotated subclasses, Gson maps the field and Jackson maps the getter.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseSuccessResponse extends BaseResponse {
    @SerializedName("Data")
    private BaseSuccessResponseData mData;

    public BaseSuccessResponse() {
    }

    @JsonProperty("Data")
    public BaseSuccessResponseData getData() {
        return mData;
    }

    public void setData(BaseSuccessResponseData data) {
        this.mData = data;
    }
}
