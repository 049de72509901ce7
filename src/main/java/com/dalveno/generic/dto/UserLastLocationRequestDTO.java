package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other DTOs, the keys here start lowercase. The page fields are primitive ints, so a
 * missing value reads as 0 instead of null.
 */
public class UserLastLocationRequestDTO {
	@SerializedName("date")
	private String date;

	@SerializedName("downloadFileName")
	private String downloadFileName;

	@SerializedName("fileType")
	private String fileType;

	@SerializedName("guid")
	private String guid;

	@SerializedName("marketId")
	private Long marketId;

	/**
	 * Whether the page number counts from 0 or 1 is not set here. It must agree with the reader of
	 * the request.
	 */
	@SerializedName("pageNumber")
	private int pageNumber;

	@SerializedName("recordsPerPage")
	private int recordsPerPage;

	@SerializedName("roleId")
	private Long roleId;

	@SerializedName("userId")
	private Long userId;

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @return the downloadFileName
	 */
	public String getDownloadFileName() {
		return downloadFileName;
	}

	/**
	 * @return the fileType
	 */
	public String getFileType() {
		return fileType;
	}

	/**
	 * @return the guid
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * @return the marketId
	 */
	public Long getMarketId() {
		return marketId;
	}

	/**
	 * @return the pageNumber
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * @return the recordsPerPage
	 */
	public int getRecordsPerPage() {
		return recordsPerPage;
	}

	/**
	 * @return the roleId
	 */
	public Long getRoleId() {
		return roleId;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @param downloadFileName the downloadFileName to set
	 */
	public void setDownloadFileName(String downloadFileName) {
		this.downloadFileName = downloadFileName;
	}

	/**
	 * @param fileType the fileType to set
	 */
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * @param marketId the marketId to set
	 */
	public void setMarketId(Long marketId) {
		this.marketId = marketId;
	}

	/**
	 * @param pageNumber the pageNumber to set
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	/**
	 * @param recordsPerPage the recordsPerPage to set
	 */
	public void setRecordsPerPage(int recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
