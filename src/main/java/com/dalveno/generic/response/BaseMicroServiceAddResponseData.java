package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a microservice add: the id of the new record.
 */
public class BaseMicroServiceAddResponseData {
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }
}
