package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tour Plan DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TourPlanDTO extends ApproveDTO {
	// Gson maps each field to its capitalised wire name, so renaming a Java field is harmless but
	// changing a SerializedName breaks the JSON contract.
	@SerializedName("ChemistList") private List<ChemistDTO> chemistList;
	@SerializedName("DayName") private String dayName;
	@SerializedName("DoctorList") private List<DoctorDTO> doctorList;
	@SerializedName("EndTime") private String endTime;
	// Boxed Boolean keeps three states: null means the flag was never sent, which Jackson's
	// NON_NULL then omits rather than writing false.
	@SerializedName("IsFollowed") private Boolean isFollowed;
	@SerializedName("IsHoliday") private Boolean isHoliday;
	@SerializedName("IsWeekend") private Boolean isWeekend;
	// Holds nested TourPlanDTO items, so one plan can carry child plans; nothing here limits the
	// depth of that nesting.
	@SerializedName("List") private List<TourPlanDTO> list;
	@SerializedName("Market") private MarketDTO market;
	@SerializedName("Note") private String note;
	@SerializedName("PlaceOfWork") private String placeOfWork;
	@SerializedName("Shift") private DailyShiftDTO shift;
	@SerializedName("StartTime") private String startTime;
	// Dates and times are plain strings here, so their format is whatever the sender uses and no
	// parsing or checking happens in this class.
	@SerializedName("TourDate") private String tourDate;
	@SerializedName("TourPurpose") private TourPurposeDTO tourPurpose;
	@SerializedName("TourType") private TourTypeDTO tourType;
	@SerializedName("User") private UserDTO user;

	public List<ChemistDTO> getChemistList() {
		return this.chemistList;
	}

	public String getDayName() {
		return this.dayName;
	}

	public List<DoctorDTO> getDoctorList() {
		return this.doctorList;
	}

	public String getEndTime() {
		return this.endTime;
	}

	// Getter drops the "is" prefix, so Jackson sees a property named "followed" while Gson uses
	// "IsFollowed"; the two serializers disagree on this name.
	public Boolean getFollowed() {
		return this.isFollowed;
	}

	public Boolean getHoliday() {
		return this.isHoliday;
	}

	// Returns the stored list itself, so callers that change it change this DTO.
	public List<TourPlanDTO> getList() {
		return this.list;
	}

	public MarketDTO getMarket() {
		return this.market;
	}

	public String getNote() {
		return this.note;
	}

	public String getPlaceOfWork() {
		return this.placeOfWork;
	}

	public DailyShiftDTO getShift() {
		return this.shift;
	}

	public String getStartTime() {
		return this.startTime;
	}

	public String getTourDate() {
		return this.tourDate;
	}

	public TourPurposeDTO getTourPurpose() {
		return this.tourPurpose;
	}

	public TourTypeDTO getTourType() {
		return this.tourType;
	}

	public UserDTO getUser() {
		return this.user;
	}

	public Boolean getWeekend() {
		return this.isWeekend;
	}

	public void setChemistList(final List<ChemistDTO> chemistList) {
		this.chemistList = chemistList;
	}

	public void setDayName(final String dayName) {
		this.dayName = dayName;
	}

	public void setDoctorList(final List<DoctorDTO> doctorList) {
		this.doctorList = doctorList;
	}

	public void setEndTime(final String endTime) {
		this.endTime = endTime;
	}

	public void setFollowed(final Boolean isFollowed) {
		this.isFollowed = isFollowed;
	}

	public void setHoliday(final Boolean isHoliday) {
		this.isHoliday = isHoliday;
	}

	public void setList(final List<TourPlanDTO> list) {
		this.list = list;
	}

	public void setMarket(final MarketDTO market) {
		this.market = market;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public void setPlaceOfWork(final String placeOfWork) {
		this.placeOfWork = placeOfWork;
	}

	public void setShift(final DailyShiftDTO shift) {
		this.shift = shift;
	}

	public void setStartTime(final String startTime) {
		this.startTime = startTime;
	}

	public void setTourDate(final String tourDate) {
		this.tourDate = tourDate;
	}

	public void setTourPurpose(final TourPurposeDTO tourPurpose) {
		this.tourPurpose = tourPurpose;
	}

	public void setTourType(final TourTypeDTO tourType) {
		this.tourType = tourType;
	}

	public void setUser(final UserDTO user) {
		this.user = user;
	}

	public void setWeekend(final Boolean isWeekend) {
		this.isWeekend = isWeekend;
	}

}
