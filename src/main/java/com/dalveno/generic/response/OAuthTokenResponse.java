/*
 * Maps an OAuth token endpoint reply for both Gson and Jackson: Gson reads the snake_case keys
 * through @SerializedName on the fields, while Jackson uses @JsonProperty on the getters and
 * ignores any key it has no property for. The error key sits beside the token keys, so one
 * instance can describe either a granted token or a failure.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthTokenResponse {
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("error")
    private String mError;
    /**
     * As a primitive int, an absent expires_in leaves 0 rather than null.
     */
    @SerializedName("expires_in")
    private int mExpiresIn;
    @SerializedName("refresh_token")
    private String mRefreshToken;
    /**
     * Without an annotation or accessor, Gson fills this from a "scope" key by field name, while
     * Jackson finds no property for it and skips that key through ignoreUnknown.
     */
    private String scope;
    @SerializedName("token_type")
    private String mTokenType;

    @JsonProperty("access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JsonProperty("error")
    public String getError() {
        return mError;
    }

    @JsonProperty("expires_in")
    public int getExpiresIn() {
        return mExpiresIn;
    }

    @JsonProperty("refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JsonProperty("token_type")
    public String getTokenType() {
        return mTokenType;
    }

    public void setAccessToken(String token) {
        mAccessToken = token;
    }

    public void setError(String error) {
        mError = error;
    }

    public void setExpiresIn(int seconds) {
        mExpiresIn = seconds;
    }

    public void setRefreshToken(String token) {
        mRefreshToken = token;
    }

    public void setTokenType(String type) {
        mTokenType = type;
    }
}
