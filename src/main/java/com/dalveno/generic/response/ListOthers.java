package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Extra information sent beside a list page under "Others"; the summary maps labels to values.
 */
public class ListOthers {
    @SerializedName("Summary")
    private Map<String, String> summary;

    public Map<String, String> getSummary() {
        return summary;
    }
}
