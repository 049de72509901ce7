/*
 * Carries the filters, paging and export settings that a client sends to request the list of
 * chemists waiting for approval, serialized by Gson under each @SerializedName key. Every field is
 * a boxed type or a String and defaults to null. Gson omits null fields unless it is configured to
 * serialize them, so any filter left unset is simply absent from the outgoing JSON.
 */
package com.dalveno.generic.dto.chemist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChemistWaitingForApprovalListRequestDTO implements Serializable {
	/**
	 * Paging is expressed as a page number plus a page size. No bounds or defaults are applied
	 * here, so zero, negative or null values go out exactly as set.
	 */
	@SerializedName("pageNumber")
	private Integer pageNumber;
	@SerializedName("recordsPerPage")
	private Integer recordsPerPage;
	@SerializedName("chemistTypeId")
	private Long chemistTypeId;
	@SerializedName("marketId")
	private Long marketId;
	@SerializedName("doctorCategoryId")
	private Long doctorCategoryId;
	/**
	 * The date bounds are plain strings passed through without parsing. The sender must supply the
	 * expected format and keep each from-value before its to-value.
	 */
	@SerializedName("createdFrom")
	private String createdFrom;
	@SerializedName("createdTo")
	private String createdTo;
	@SerializedName("updatedFrom")
	private String updatedFrom;
	@SerializedName("updatedTo")
	private String updatedTo;
	@SerializedName("searchKey")
	private String searchKey;
	@SerializedName("approveFilter")
	private String approveFilter;
	/**
	 * fileType, guid and downloadFileName travel in the same request as the list filters. The
	 * class fills none of them itself and treats them like any other optional field.
	 */
	@SerializedName("fileType")
	private String fileType;
	@SerializedName("guid")
	private String guid;
	@SerializedName("downloadFileName")
	private String downloadFileName;

	public String getApproveFilter() {
		return approveFilter;
	}

	public Long getChemistTypeId() {
		return chemistTypeId;
	}

	public String getCreatedFrom() {
		return createdFrom;
	}

	public String getCreatedTo() {
		return createdTo;
	}

	public Long getDoctorCategoryId() {
		return doctorCategoryId;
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

	public Long getMarketId() {
		return marketId;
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

	public String getUpdatedFrom() {
		return updatedFrom;
	}

	public String getUpdatedTo() {
		return updatedTo;
	}

	public void setApproveFilter(String approveFilter) {
		this.approveFilter = approveFilter;
	}

	public void setChemistTypeId(Long chemistTypeId) {
		this.chemistTypeId = chemistTypeId;
	}

	public void setCreatedFrom(String createdFrom) {
		this.createdFrom = createdFrom;
	}

	public void setCreatedTo(String createdTo) {
		this.createdTo = createdTo;
	}

	public void setDoctorCategoryId(Long doctorCategoryId) {
		this.doctorCategoryId = doctorCategoryId;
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

	public void setMarketId(Long marketId) {
		this.marketId = marketId;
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

	public void setUpdatedFrom(String updatedFrom) {
		this.updatedFrom = updatedFrom;
	}

	public void setUpdatedTo(String updatedTo) {
		this.updatedTo = updatedTo;
	}

}
