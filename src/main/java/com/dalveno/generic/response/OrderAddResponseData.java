package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of an order add or edit.
 */
public class OrderAddResponseData extends BaseAddResponseData {
    /**
     * Set instead of the single id when one request adds several orders.
     */
    @SerializedName("IdList")
    private List<Long> idList;

    public List<Long> getIdList() {
        return idList;
    }
}
