/*
 * Holds the query for a page of chemist gross payment records, covering approval filter, chemist,
 * depot, markets, date range, paging, request id and user id. Each field is tied to a JSON key by
 * Gson's @SerializedName. Gson reads and writes the fields directly, so the accessors only serve
 * Java callers and their names do not shape the JSON.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistGrossPaymentListRequestDTO {
    @SerializedName("approveFilter")
    private String approveFilter;

    @SerializedName("chemistId")
    private Long chemistId;

    /**
     * Boxed Long like chemistId, so an unset depot stays null and a default Gson instance leaves
     * the key out rather than sending 0.
     */
    @SerializedName("depotId")
    private Long  depotId;

    /**
     * Both range ends are plain strings; nothing here parses them or checks that fromDate comes
     * before toDate.
     */
    @SerializedName("fromDate")
    private String fromDate;

    @SerializedName("marketIdList")
    private List<Long> marketIdList;

    /**
     * Paging values are nullable Integers with no range check, so zero, negative or null values
     * reach the request as given.
     */
    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("recordsPerPage")
    private Integer recordsPerPage;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("toDate")
    private String toDate;

    @SerializedName("userId")
    private Long userId;

    public String getApproveFilter() {
        return approveFilter;
    }

    public Long getChemistId() {
        return chemistId;
    }

    public Long getDepotId() {
        return depotId;
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Returns the same list object the setter stored, so changes a caller makes to it also change
     * what this DTO sends.
     */
    public List<Long> getMarketIdList() {
        return marketIdList;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getRecordsPerPage() {
        return recordsPerPage;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToDate() {
        return toDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setDepotId(Long depotId) {
        this.depotId = depotId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setMarketIdList(List<Long> marketIdList) {
        this.marketIdList = marketIdList;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRecordsPerPage(Integer recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
