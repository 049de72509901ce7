package com.dalveno.generic.response;

import com.dalveno.generic.dto.TourPlanDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class carries its own paging fields instead of extending BaseListResponseData.
 */
public class TourPlanListResponseData {

    @SerializedName("content")
    private List<TourPlanDTO> content;

    @SerializedName("last")
    private Boolean last;

    /**
     * The counts are boxed Integers that stay null when omitted, so check them before doing
     * arithmetic.
     */
    @SerializedName("numberOfElements")
    private Integer numberOfElements;

    @SerializedName("Others")
    private TourPlanListOthers others;

    /**
     * This is read from the "number" key, and the name pageNumber itself never appears in the
     * JSON.
     */
    @SerializedName("number")
    private Integer pageNumber;

    @SerializedName("totalElements")
    private Integer totalElements;

    public List<TourPlanDTO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public TourPlanListOthers getOthers() {
        return others;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public void setContent(List<TourPlanDTO> content) {
        this.content = content;
    }

    public void setLast(Boolean last) {
        this.last = last;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setOthers(TourPlanListOthers others) {
        this.others = others;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }
}
