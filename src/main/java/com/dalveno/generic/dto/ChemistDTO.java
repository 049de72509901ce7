/*
 * Carries a chemist's full profile between layers: identity and contact strings, licence and
 * certificate references, geographic location, commercial figures, permission flags and nested
 * lists of markets, product lines, sub-segments, users and approvals. It extends ApproveDTO. Gson
 * maps each private field to the capitalised JSON key in its @SerializedName, while Jackson goes
 * through the getters and setters. No method computes, validates or copies: every getter returns
 * the stored reference and every setter replaces it. Boxed types let null mean a value was not
 * supplied, and the class-level NON_NULL rule drops such properties from Jackson output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Data transfer object representing a chemist
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ChemistDTO extends ApproveDTO {

	// Holds free-form extra attributes keyed by name. The map itself is stored and returned, so
	// entries added through getAdditionalFields() change this DTO directly. Under NON_NULL a null
	// map is omitted, but an empty map is still written.
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;

	@SerializedName("Address")
	private String address;

	// Holds the approval records attached to the chemist. Nothing here ties them to CanApprove,
	// which is set independently.
	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;

	// Balance, BookedOrderAmount and CreditLimit are only carried. No code here compares them or
	// reads CheckCreditLimit, so any limit check must happen where these values are consumed. All
	// three are boxed Doubles and may be null.
	@SerializedName("Balance")
	private Double balance;

	@SerializedName("BcdsRegistration")
	private String bcdsRegistration;

	@SerializedName("BookedOrderAmount")
	private Double bookedOrderAmount;

	// CanApprove and CanEdit are Boolean, not boolean, so an absent value stays null. Using one
	// directly in an if statement unboxes it and throws NullPointerException; compare with
	// Boolean.TRUE.equals(...) when null should mean no.
	@SerializedName("CanApprove")
	private Boolean canApprove;

	@SerializedName("CanEdit")
	private Boolean canEdit;

	@SerializedName("CheckCreditLimit")
	private Boolean checkCreditLimit;

	@SerializedName("ChemistMarketList")
	private List<ChemistMarketDTO> chemistMarketList;

	@SerializedName("ChemistProductLineList")
	private List<ChemistProductLineDTO> chemistProductLineList;

	@SerializedName("ChemistSubSegmentList")
	private List<ChemistSubSegmentDTO> chemistSubSegmentList;

	@SerializedName("ChemistType")
	private ChemistTypeDTO chemistType;

	@SerializedName("Code")
	private String code;

	@SerializedName("CreditLimit")
	private Double creditLimit;

	// @Deprecated only raises compile warnings where the field is referenced. Gson still reads and
	// writes the DisplayCode key because it works on fields, even though no accessor exists for it
	// here.
	@SerializedName("DisplayCode")
	@Deprecated
	private String displayCode;

	@SerializedName("DistributionRoute")
	private DistributionRouteDTO distributionRoute;

	// District, Thana and Union each come both as a plain string and as a LocationDetailsDTO, and
	// Union also has UnionId. Each setter updates one field only, so the string, the details
	// object and the id can disagree unless the caller sets them together.
	@SerializedName("District")
	private String district;

	@SerializedName("DistrictDetails")
	private LocationDetailsDTO districtDetails;

	@SerializedName("Division")
	private String division;

	// DrugLicense, EducationCertificate, PharmacyCouncilCertificate and TradeLicense, like Image
	// and OwnerImage, are plain strings stored as given, and their format is not checked here.
	@SerializedName("DrugLicense")
	private String drugLicense;

	@SerializedName("EducationCertificate")
	private String educationCertificate;

	@SerializedName("Email")
	private String email;

	@SerializedName("Image")
	private String image;

	// Latitude and Longitude are separate boxed Doubles with no range check, so one can be set
	// while the other stays null. LocationUpdatable is stored beside them, but nothing here
	// consults it before setLatitude or setLongitude.
	@SerializedName("Latitude")
	private Double latitude;

	@SerializedName("LocationUpdatable")
	private Boolean locationUpdatable;

	@SerializedName("Longitude")
	private Double longitude;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("Name")
	private String name;

	@SerializedName("OwnerImage")
	private String ownerImage;

	@SerializedName("OwnerName")
	private String ownerName;

	@SerializedName("PharmacyCouncilCertificate")
	private String pharmacyCouncilCertificate;

	@SerializedName("Phone")
	private String phone;

	// Each chemist has one ProductPriceListDTO and one SalesCenterDTO, each held by reference.
	// Replacing either through a setter does not touch the chemist's market or product-line lists.
	@SerializedName("ProductPriceList")
	private ProductPriceListDTO productPriceList;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("SalesCenter")
	private SalesCenterDTO salesCenter;

	// SecondaryCode is kept apart from Code, and neither is checked for format or uniqueness in
	// this class.
	@SerializedName("SecondaryCode")
	private String secondaryCode;

	@SerializedName("Thana")
	private String thana;

	@SerializedName("ThanaDetails")
	private LocationDetailsDTO thanaDetails;

	@SerializedName("TradeLicense")
	private String tradeLicense;

	@SerializedName("Union")
	private String union;

	@SerializedName("UnionDetails")
	private LocationDetailsDTO unionDetails;

	@SerializedName("UnionId")
	private Long unionId;

	// Lists the users linked to the chemist. The list is returned as stored, so adding to
	// getUserList() changes this DTO.
	@SerializedName("UserList")
	private List<UserDTO> userList;

	@SerializedName("VoterId")
	private String voterId;

	// The getters return the exact objects held, including lists and maps, so a caller that needs
	// an independent copy must make one itself.
	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public String getAddress() {
		return address;
	}

	public List<ApprovalDTO> getApprovalList() {
		return approvalList;
	}

	public Double getBalance() {
		return balance;
	}

	public String getBcdsRegistration() {
		return bcdsRegistration;
	}

	public Double getBookedOrderAmount() {
		return bookedOrderAmount;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public Boolean getCheckCreditLimit() {
		return checkCreditLimit;
	}

	public List<ChemistMarketDTO> getChemistMarketList() {
		return chemistMarketList;
	}

	public List<ChemistProductLineDTO> getChemistProductLineList() {
		return chemistProductLineList;
	}

	public List<ChemistSubSegmentDTO> getChemistSubSegmentList() {
		return chemistSubSegmentList;
	}

	public ChemistTypeDTO getChemistType() {
		return chemistType;
	}

	public String getCode() {
		return code;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public DistributionRouteDTO getDistributionRoute() {
		return distributionRoute;
	}

	public String getDistrict() {
		return district;
	}

	public LocationDetailsDTO getDistrictDetails() {
		return districtDetails;
	}

	public String getDivision() {
		return division;
	}

	public String getDrugLicense() {
		return drugLicense;
	}

	public String getEducationCertificate() {
		return educationCertificate;
	}

	public String getEmail() {
		return email;
	}

	public String getImage() {
		return image;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Boolean getLocationUpdatable() {
		return locationUpdatable;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getOwnerImage() {
		return ownerImage;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getPharmacyCouncilCertificate() {
		return pharmacyCouncilCertificate;
	}

	public String getPhone() {
		return phone;
	}

	public ProductPriceListDTO getProductPriceList() {
		return productPriceList;
	}

	public String getRemarks() {
		return remarks;
	}

	public SalesCenterDTO getSalesCenter() {
		return salesCenter;
	}

	public String getSecondaryCode() {
		return secondaryCode;
	}

	public String getThana() {
		return thana;
	}

	public LocationDetailsDTO getThanaDetails() {
		return thanaDetails;
	}

	public String getTradeLicense() {
		return tradeLicense;
	}

	public String getUnion() {
		return union;
	}

	public LocationDetailsDTO getUnionDetails() {
		return unionDetails;
	}

	public Long getUnionId() {
		return unionId;
	}

	public List<UserDTO> getUserList() {
		return userList;
	}

	public String getVoterId() {
		return voterId;
	}

	// The setters keep the passed reference without copying or null checks. Passing null clears
	// the property and, under NON_NULL, removes it from Jackson output.
	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setBcdsRegistration(String bcdsRegistration) {
		this.bcdsRegistration = bcdsRegistration;
	}

	public void setBookedOrderAmount(Double bookedOrderAmount) {
		this.bookedOrderAmount = bookedOrderAmount;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setCheckCreditLimit(Boolean checkCreditLimit) {
		this.checkCreditLimit = checkCreditLimit;
	}

	public void setChemistMarketList(List<ChemistMarketDTO> chemistMarketList) {
		this.chemistMarketList = chemistMarketList;
	}

	public void setChemistProductLineList(List<ChemistProductLineDTO> chemistProductLineList) {
		this.chemistProductLineList = chemistProductLineList;
	}

	public void setChemistSubSegmentList(List<ChemistSubSegmentDTO> chemistSubSegmentList) {
		this.chemistSubSegmentList = chemistSubSegmentList;
	}

	public void setChemistType(ChemistTypeDTO chemistType) {
		this.chemistType = chemistType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreditLimit(Double creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setDistributionRoute(DistributionRouteDTO distributionRoute) {
		this.distributionRoute = distributionRoute;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrictDetails(LocationDetailsDTO districtDetails) {
		this.districtDetails = districtDetails;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public void setDrugLicense(String drugLicense) {
		this.drugLicense = drugLicense;
	}

	public void setEducationCertificate(String educationCertificate) {
		this.educationCertificate = educationCertificate;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLocationUpdatable(Boolean locationUpdatable) {
		this.locationUpdatable = locationUpdatable;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwnerImage(String ownerImage) {
		this.ownerImage = ownerImage;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setPharmacyCouncilCertificate(String pharmacyCouncilCertificate) {
		this.pharmacyCouncilCertificate = pharmacyCouncilCertificate;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProductPriceList(ProductPriceListDTO productPriceList) {
		this.productPriceList = productPriceList;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSalesCenter(SalesCenterDTO salesCenter) {
		this.salesCenter = salesCenter;
	}

	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}

	public void setThana(String thana) {
		this.thana = thana;
	}

	public void setThanaDetails(LocationDetailsDTO thanaDetails) {
		this.thanaDetails = thanaDetails;
	}

	public void setTradeLicense(String tradeLicense) {
		this.tradeLicense = tradeLicense;
	}

	public void setUnion(String union) {
		this.union = union;
	}

	public void setUnionDetails(LocationDetailsDTO unionDetails) {
		this.unionDetails = unionDetails;
	}

	public void setUnionId(Long unionId) {
		this.unionId = unionId;
	}

	public void setUserList(List<UserDTO> userList) {
		this.userList = userList;
	}

	public void setVoterId(String voterId) {
		this.voterId = voterId;
	}

}
