/*
 * Holds one page of payments plus paging values and summary figures, each read by Gson from its
 * own JSON key. All paging fields are boxed, so a key missing from the reply leaves null; unboxing
 * such a value, as in if (getLast()), throws a NullPointerException, so callers check for null
 * first.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.PaymentListStat;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListResponseData {
    @SerializedName("content")
    private List<PaymentDTO> content;
    @SerializedName("last")
    private Boolean last;
    @SerializedName("numberOfElements")
    private Integer numberOfElements;
    /**
     * The JSON key "number" lands in pageNumber, so the getter's name differs from the name on the
     * wire.
     */
    @SerializedName("number")
    private Integer pageNumber;
    /**
     * The summary figures arrive under the capitalised "Others" key, not under "stat".
     */
    @SerializedName("Others")
    private PaymentListStat stat;
    @SerializedName("totalElements")
    private Integer totalElements;

    public List<PaymentDTO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public PaymentListStat getStat() {
        return stat;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public void setContent(List<PaymentDTO> content) {
        this.content = content;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStat(PaymentListStat stat) {
        this.stat = stat;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }
}
