/*
 * Holds the query for approved, pending and rejected totals. It carries the same ten JSON keys as
 * ChemistGrossPaymentListRequestDTO, including pageNumber and recordsPerPage, so both can be
 * filled from the same filter values. Gson maps each field through @SerializedName and reads the
 * fields directly, not the accessors.
 */
package com.dalveno.generic.dto.chemistGrossPayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistGrossPaymentTotalRequestDTO {

    @SerializedName("approveFilter")
    private String approveFilter;

    @SerializedName("chemistId")
    private Long chemistId;

    /**
     * chemistId and depotId are boxed, so leaving one unset keeps it null and a default Gson
     * instance omits that key instead of writing 0.
     */
    @SerializedName("depotId")
    private Long  depotId;

    /**
     * Range ends are kept as raw strings with no parsing or order check.
     */
    @SerializedName("fromDate")
    private String fromDate;

    /**
     * Stored and returned as the same list object with no copy, so a caller's later edits to the
     * list change this request.
     */
    @SerializedName("marketIdList")
    private List<Long> marketIdList;

    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("recordsPerPage")
    private Integer recordsPerPage;

    /**
     * requestId is text while userId is a Long; neither is checked or generated here.
     */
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
