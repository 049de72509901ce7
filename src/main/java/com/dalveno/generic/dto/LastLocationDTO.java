/*
 * Carries a reported position for a user. It extends UserDTO, so one object holds the user's own
 * fields plus the position, event, device and battery values added here. Each value is stored as
 * given through its getter and setter; none is parsed, converted or checked, and Jackson leaves
 * out any that are null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO class for last location
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class LastLocationDTO extends UserDTO {

	@SerializedName("BatteryStatus")
	private String batteryStatus;
	// eventId, eventType and eventTypeName are stored independently, and nothing here keeps the
	// name in step with the type.
	@SerializedName("EventId")
	private Long eventId;
	@SerializedName("EventType")
	private String eventType;
	@SerializedName("EventTypeName")
	private String eventTypeName;
	@SerializedName("Imei")
	private String imei;
	@SerializedName("Latitude")
	private Double latitude;
	// locationTime is kept as a String, so its format is whatever the sender used; this class
	// neither parses it nor compares it.
	@SerializedName("LocationTime")
	private String locationTime;
	@SerializedName("Longitude")
	private Double longitude;

	public String getBatteryStatus() {
		return batteryStatus;
	}

	public Long getEventId() {
		return eventId;
	}

	public String getEventType() {
		return eventType;
	}

	public String getEventTypeName() {
		return eventTypeName;
	}

	public String getImei() {
		return imei;
	}

	public Double getLatitude() {
		return latitude;
	}

	public String getLocationTime() {
		return locationTime;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setBatteryStatus(String batteryStatus) {
		this.batteryStatus = batteryStatus;
	}

	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setEventTypeName(String eventTypeName) {
		this.eventTypeName = eventTypeName;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLocationTime(String locationTime) {
		this.locationTime = locationTime;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

}
