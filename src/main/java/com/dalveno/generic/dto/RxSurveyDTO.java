package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No Jackson annotations are present, so Jackson names follow the getters. Gson uses the keys
 * shown.
 */
public class RxSurveyDTO extends ApproveDTO {
	@SerializedName("AccompanyWithList")
	private List<RxSurveyAccompanyWithDTO> accompanyWithList;
	@SerializedName("Chamber")
	private ChamberDTO chamber;
	/**
	 * The Gson key "SurveyDate" differs from the Java name date. Jackson would use "date".
	 */
	@SerializedName("SurveyDate")
	private String date;
	@SerializedName("DetailList")
	private List<RxSurveyDetailDTO> detailList;
	@SerializedName("Doctor")
	private DoctorDTO doctor;
	@SerializedName("Image")
	private String image;
	@SerializedName("Market")
	private MarketDTO market;
	/**
	 * The Gson key is "RxType", but the getter name gives Jackson "prescriptionType".
	 */
	@SerializedName("RxType")
	private PrescriptionTypeDTO prescriptionType;
	@SerializedName("Type")
	private RxSurveyTypeDTO type;
	@SerializedName("User")
	private UserDTO user;

	/**
	 * The lists are stored by reference, so changes made through a getter affect this object.
	 */
	public List<RxSurveyAccompanyWithDTO> getAccompanyWithList() {
		return this.accompanyWithList;
	}

	public ChamberDTO getChamber() {
		return this.chamber;
	}

	public String getDate() {
		return this.date;
	}

	public List<RxSurveyDetailDTO> getDetailList() {
		return this.detailList;
	}

	public DoctorDTO getDoctor() {
		return this.doctor;
	}

	public String getImage() {
		return this.image;
	}

	public MarketDTO getMarket() {
		return this.market;
	}

	public PrescriptionTypeDTO getPrescriptionType() {
		return this.prescriptionType;
	}

	public RxSurveyTypeDTO getType() {
		return this.type;
	}

	public UserDTO getUser() {
		return this.user;
	}

	public void setAccompanyWithList(List<RxSurveyAccompanyWithDTO> accompanyWithList) {
		this.accompanyWithList = accompanyWithList;
	}

	public void setChamber(ChamberDTO chamber) {
		this.chamber = chamber;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetailList(List<RxSurveyDetailDTO> detailList) {
		this.detailList = detailList;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setPrescriptionType(PrescriptionTypeDTO prescriptionType) {
		this.prescriptionType = prescriptionType;
	}

	public void setType(RxSurveyTypeDTO type) {
		this.type = type;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
