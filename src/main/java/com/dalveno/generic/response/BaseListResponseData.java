package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Paging fields of a list reply; each subclass declares its own rows under "content". All values
 * are boxed, so a missing key reads as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseListResponseData {

    /**
     * True on the final page.
     */
    @SerializedName("last")
    private Boolean last;

    /**
     * Zero-based page number, sent as "number".
     */
    @SerializedName("number")
    private Integer pageNumber;

    @SerializedName("totalElements")
    private Integer totalElements;

    @SerializedName("totalPages")
    private Integer totalPages;

    public Boolean getLast() {
        return last;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
