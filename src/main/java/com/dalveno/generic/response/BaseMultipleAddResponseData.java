/*
 * Holds the "IdList" array from a batch add reply. The list is stored and returned exactly as
 * given, so it stays null when the key is absent.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseMultipleAddResponseData {

    @SerializedName("IdList")
    private List<Long> mIdList;

    public BaseMultipleAddResponseData() {
    }

    @JsonProperty("IdList")
    public List<Long> getIdList() {
        return mIdList;
    }

    public void setIdList(List<Long> idList) {
        this.mIdList = idList;
    }
}
