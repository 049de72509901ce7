/*
 * Query parameters for a paged, searchable list of geo markets, with optional district and thana
 * filters, an active filter, and a file name and type for a download. Every field is boxed, so an
 * unset field stays null, and by default Gson leaves null fields out of the JSON it writes. The
 * annotations repeat the field names, which keeps the wire keys fixed if a field is renamed.
 */
package com.dalveno.generic.dto.geoMarket;

import com.google.gson.annotations.SerializedName;

public class GeoMarketListRequestDTO {

    /**
     * Three states: null leaves the key out, while true or false is sent as given.
     */
    @SerializedName("activeFilter")
    private Boolean activeFilter;
    @SerializedName("districtId")
    private Long districtId;
    @SerializedName("downloadFileName")
    private String downloadFileName;
    @SerializedName("fileType")
    private String fileType;
    @SerializedName("guid")
    private String guid;
    /**
     * No range check here; pageNumber and recordsPerPage are sent as set, including null or zero.
     */
    @SerializedName("pageNumber")
    private Integer pageNumber;
    @SerializedName("recordsPerPage")
    private Integer recordsPerPage;
    @SerializedName("searchKey")
    private String searchKey;
    @SerializedName("thanaId")
    private Long thanaId;

    public Boolean getActiveFilter() {
        return activeFilter;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getRecordsPerPage() {
        return recordsPerPage;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public Long getThanaId() {
        return thanaId;
    }

    public void setActiveFilter(Boolean activeFilter) {
        this.activeFilter = activeFilter;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRecordsPerPage(Integer recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setThanaId(Long thanaId) {
        this.thanaId = thanaId;
    }
}
