package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserDeviceDTO extends BaseEntityDTO {
	@SerializedName("AppVersionName")
	private String mAppVersionName;

	@SerializedName("DeviceType")
	private String mDeviceType;

	@SerializedName("Ip")
	private String mIp;

	@SerializedName("Os")
	private String mOs;

	@SerializedName("OsVersion")
	private String mOsVersion;

	@SerializedName("Remarks")
	private String mRemarks;

	@SerializedName("User")
	private UserDTO mUser;

	@SerializedName("Uuid")
	private String mUuid;

	@SerializedName("VerificationCode")
	private String mVerificationCode;

	@SerializedName("Verified")
	private Boolean mVerified;

	@SerializedName("Version")
	private String mVersion;

	/**
	 * This factory starts a fluent chain, since every setter returns this.
	 */
	public static UserDeviceDTO instance() {
		return new UserDeviceDTO();
	}

	/**
	 * @return the mAppVersionName
	 */
	@JsonProperty("AppVersionName")
	public String getAppVersionName() {
		return mAppVersionName;
	}

	/**
	 * @return the mDeviceType
	 */
	@JsonProperty("DeviceType")
	public String getDeviceType() {
		return mDeviceType;
	}

	/**
	 * @return the mIp
	 */
	@JsonProperty("Ip")
	public String getIp() {
		return mIp;
	}

	/**
	 * @return the mOs
	 */
	@JsonProperty("Os")
	public String getOs() {
		return mOs;
	}

	/**
	 * @return the mOsVersion
	 */
	@JsonProperty("OsVersion")
	public String getOsVersion() {
		return mOsVersion;
	}

	/**
	 * @return the mRemarks
	 */
	@JsonProperty("Remarks")
	public String getRemarks() {
		return mRemarks;
	}

	/**
	 * @return the mUser
	 */
	@JsonProperty("User")
	public UserDTO getUser() {
		return mUser;
	}

	/**
	 * @return the mUuid
	 */
	@JsonProperty("Uuid")
	public String getUuid() {
		return mUuid;
	}

	/**
	 * @return the mVerificationCode
	 */
	@JsonProperty("VerificationCode")
	public String getVerificationCode() {
		return mVerificationCode;
	}

	/**
	 * @return the mVerified
	 */
	@JsonProperty("Verified")
	public Boolean getVerified() {
		return mVerified;
	}

	/**
	 * @return the mVersion
	 */
	@JsonProperty("Version")
	public String getVersion() {
		return mVersion;
	}

	/**
	 * @param mAppVersionName the mAppVersionName to set
	 */
	public UserDeviceDTO setAppVersionName(String mAppVersionName) {
		this.mAppVersionName = mAppVersionName;
		return this;
	}

	/**
	 * @param mDeviceType the mDeviceType to set
	 */
	public UserDeviceDTO setDeviceType(String mDeviceType) {
		this.mDeviceType = mDeviceType;
		return this;
	}

	/**
	 * @param mIp the mIp to set
	 */
	public UserDeviceDTO setIp(String mIp) {
		this.mIp = mIp;
		return this;
	}

	/**
	 * @param mOs the mOs to set
	 */
	public UserDeviceDTO setOs(String mOs) {
		this.mOs = mOs;
		return this;
	}

	/**
	 * @param mOsVersion the mOsVersion to set
	 */
	public UserDeviceDTO setOsVersion(String mOsVersion) {
		this.mOsVersion = mOsVersion;
		return this;
	}

	/**
	 * @param mRemarks the mRemarks to set
	 */
	public UserDeviceDTO setRemarks(String mRemarks) {
		this.mRemarks = mRemarks;
		return this;
	}

	/**
	 * @param mUser the mUser to set
	 */
	public UserDeviceDTO setUser(UserDTO mUser) {
		this.mUser = mUser;
		return this;
	}

	/**
	 * @param mUuid the mUuid to set
	 */
	public UserDeviceDTO setUuid(String mUuid) {
		this.mUuid = mUuid;
		return this;
	}

	/**
	 * @param mVerificationCode the mVerificationCode to set
	 */
	public UserDeviceDTO setVerificationCode(String mVerificationCode) {
		this.mVerificationCode = mVerificationCode;
		return this;
	}

	/**
	 * @param mVerified the mVerified to set
	 */
	public UserDeviceDTO setVerified(Boolean mVerified) {
		this.mVerified = mVerified;
		return this;
	}

	/**
	 * @param mVersion the mVersion to set
	 */
	public UserDeviceDTO setVersion(String mVersion) {
		this.mVersion = mVersion;
		return this;
	}

}
