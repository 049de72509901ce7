package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The current time of the server.
 */
public class ServerTimeResponseData {
    @SerializedName("serverTime")
    private String serverTime;

    public String getServerTime() {
        return serverTime;
    }
}
