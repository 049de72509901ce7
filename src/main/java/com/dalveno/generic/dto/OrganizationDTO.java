package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents organization information.
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class OrganizationDTO extends BaseEntityDTO {

	// Plain field names match the JSON keys only when the first letter is lowered, for example
	// shortName and "ShortName"; Gson uses SerializedName, while Jackson's own key mapping is not
	// set here.
	@SerializedName("ShortName")
	private String shortName;

	@SerializedName("Name")
	private String name;

	@SerializedName("Code")
	private String code;

	@SerializedName("Phone")
	private String phone;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("Email")
	private String email;

	@SerializedName("Address")
	private String address;

	// Thumbnail, Logo and LogoType are stored as strings exactly as received; no format is checked
	// here.
	@SerializedName("Thumbnail")
	private String thumbnail;

	@SerializedName("Logo")
	private String logo;

	@SerializedName("LogoType")
	private String logoType;

	@SerializedName("Title")
	private String title;

	@SerializedName("UrlPath")
	private String urlPath;

	// Both lists are stored by reference and may be null; callers should check before iterating.
	@SerializedName("ModuleList")
	private List<ModuleDTO> moduleList;

	@SerializedName("SettingsList")
	private List<ModularSettingsDTO> settingsList;

	// App version strings are held as received; this class never compares AndroidAppVersion with
	// MinimumAndroidAppVersion.
	@SerializedName("AndroidAppVersion")
	private String androidAppVersion;

	@SerializedName("MinimumAndroidAppVersion")
	private String minimumAndroidAppVersion;

	@SerializedName("AndroidAppUrl")
	private String androidAppUrl;

	/**
	 * Get address
	 *
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Get androidAppUrl
	 *
	 * @return the androidAppUrl
	 */
	public String getAndroidAppUrl() {
		return androidAppUrl;
	}

	/**
	 * Get androidAppVersion
	 *
	 * @return the androidAppVersion
	 */
	public String getAndroidAppVersion() {
		return androidAppVersion;
	}

	/**
	 * Get code
	 *
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Get email
	 *
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Get logo
	 *
	 * @return the logo
	 */
	public String getLogo() {
		return logo;
	}

	/**
	 * Get logoType
	 *
	 * @return the logoType
	 */
	public String getLogoType() {
		return logoType;
	}

	/**
	 * Get minimumAndroidAppVersion
	 *
	 * @return the minimumAndroidAppVersion
	 */
	public String getMinimumAndroidAppVersion() {
		return minimumAndroidAppVersion;
	}

	/**
	 * Get mobile
	 *
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * Get moduleList
	 *
	 * @return the moduleList
	 */
	public List<ModuleDTO> getModuleList() {
		return moduleList;
	}

	/**
	 * Get name
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get phone
	 *
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Get settingsList
	 *
	 * @return the settingsList
	 */
	public List<ModularSettingsDTO> getSettingsList() {
		return settingsList;
	}

	/**
	 * Get shortName
	 *
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * Get thumbnail
	 *
	 * @return the thumbnail
	 */
	public String getThumbnail() {
		return thumbnail;
	}

	/**
	 * Get title
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Get urlPath
	 *
	 * @return the urlPath
	 */
	public String getUrlPath() {
		return urlPath;
	}

	/**
	 * Set address
	 *
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Set androidAppUrl
	 *
	 * @param androidAppUrl the androidAppUrl to set
	 */
	public void setAndroidAppUrl(String androidAppUrl) {
		this.androidAppUrl = androidAppUrl;
	}

	/**
	 * Set androidAppVersion
	 *
	 * @param androidAppVersion the androidAppVersion to set
	 */
	public void setAndroidAppVersion(String androidAppVersion) {
		this.androidAppVersion = androidAppVersion;
	}

	/**
	 * Set code
	 *
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Set email
	 *
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Set logo
	 *
	 * @param logo the logo to set
	 */
	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * Set logoType
	 *
	 * @param logoType the logoType to set
	 */
	public void setLogoType(String logoType) {
		this.logoType = logoType;
	}

	/**
	 * Set minimumAndroidAppVersion
	 *
	 * @param minimumAndroidAppVersion the minimumAndroidAppVersion to set
	 */
	public void setMinimumAndroidAppVersion(String minimumAndroidAppVersion) {
		this.minimumAndroidAppVersion = minimumAndroidAppVersion;
	}

	/**
	 * Set mobile
	 *
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Set moduleList
	 *
	 * @param moduleList the moduleList to set
	 */
	public void setModuleList(List<ModuleDTO> moduleList) {
		this.moduleList = moduleList;
	}

	/**
	 * Set name
	 *
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set phone
	 *
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Set settingsList
	 *
	 * @param settingsList the settingsList to set
	 */
	public void setSettingsList(List<ModularSettingsDTO> settingsList) {
		this.settingsList = settingsList;
	}

	/**
	 * Set shortName
	 *
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * Set thumbnail
	 *
	 * @param thumbnail the thumbnail to set
	 */
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	/**
	 * Set title
	 *
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Set urlPath
	 *
	 * @param urlPath the urlPath to set
	 */
	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

}
