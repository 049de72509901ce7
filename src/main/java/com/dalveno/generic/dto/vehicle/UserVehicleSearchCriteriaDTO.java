/*
 * Collects the filters, paging values and export settings for a vehicle search, which Gson
 * serializes under each @SerializedName key. Every field is a boxed type or a reference, so any
 * field left unset is null, and Gson leaves null fields out of its output by default.
 */
package com.dalveno.generic.dto.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserVehicleSearchCriteriaDTO implements Serializable {
    @SerializedName("userId")
    private Long userId;

    @SerializedName("vehicleType")
    private String vehicleType;

    /**
     * Free-form string; no allowed values are checked here, so the receiving side decides what
     * each filter means.
     */
    @SerializedName("statusFilter")
    private String statusFilter;

    /**
     * recordsPerPage and pageNumber are stored as given with no range check, so a zero or negative
     * value reaches the request unchanged.
     */
    @SerializedName("recordsPerPage")
    private Integer recordsPerPage;

    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("subordinateIds")
    private List<Long> subordinateIds;

    // Getters and Setters
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public String getVehicleType() { return vehicleType; }
    public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }

    public String getStatusFilter() { return statusFilter; }

    public void setStatusFilter(String statusFilter) { this.statusFilter = statusFilter; }

    public Integer getRecordsPerPage() { return recordsPerPage; }
    public void setRecordsPerPage(Integer recordsPerPage) { this.recordsPerPage = recordsPerPage; }

    public Integer getPageNumber() { return pageNumber; }
    public void setPageNumber(Integer pageNumber) { this.pageNumber = pageNumber; }

    public List<Long> getSubordinateIds() { return subordinateIds; }
    /**
     * Stores the caller's list reference, so edits to that list after this call still appear in
     * the serialized request.
     */
    public void setSubordinateIds(List<Long> subordinateIds) { this.subordinateIds = subordinateIds; }

    /**
     * The file and date fields below come after the accessors above but serialize the same way.
     * fromDate and toDate are plain strings with no format enforced here.
     */
    @SerializedName("downloadFileName") private String downloadFileName;
    @SerializedName("guid") private String guid;
    @SerializedName("fileType") private String fileType;
    @SerializedName("fromDate") private String fromDate;
    @SerializedName("toDate") private String toDate;
    @SerializedName("marketId") private Long marketId;
    @SerializedName("roleId") private Long roleId;


    public String getDownloadFileName() { return downloadFileName; }

    public void setDownloadFileName(String downloadFileName) { this.downloadFileName = downloadFileName; }

    public String getGuid() { return guid; }

    public void setGuid(String guid) { this.guid = guid; }

    public String getFileType() { return fileType; }

    public void setFileType(String fileType) { this.fileType = fileType; }

    public String getFromDate() { return fromDate; }

    public void setFromDate(String fromDate) { this.fromDate = fromDate; }

    public String getToDate() { return toDate; }

    public void setToDate(String toDate) { this.toDate = toDate; }

    public Long getMarketId() { return marketId; }

    public void setMarketId(Long marketId) { this.marketId = marketId; }

    public Long getRoleId() { return roleId; }

    public void setRoleId(Long roleId) { this.roleId = roleId; }
}
