/*
 * Result of an add request: the new record's id read from "Id" and a flag read from "Value".
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseAddResponseData {

    /**
     * Boxed Long, so it stays null when the reply carries no Id.
     */
    @SerializedName("Id")
    private Long mId;

    /**
     * Only Gson is told to use "Value" here; the Jackson annotation in this class covers Id alone.
     */
    @SerializedName("Value")
    private boolean value;

    @JsonProperty("Id")
    public Long getId() {
        return mId;
    }

    public boolean isValue() {
        return value;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
