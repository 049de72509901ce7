/*
 * Carries one submission of several groups of prescription details. All groups share a single
 * doctor, chamber, institute, department, market, prescription type, user, image and capture
 * location. The class extends no base class and has no Jackson annotations, so only Gson's
 * SerializedName keys shape its JSON. It has no id or audit fields of its own.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultipleRxSubmitDTO {

	@SerializedName("CapturedFrom")
	private String capturedFrom;

	@SerializedName("Chamber")
	private ChamberDTO chamber;

	@SerializedName("Department")
	private InstituteDepartmentDTO department;

	@SerializedName("Doctor")
	private DoctorDTO doctor;

	@SerializedName("Image")
	private String image;

	@SerializedName("Institute")
	private InstituteDTO institute;

	/**
	 * Latitude and Longitude are boxed Doubles with no range check; a missing coordinate stays
	 * null, which differs from a real position at 0.
	 */
	@SerializedName("Latitude")
	private Double latitude;

	@SerializedName("Longitude")
	private Double longitude;

	@SerializedName("Market")
	private MarketDTO market;

	@SerializedName("PrescriptionType")
	private PrescriptionTypeDTO prescriptionType;

	/**
	 * A list of lists: the JSON holds an array of arrays, and each inner array is one group of
	 * detail rows. For example, [[a,b],[c]] gives two groups of sizes 2 and 1, both tied to the
	 * same top-level fields. Inner lists may be empty or null, and nothing here checks them.
	 */
	@SerializedName("RxDetailList")
	private List<List<PrescriptionDetailDTO>> rxDetailList;

	@SerializedName("User")
	private UserDTO user;

	public String getCapturedFrom() {
		return capturedFrom;
	}

	public ChamberDTO getChamber() {
		return chamber;
	}

	public InstituteDepartmentDTO getDepartment() {
		return department;
	}

	public DoctorDTO getDoctor() {
		return doctor;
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

	public PrescriptionTypeDTO getPrescriptionType() {
		return prescriptionType;
	}

	public List<List<PrescriptionDetailDTO>> getRxDetailList() {
		return rxDetailList;
	}

	public UserDTO getUser() {
		return user;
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

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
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

	public void setPrescriptionType(PrescriptionTypeDTO prescriptionType) {
		this.prescriptionType = prescriptionType;
	}

	public void setRxDetailList(List<List<PrescriptionDetailDTO>> rxDetailList) {
		this.rxDetailList = rxDetailList;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
