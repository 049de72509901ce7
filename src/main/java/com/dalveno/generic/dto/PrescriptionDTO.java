/*
 * Carries one captured prescription: who recorded it (user), for which doctor, chamber, institute
 * and department, and where (market, latitude and longitude). The individual product lines are in
 * detailList. Approval and forwarding behaviour comes from ApproveWithForwardDTO; this class adds
 * the forwarding details and a reject reason. Fields are mapped for Gson through @SerializedName,
 * and Jackson omits nulls and writes the listed base properties first.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class PrescriptionDTO extends ApproveWithForwardDTO {

	// Wrapped Booleans: an absent key yields null, not false.
	@SerializedName("CanApprove")
	private Boolean canApprove;

	@SerializedName("CanEdit")
	private Boolean canEdit;

	// The capture time is kept as the raw string from the payload and is not parsed here.
	@SerializedName("CapturedAt")
	private String capturedAt;

	@SerializedName("CapturedFrom")
	private String capturedFrom;

	@SerializedName("Chamber")
	private ChamberDTO chamber;

	@SerializedName("Department")
	private InstituteDepartmentDTO department;

	// Each entry names a product or a competitor product; the list may be null when the payload
	// omits it.
	@SerializedName("DetailList")
	private List<PrescriptionDetailDTO> detailList;

	@SerializedName("Doctor")
	private DoctorDTO doctor;

	// Forwarded, ForwardedAt and ForwardedBy are set independently; no setter keeps them
	// consistent, so a record can be flagged forwarded with no time or user.
	@SerializedName("Forwarded")
	private Boolean forwarded;

	@SerializedName("ForwardedAt")
	private String forwardedAt;

	@SerializedName("ForwardedBy")
	private UserDTO forwardedBy;

	// The image travels as a string exactly as received; no encoding or size check happens here.
	@SerializedName("Image")
	private String image;

	@SerializedName("Institute")
	private InstituteDTO institute;

	// Coordinates are Double wrappers, so a prescription captured without a location keeps both as
	// null rather than 0.0.
	@SerializedName("Latitude")
	private Double latitude;

	@SerializedName("Longitude")
	private Double longitude;

	@SerializedName("Market")
	private MarketDTO market;

	// A plain string code, separate from the nested DTOs, carried as given.
	@SerializedName("OrgCode")
	private String orgCode;

	@SerializedName("PrescriptionType")
	private PrescriptionTypeDTO prescriptionType;

	// Holds the reject reason as a nested DTO; it is stored whatever the approval state, since
	// nothing here ties it to a rejection.
	@SerializedName("RejectReason")
	private RxRejectReasonDTO rejectReason;

	@SerializedName("User")
	private UserDTO user;

	public Boolean getCanApprove() {
		return canApprove;
	}

	public Boolean getCanEdit() {
		return canEdit;
	}

	public String getCapturedAt() {
		return capturedAt;
	}

	public String getCapturedFrom() {
		return capturedFrom;
	}

	public ChamberDTO getChamber() {
		return chamber;
	}

	public InstituteDepartmentDTO getDepartment() {
		return department;
	}

	public List<PrescriptionDetailDTO> getDetailList() {
		return detailList;
	}

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public Boolean getForwarded() {
		return forwarded;
	}

	public String getForwardedAt() {
		return forwardedAt;
	}

	public UserDTO getForwardedBy() {
		return forwardedBy;
	}

	public String getImage() {
		return image;
	}

	public InstituteDTO getInstitute() {
		return institute;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public PrescriptionTypeDTO getPrescriptionType() {
		return prescriptionType;
	}

	public RxRejectReasonDTO getRejectReason() {
		return rejectReason;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setCanEdit(Boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setCapturedAt(String capturedAt) {
		this.capturedAt = capturedAt;
	}

	public void setCapturedFrom(String capturedFrom) {
		this.capturedFrom = capturedFrom;
	}

	public void setChamber(ChamberDTO chamber) {
		this.chamber = chamber;
	}

	public void setDepartment(InstituteDepartmentDTO department) {
		this.department = department;
	}

	public void setDetailList(List<PrescriptionDetailDTO> detailList) {
		this.detailList = detailList;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setForwarded(Boolean forwarded) {
		this.forwarded = forwarded;
	}

	public void setForwardedAt(String forwardedAt) {
		this.forwardedAt = forwardedAt;
	}

	public void setForwardedBy(UserDTO forwardedBy) {
		this.forwardedBy = forwardedBy;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInstitute(InstituteDTO institute) {
		this.institute = institute;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setPrescriptionType(PrescriptionTypeDTO prescriptionType) {
		this.prescriptionType = prescriptionType;
	}

	public void setRejectReason(RxRejectReasonDTO rejectReason) {
		this.rejectReason = rejectReason;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
