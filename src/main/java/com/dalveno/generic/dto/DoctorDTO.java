package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Jackson leaves out every null field, so an unset list, flag or number is absent from its output
 * rather than written as null. The listed names come first in that output and the rest follow.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
	"LastTimestamp" })
public class DoctorDTO extends ForwardDTO {

	// Gson reads and writes this field under the key "Code". Jackson ignores @SerializedName and
	// names the property from the getter, so renaming a getter changes only the Jackson name.
	@SerializedName("Code")
	private String code;
	@SerializedName("Name")
	private String name;
	// These are nested objects, not ids, so Gson writes the whole SalesCenterDTO inline and reads
	// it back from an object under this key.
	@SerializedName("SalesCenter")
	private SalesCenterDTO salesCenter;
	@SerializedName("DoctorDesignation")
	private DoctorDesignationDTO doctorDesignation;
	// Each of these lists may be null when the key is missing from the input, which differs from
	// an empty list. Callers must check for null before iterating.
	@SerializedName("DoctorSpecialityList")
	private List<DoctorSpecialityDTO> doctorSpecialityList;
	@SerializedName("DoctorSubSpecialityList")
	private List<DoctorSubSpecialityDTO> doctorSubSpecialityList;
	@SerializedName("FourPCode")
	private String fourPCode;
	@SerializedName("Remarks")
	private String remarks;
	@SerializedName("DoctorDegreeList")
	private List<DoctorDegreeDTO> doctorDegreeList;
	@SerializedName("DoctorBrandList")
	private List<DoctorBrandDTO> doctorBrandList;
	@SerializedName("DoctorMarketList")
	private List<DoctorMarketDTO> doctorMarketList;
	@SerializedName("Division")
	private String division;
	@SerializedName("District")
	private String district;
	@SerializedName("Thana")
	private String thana;
	@SerializedName("Union")
	private String union;
	@SerializedName("Address")
	private String address;
	@SerializedName("ChamberList")
	private List<ChamberDTO> chamberList;
	@SerializedName("DoctorImageList")
	private List<DoctorImageDTO> doctorImageList;
	@SerializedName("DoctorContactList")
	private List<DoctorContactDTO> doctorContactList;
	@SerializedName("DoctorInstituteList")
	private List<InstituteDoctorDTO> doctorInstituteList;
	@SerializedName("SpecialDayList")
	private List<DoctorSpecialDayDTO> specialDayList;
	// This holds free-form extra values as string pairs. Gson writes it as a JSON object, and a
	// repeated key in the input leaves only one entry.
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;
	@SerializedName("SecondaryCode")
	private String secondaryCode;
	// This is boxed, so null means the flag was never sent. It is not the same as false, and
	// unboxing it into a boolean throws a NullPointerException when it is null.
	@SerializedName("CanEdit")
	private Boolean canEdit;
	@SerializedName("CanApprove")
	private Boolean canApprove;
	@SerializedName("ApprovalList")
	private List<ApprovalDTO> approvalList;
	@SerializedName("DoctorSubSegmentList")
	private List<DoctorSubSegmentDTO> doctorSubSegmentList;
	// This is boxed for the same reason: null marks no value, which is different from 0.0.
	@SerializedName("YearlyBusinessCapacity")
	private Double yearlyBusinessCapacity;
	// Here Image and ImageType are plain strings, while DoctorImageDTO uses the same keys with
	// ImageType as an object. Payloads for the two classes are not interchangeable under that key.
	@SerializedName("Image")
	private String image;
	@SerializedName("ImageType")
	private String imageType;
	// This is boxed as well, so null is a third state besides true and false.
	@SerializedName("SyncStatus")
	private Boolean syncStatus;
	@SerializedName("MaritalStatus")
	private String maritalStatus;
	@SerializedName("Religion")
	private String religion;
	@SerializedName("Gender")
	private String gender;
	@SerializedName("Hobby")
	private String hobby;
	@SerializedName("UserList")
	private List<UserDTO> userList;

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the salesCenter
	 */
	public SalesCenterDTO getSalesCenter() {
		return salesCenter;
	}

	/**
	 * @return the doctorDesignation
	 */
	public DoctorDesignationDTO getDoctorDesignation() {
		return doctorDesignation;
	}

	/**
	 * @return the doctorSpecialityList
	 */
	public List<DoctorSpecialityDTO> getDoctorSpecialityList() {
		// This returns the stored list itself, not a copy, so changes made through it alter this
		// DTO.
		return doctorSpecialityList;
	}

	/**
	 * @return the doctorSubSpecialityList
	 */
	public List<DoctorSubSpecialityDTO> getDoctorSubSpecialityList() {
		return doctorSubSpecialityList;
	}

	/**
	 * @return the fourPCode
	 */
	public String getFourPCode() {
		return fourPCode;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @return the doctorDegreeList
	 */
	public List<DoctorDegreeDTO> getDoctorDegreeList() {
		return doctorDegreeList;
	}

	/**
	 * @return the doctorBrandList
	 */
	public List<DoctorBrandDTO> getDoctorBrandList() {
		return doctorBrandList;
	}

	/**
	 * @return the doctorMarketList
	 */
	public List<DoctorMarketDTO> getDoctorMarketList() {
		return doctorMarketList;
	}

	/**
	 * @return the division
	 */
	public String getDivision() {
		return division;
	}

	/**
	 * @return the district
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * @return the thana
	 */
	public String getThana() {
		return thana;
	}

	/**
	 * @return the union
	 */
	public String getUnion() {
		return union;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the chamberList
	 */
	public List<ChamberDTO> getChamberList() {
		return chamberList;
	}

	/**
	 * @return the doctorImageList
	 */
	public List<DoctorImageDTO> getDoctorImageList() {
		return doctorImageList;
	}

	/**
	 * @return the doctorContactList
	 */
	public List<DoctorContactDTO> getDoctorContactList() {
		return doctorContactList;
	}

	/**
	 * @return the doctorInstituteList
	 */
	public List<InstituteDoctorDTO> getDoctorInstituteList() {
		return doctorInstituteList;
	}

	/**
	 * @return the specialDayList
	 */
	public List<DoctorSpecialDayDTO> getSpecialDayList() {
		return specialDayList;
	}

	/**
	 * @return the additionalFields
	 */
	public Map<String, String> getAdditionalFields() {
		// This returns the stored map itself, so entries added by the caller become part of this
		// DTO.
		return additionalFields;
	}

	/**
	 * @return the secondaryCode
	 */
	public String getSecondaryCode() {
		return secondaryCode;
	}

	/**
	 * @return the canEdit
	 */
	public Boolean getCanEdit() {
		return canEdit;
	}

	/**
	 * @return the canApprove
	 */
	public Boolean getCanApprove() {
		return canApprove;
	}

	/**
	 * @return the approvalList
	 */
	public List<ApprovalDTO> getApprovalList() {
		return approvalList;
	}

	/**
	 * @return the doctorSubSegmentList
	 */
	public List<DoctorSubSegmentDTO> getDoctorSubSegmentList() {
		return doctorSubSegmentList;
	}

	/**
	 * @return the yearlyBusinessCapacity
	 */
	public Double getYearlyBusinessCapacity() {
		return yearlyBusinessCapacity;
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
	 * @return the syncStatus
	 */
	public Boolean getSyncStatus() {
		return syncStatus;
	}

	/**
	 * @return the maritalStatus
	 */
	public String getMaritalStatus() {
		return maritalStatus;
	}

	/**
	 * @return the religion
	 */
	public String getReligion() {
		return religion;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @return the hobby
	 */
	public String getHobby() {
		return hobby;
	}

	/**
	 * @return the userList
	 */
	public List<UserDTO> getUserList() {
		return userList;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param salesCenter the salesCenter to set
	 */
	public void setSalesCenter(SalesCenterDTO salesCenter) {
		this.salesCenter = salesCenter;
	}

	/**
	 * @param doctorDesignation the doctorDesignation to set
	 */
	public void setDoctorDesignation(DoctorDesignationDTO doctorDesignation) {
		this.doctorDesignation = doctorDesignation;
	}

	/**
	 * @param doctorSpecialityList the doctorSpecialityList to set
	 */
	public void setDoctorSpecialityList(List<DoctorSpecialityDTO> doctorSpecialityList) {
		// This keeps the caller's list reference, so later changes to that list show up here.
		this.doctorSpecialityList = doctorSpecialityList;
	}

	/**
	 * @param doctorSubSpecialityList the doctorSubSpecialityList to set
	 */
	public void setDoctorSubSpecialityList(List<DoctorSubSpecialityDTO> doctorSubSpecialityList) {
		this.doctorSubSpecialityList = doctorSubSpecialityList;
	}

	/**
	 * @param fourPCode the fourPCode to set
	 */
	public void setFourPCode(String fourPCode) {
		this.fourPCode = fourPCode;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @param doctorDegreeList the doctorDegreeList to set
	 */
	public void setDoctorDegreeList(List<DoctorDegreeDTO> doctorDegreeList) {
		this.doctorDegreeList = doctorDegreeList;
	}

	/**
	 * @param doctorBrandList the doctorBrandList to set
	 */
	public void setDoctorBrandList(List<DoctorBrandDTO> doctorBrandList) {
		this.doctorBrandList = doctorBrandList;
	}

	/**
	 * @param doctorMarketList the doctorMarketList to set
	 */
	public void setDoctorMarketList(List<DoctorMarketDTO> doctorMarketList) {
		this.doctorMarketList = doctorMarketList;
	}

	/**
	 * @param division the division to set
	 */
	public void setDivision(String division) {
		this.division = division;
	}

	/**
	 * @param district the district to set
	 */
	public void setDistrict(String district) {
		this.district = district;
	}

	/**
	 * @param thana the thana to set
	 */
	public void setThana(String thana) {
		this.thana = thana;
	}

	/**
	 * @param union the union to set
	 */
	public void setUnion(String union) {
		this.union = union;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param chamberList the chamberList to set
	 */
	public void setChamberList(List<ChamberDTO> chamberList) {
		this.chamberList = chamberList;
	}

	/**
	 * @param doctorImageList the doctorImageList to set
	 */
	public void setDoctorImageList(List<DoctorImageDTO> doctorImageList) {
		this.doctorImageList = doctorImageList;
	}

	/**
	 * @param doctorContactList the doctorContactList to set
	 */
	public void setDoctorContactList(List<DoctorContactDTO> doctorContactList) {
		this.doctorContactList = doctorContactList;
	}

	/**
	 * @param doctorInstituteList the doctorInstituteList to set
	 */
	public void setDoctorInstituteList(List<InstituteDoctorDTO> doctorInstituteList) {
		this.doctorInstituteList = doctorInstituteList;
	}

	/**
	 * @param specialDayList the specialDayList to set
	 */
	public void setSpecialDayList(List<DoctorSpecialDayDTO> specialDayList) {
		this.specialDayList = specialDayList;
	}

	/**
	 * @param additionalFields the additionalFields to set
	 */
	public void setAdditionalFields(Map<String, String> additionalFields) {
		// This keeps the caller's map reference without copying it.
		this.additionalFields = additionalFields;
	}

	/**
	 * @param secondaryCode the secondaryCode to set
	 */
	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}

	/**
	 * @param canEdit the canEdit to set
	 */
	public void setCanEdit(Boolean canEdit) {
		// Passing null clears the flag, and Jackson then omits it from output.
		this.canEdit = canEdit;
	}

	/**
	 * @param canApprove the canApprove to set
	 */
	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	/**
	 * @param approvalList the approvalList to set
	 */
	public void setApprovalList(List<ApprovalDTO> approvalList) {
		this.approvalList = approvalList;
	}

	/**
	 * @param doctorSubSegmentList the doctorSubSegmentList to set
	 */
	public void setDoctorSubSegmentList(List<DoctorSubSegmentDTO> doctorSubSegmentList) {
		this.doctorSubSegmentList = doctorSubSegmentList;
	}

	/**
	 * @param yearlyBusinessCapacity the yearlyBusinessCapacity to set
	 */
	public void setYearlyBusinessCapacity(Double yearlyBusinessCapacity) {
		// Passing null removes the value, and Jackson then omits it from output.
		this.yearlyBusinessCapacity = yearlyBusinessCapacity;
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
	 * @param syncStatus the syncStatus to set
	 */
	public void setSyncStatus(Boolean syncStatus) {
		this.syncStatus = syncStatus;
	}

	/**
	 * @param maritalStatus the maritalStatus to set
	 */
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * @param religion the religion to set
	 */
	public void setReligion(String religion) {
		this.religion = religion;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @param hobby the hobby to set
	 */
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	/**
	 * @param userList the userList to set
	 */
	public void setUserList(List<UserDTO> userList) {
		this.userList = userList;
	}
}
