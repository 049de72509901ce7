/*
 * User rows bound to "content" for Gson and Jackson; the class extends BaseListResponseData, and
 * Jackson's ignoreUnknown setting drops any key no property claims.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<UserDTO> mContent;

    @JsonProperty("content")
    public List<UserDTO> getContent() {
        return mContent;
    }

    public void setContent(List<UserDTO> mContent) {
        this.mContent = mContent;
    }
}
