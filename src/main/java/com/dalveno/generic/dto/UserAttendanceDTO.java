/*
 * Carries one attendance record as plain mutable fields for JSON exchange. It holds time, type,
 * position, device, selfie, shift and sync data, plus a nested list of records of the same type.
 * Gson reads and writes each field under its @SerializedName key. Jackson instead takes property
 * names from the getter and setter names, so the two libraries can produce different keys for the
 * same field. No method checks or derives any value.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * On read, Jackson skips unknown keys instead of failing. On write, it leaves out null fields and
 * puts the listed inherited properties first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class UserAttendanceDTO extends ForwardDTO {

    // Free-form string pairs for values that have no dedicated field; null and an empty map stay
    // distinct.
    @SerializedName("AdditionalFields")
    private Map<String, String> additionalFields;

    @SerializedName("AttendanceTime")
    private String attendanceTime;

    @SerializedName("AttendanceType")
    private String attendanceType;

    // Wrapper types such as Double and Boolean let a field stay null when the input lacks it, so
    // Jackson can omit it rather than send 0 or false.
    @SerializedName("Distance")
    private Double distance;

    @SerializedName("Imei")
    private String imei;

    @SerializedName("IsHoliday")
    private Boolean isHoliday;

    @SerializedName("IsInArea")
    private Boolean isInArea;

    @SerializedName("IsOnLeave")
    private Boolean isOnLeave;

    @SerializedName("IsWeekEnd")
    private Boolean isWeekEnd;

    @SerializedName("Latitude")
    private Double latitude;

    // Nests records of this same type, so one object can carry a batch; each element may hold its
    // own list in turn.
    @SerializedName("List")
    private List<UserAttendanceDTO> list;

    @SerializedName("Longitude")
    private Double longitude;

    @SerializedName("Note")
    private String note;

    @SerializedName("SelfieImage")
    private String selfieImage;

    @SerializedName("SelfieImageType")
    private String selfieImageType;

    // Kept apart from shiftStartTime and shiftEndTime; setting one does not update the others.
    @SerializedName("Shift")
    private DailyShiftDTO shift;

    @SerializedName("ShiftEndTime")
    private String shiftEndTime;

    @SerializedName("ShiftStartTime")
    private String shiftStartTime;

    @SerializedName("SyncCode")
    private String syncCode;

    @SerializedName("SyncNote")
    private String syncNote;

    @SerializedName("SyncStatus")
    private Boolean syncStatus;

    public Map<String, String> getAdditionalFields() {
	return additionalFields;
    }

    public String getAttendanceTime() {
	return attendanceTime;
    }

    public String getAttendanceType() {
	return attendanceType;
    }

    public Double getDistance() {
	return distance;
    }

    // Without the "Is" prefix, Jackson names this property "holiday", while Gson uses "IsHoliday";
    // getInArea, getOnLeave and getWeekEnd differ the same way.
    public Boolean getHoliday() {
	return isHoliday;
    }

    public String getImei() {
	return imei;
    }

    public Boolean getInArea() {
	return isInArea;
    }

    public Double getLatitude() {
	return latitude;
    }

    public List<UserAttendanceDTO> getList() {
	return list;
    }

    public Double getLongitude() {
	return longitude;
    }

    public String getNote() {
	return note;
    }

    public Boolean getOnLeave() {
	return isOnLeave;
    }

    public String getSelfieImage() {
	return selfieImage;
    }

    public String getSelfieImageType() {
	return selfieImageType;
    }

    public DailyShiftDTO getShift() {
	return shift;
    }

    public String getShiftEndTime() {
	return shiftEndTime;
    }

    public String getShiftStartTime() {
	return shiftStartTime;
    }

    public String getSyncCode() {
	return syncCode;
    }

    public String getSyncNote() {
	return syncNote;
    }

    public Boolean getSyncStatus() {
	return syncStatus;
    }

    public Boolean getWeekEnd() {
	return isWeekEnd;
    }

    public void setAdditionalFields(Map<String, String> additionalFields) {
	this.additionalFields = additionalFields;
    }

    public void setAttendanceTime(String attendanceTime) {
	this.attendanceTime = attendanceTime;
    }

    public void setAttendanceType(String attendanceType) {
	this.attendanceType = attendanceType;
    }

    public void setDistance(Double distance) {
	this.distance = distance;
    }

    public void setHoliday(Boolean isHoliday) {
	this.isHoliday = isHoliday;
    }

    public void setImei(String imei) {
	this.imei = imei;
    }

    public void setInArea(Boolean isInArea) {
	this.isInArea = isInArea;
    }

    public void setLatitude(Double latitude) {
	this.latitude = latitude;
    }

    // Stores the caller's list reference, so later changes to that list show through this object.
    public void setList(List<UserAttendanceDTO> list) {
	this.list = list;
    }

    public void setLongitude(Double longitude) {
	this.longitude = longitude;
    }

    public void setNote(String note) {
	this.note = note;
    }

    public void setOnLeave(Boolean isOnLeave) {
	this.isOnLeave = isOnLeave;
    }

    public void setSelfieImage(String selfieImage) {
	this.selfieImage = selfieImage;
    }

    public void setSelfieImageType(String selfieImageType) {
	this.selfieImageType = selfieImageType;
    }

    public void setShift(DailyShiftDTO shift) {
	this.shift = shift;
    }

    public void setShiftEndTime(String shiftEndTime) {
	this.shiftEndTime = shiftEndTime;
    }

    public void setShiftStartTime(String shiftStartTime) {
	this.shiftStartTime = shiftStartTime;
    }

    public void setSyncCode(String syncCode) {
	this.syncCode = syncCode;
    }

    public void setSyncNote(String syncNote) {
	this.syncNote = syncNote;
    }

    public void setSyncStatus(Boolean syncStatus) {
	this.syncStatus = syncStatus;
    }

    public void setWeekEnd(Boolean isWeekEnd) {
	this.isWeekEnd = isWeekEnd;
    }

    @Override
    public String toString() {
	// Covers only six fields, each after a line break, so output spans several lines. Null fields
	// print as "null", shift prints through its own toString, and the full selfieImage string is
	// included as stored.
	return "UserAttendanceDTO{" + "\nmSelfieImageType='" + selfieImageType + '\'' + ", \nmLatitude=" + latitude
		+ ", \nmLongitude=" + longitude + ", \nmAttendanceType='" + attendanceType + '\'' + ", \nshift=" + shift
		+ ", \nmSelfieImage='" + selfieImage + '\'' + '}';
    }
}
