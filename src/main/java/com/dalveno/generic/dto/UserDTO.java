package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO for User
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class UserDTO extends BaseEntityDTO {

    @SerializedName("AttendanceLocation")
    private LocationDTO attendanceLocation;

    @SerializedName("Code")
    private String code;

    @SerializedName("Designation")
    private String designation;

    @SerializedName("Email")
    private String email;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("Image")
    private String image;

    @SerializedName("ImageType")
    private String imageType;

    // Dates are kept as strings with no parsing here. Their format is whatever the peer sends.
    @SerializedName("JoiningDate")
    private String joiningDate;

    @SerializedName("MarketLevelHierarchy")
    private List<MarketLevelDTO> marketLevelHierarchy;

    @SerializedName("MarketList")
    private List<MarketDTO> marketList;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("Name")
    private String name;

    @SerializedName("Organization")
    private OrganizationDTO organization;

    // With NON_NULL, the password is written only when it has been set. Leave it null on objects
    // that should not send it.
    @SerializedName("Password")
    private String password;

    @SerializedName("Phone")
    private String phone;

    // This field has no getter or setter, so Jackson does not see it. Gson still reads and writes
    // it by field.
    @SerializedName("ProductLineList")
    @Deprecated
    private List<ProductLineDTO> productLineList;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("ResignationDate")
    private String resignationDate;

    @SerializedName("SalesCenterList")
    private List<SalesCenterDTO> salesCenterList;

    // The user's markets come in three forms: the mapping list here, the plain market list, and
    // the level hierarchy. Each is a separate field, and none is derived from another.
    @SerializedName("UserMarketList")
    private List<UserMarketDTO> userMarketList;

    @SerializedName("UserProductLineList")
    private List<UserProductLineDTO> userProductLineList;

    @SerializedName("UserRole")
    private UserRoleDTO userRole;

    @SerializedName("UserSalesCenterList")
    private List<UserSalesCenterDTO> userSalesCenterList;

    @SerializedName("UserType")
    private String userType;

    /**
     * @return the attendanceLocation
     */
    public LocationDTO getAttendanceLocation() {
	return attendanceLocation;
    }

    /**
     * @return the code
     */
    public String getCode() {
	return code;
    }

    /**
     * @return the designation
     */
    public String getDesignation() {
	return designation;
    }

    /**
     * @return the email
     */
    public String getEmail() {
	return email;
    }

    /**
     * @return the gender
     */
    public String getGender() {
	return gender;
    }

    /**
     * @return the image
     */
    public String getImage() {
	return image;
    }

    /**
     * @return the imageType
     */
    public String getImageType() {
	return imageType;
    }

    /**
     * @return the joiningDate
     */
    public String getJoiningDate() {
	return joiningDate;
    }

    /**
     * @return the marketLevelHierarchy
     */
    public List<MarketLevelDTO> getMarketLevelHierarchy() {
	return marketLevelHierarchy;
    }

    /**
     * @return the marketList
     */
    public List<MarketDTO> getMarketList() {
	return marketList;
    }

    /**
     * @return mobile
     */
    public String getMobile() {
	return mobile;
    }

    /**
     * @return name
     */
    public String getName() {
	return name;
    }

    /**
     * @return the organization
     */
    public OrganizationDTO getOrganization() {
	return organization;
    }

    /**
     * @return the password
     */
    public String getPassword() {
	return password;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
	return phone;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
	return remarks;
    }

    /**
     * @return the resignationDate
     */
    public String getResignationDate() {
	return resignationDate;
    }

    /**
     * @return the salesCenterList
     */
    public List<SalesCenterDTO> getSalesCenterList() {
	return salesCenterList;
    }

    /**
     * @return the userMarketList
     */
    public List<UserMarketDTO> getUserMarketList() {
	return userMarketList;
    }

    /**
     * @return the userProductLineList
     */
    public List<UserProductLineDTO> getUserProductLineList() {
	return userProductLineList;
    }

    /**
     * @return the userRole
     */
    public UserRoleDTO getUserRole() {
	return userRole;
    }

    /**
     * @return the userSalesCenterList
     */
    public List<UserSalesCenterDTO> getUserSalesCenterList() {
	return userSalesCenterList;
    }

    /**
     * @return the userType
     */
    public String getUserType() {
	return userType;
    }

    /**
     * @param attendanceLocation the attendanceLocation to set
     */
    public void setAttendanceLocation(LocationDTO attendanceLocation) {
	this.attendanceLocation = attendanceLocation;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
	this.code = code;
    }

    /**
     * @param designation the designation to set
     */
    public void setDesignation(String designation) {
	this.designation = designation;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
	this.email = email;
    }

    /**
     * @param gender the gender to set
     */
    public void setGender(String gender) {
	this.gender = gender;
    }

    /**
     * @param image the image to set
     */
    public void setImage(String image) {
	this.image = image;
    }

    /**
     * @param imageType the imageType to set
     */
    public void setImageType(String imageType) {
	this.imageType = imageType;
    }

    /**
     * @param joiningDate the joiningDate to set
     */
    public void setJoiningDate(String joiningDate) {
	this.joiningDate = joiningDate;
    }

    /**
     * @param marketLevelHierarchy the marketLevelHierarchy to set
     */
    public void setMarketLevelHierarchy(List<MarketLevelDTO> marketLevelHierarchy) {
	this.marketLevelHierarchy = marketLevelHierarchy;
    }

    /**
     * @param marketList the marketList to set
     */
    public void setMarketList(List<MarketDTO> marketList) {
	this.marketList = marketList;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
	this.mobile = mobile;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
	this.name = name;
    }

    /**
     * @param organization the organization to set
     */
    public void setOrganization(OrganizationDTO organization) {
	this.organization = organization;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
	this.password = password;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
	this.phone = phone;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
	this.remarks = remarks;
    }

    /**
     * @param resignationDate the resignationDate to set
     */
    public void setResignationDate(String resignationDate) {
	this.resignationDate = resignationDate;
    }

    /**
     * @param salesCenterList the salesCenterList to set
     */
    public void setSalesCenterList(List<SalesCenterDTO> salesCenterList) {
	this.salesCenterList = salesCenterList;
    }

    /**
     * @param userMarketList the userMarketList to set
     */
    public void setUserMarketList(List<UserMarketDTO> userMarketList) {
	this.userMarketList = userMarketList;
    }

    /**
     * @param userProductLineList the userProductLineList to set
     */
    public void setUserProductLineList(List<UserProductLineDTO> userProductLineList) {
	this.userProductLineList = userProductLineList;
    }

    /**
     * @param userRole the userRole to set
     */
    public void setUserRole(UserRoleDTO userRole) {
	this.userRole = userRole;
    }

    /**
     * @param userSalesCenterList the userSalesCenterList to set
     */
    public void setUserSalesCenterList(List<UserSalesCenterDTO> userSalesCenterList) {
	this.userSalesCenterList = userSalesCenterList;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(String userType) {
	this.userType = userType;
    }
}
