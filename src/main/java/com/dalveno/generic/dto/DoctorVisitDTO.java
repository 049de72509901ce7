/*
 * Carries one doctor visit record, layering visit data over the approval fields inherited from
 * ApproveDTO: the doctor, institute, chamber and market involved, a user, when the visit was
 * scheduled and done, a recorded position and distance, image references, and three child lists of
 * details, accompanying people and promised brands. Every field is a boxed value or reference
 * mapped to a Gson key by @SerializedName. The accessors store and return values exactly as given,
 * with no validation, defaults or derived state, so any field may be null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorVisitDTO extends ApproveDTO {

	@SerializedName("Doctor")
	private DoctorDTO doctor;

	@SerializedName("Institute")
	private InstituteDTO institute;

	@SerializedName("Chamber")
	private ChamberDTO chamber;

	@SerializedName("User")
	private UserDTO user;

	@SerializedName("Market")
	private MarketDTO market;

	// The Gson key is IsTopDoctor, taken from the annotation, while the accessors drop the is
	// prefix as getTopDoctor and setTopDoctor.
	@SerializedName("IsTopDoctor")
	private Boolean isTopDoctor;

	// Both timestamps are raw strings, and nothing here parses or compares them.
	@SerializedName("ScheduledOn")
	private String scheduledOn;

	@SerializedName("VisitedAt")
	private String visitedAt;

	// Coordinates and distance are boxed Doubles with no range check, so null stands for a missing
	// reading and any number is accepted.
	@SerializedName("Latitude")
	private Double latitude;

	@SerializedName("Longitude")
	private Double longitude;

	@SerializedName("Distance")
	private Double distance;

	@SerializedName("Shift")
	private DailyShiftDTO shift;

	@SerializedName("Remarks")
	private String remarks;
	
	// Images are referenced by id strings; the visit image also has a separate URL field, set and
	// read on its own, and no link is kept between the two.
	@SerializedName("SampleImageId")
	private String sampleImageId;

	@SerializedName("GiftImageId")
	private String giftImageId;
	
	@SerializedName("VisitImageId")
	private String visitImageId;

	@SerializedName("VisitImageUrl")
	private String visitImageUrl;
	
	// Setters store the caller's list itself and getters hand back that same instance, so changes
	// made on either side show up in this DTO.
	@SerializedName("DetailList")
	private List<DoctorVisitDetailDTO> detailList;
	
	@SerializedName("AccompanyWithList")
	private List<DoctorVisitAccompanyWithDTO> accompanyWithList;

	@SerializedName("PromisedBrandList")
	private List<DoctorVisitPromisedBrandDTO> promisedBrandList;

	public List<DoctorVisitAccompanyWithDTO> getAccompanyWithList() {
		return accompanyWithList;
	}

	public ChamberDTO getChamber() {
		return chamber;
	}

	public List<DoctorVisitDetailDTO> getDetailList() {
		return detailList;
	}

	public Double getDistance() {
		return distance;
	}

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public String getGiftImageId() {
		return giftImageId;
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

	public List<DoctorVisitPromisedBrandDTO> getPromisedBrandList() {
		return promisedBrandList;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSampleImageId() {
		return sampleImageId;
	}

	public String getScheduledOn() {
		return scheduledOn;
	}

	public DailyShiftDTO getShift() {
		return shift;
	}

	// Returns null when the flag was never sent; unboxing it into a boolean would then throw
	// NullPointerException.
	public Boolean getTopDoctor() {
		return isTopDoctor;
	}

	public UserDTO getUser() {
		return user;
	}

	public String getVisitedAt() {
		return visitedAt;
	}

	public void setAccompanyWithList(List<DoctorVisitAccompanyWithDTO> accompanyWithList) {
		this.accompanyWithList = accompanyWithList;
	}

	public void setChamber(ChamberDTO chamber) {
		this.chamber = chamber;
	}

	public void setDetailList(List<DoctorVisitDetailDTO> detailList) {
		this.detailList = detailList;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setGiftImageId(String giftImageId) {
		this.giftImageId = giftImageId;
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

	public void setPromisedBrandList(List<DoctorVisitPromisedBrandDTO> promisedBrandList) {
		this.promisedBrandList = promisedBrandList;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSampleImageId(String sampleImageId) {
		this.sampleImageId = sampleImageId;
	}

	public void setScheduledOn(String scheduledOn) {
		this.scheduledOn = scheduledOn;
	}

	public void setShift(DailyShiftDTO shift) {
		this.shift = shift;
	}

	public void setTopDoctor(Boolean isTopDoctor) {
		this.isTopDoctor = isTopDoctor;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public void setVisitedAt(String visitedAt) {
		this.visitedAt = visitedAt;
	}

	public String getVisitImageId() {
		return visitImageId;
	}

	public void setVisitImageId(String visitImageId) {
		this.visitImageId = visitImageId;
	}

	/**
	 * Gets the visit image url.
	 *
	 * @return the visit image url
	 */
	public String getVisitImageUrl() {
		return visitImageUrl;
	}

	/**
	 * Sets the visit image url.
	 *
	 * @param visitImageUrl the new visit image url
	 */
	public void setVisitImageUrl(String visitImageUrl) {
		this.visitImageUrl = visitImageUrl;
	}			

}
