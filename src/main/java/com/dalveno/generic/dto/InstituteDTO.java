/*
 * Holds one institute's data for transfer as JSON: plain fields for address, counts, image and
 * coordinates, plus a nested type and a list of market links. Each field is read and written by
 * its own getter and setter with no checks. Gson maps each field to the capitalised key in its
 * @SerializedName, while Jackson takes names from the getters and, through NON_NULL, leaves out
 * any property still null. Nothing is computed or validated here, so values stay exactly as set.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO for `Institute`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class InstituteDTO extends BaseEntityDTO {

	@SerializedName("Address")
	private String address;
	// The counts are Integer, not int, so an unknown value can stay null; with NON_NULL, Jackson
	// omits a null count but still writes a count of 0 as 0.
	@SerializedName("AveragePatientCount")
	private Integer averagePatientCount;
	@SerializedName("AveragePrescriptionCount")
	private Integer averagePrescriptionCount;
	@SerializedName("BedCount")
	private Integer bedCount;
	@SerializedName("DoctorCount")
	private Integer doctorCount;
	@SerializedName("Image")
	private String image;
	// Each entry links this institute to one MarketDTO through InstituteMarketDTO. The getter
	// returns this same list object, so changes a caller makes to it show up here.
	@SerializedName("InstituteMarketList")
	private List<InstituteMarketDTO> instituteMarketList;
	@SerializedName("InstituteType")
	private InstituteTypeDTO instituteType;
	// Latitude and longitude are set separately, and nothing checks that both are present or in
	// range.
	@SerializedName("Latitude")
	private Double latitude;
	@SerializedName("Longitude")
	private Double longitude;
	@SerializedName("Name")
	private String name;

	public String getAddress() {
		return address;
	}

	public Integer getAveragePatientCount() {
		return averagePatientCount;
	}

	public Integer getAveragePrescriptionCount() {
		return averagePrescriptionCount;
	}

	public Integer getBedCount() {
		return bedCount;
	}

	public Integer getDoctorCount() {
		return doctorCount;
	}

	public String getImage() {
		return image;
	}

	public List<InstituteMarketDTO> getInstituteMarketList() {
		return instituteMarketList;
	}

	public InstituteTypeDTO getInstituteType() {
		return instituteType;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAveragePatientCount(Integer averagePatientCount) {
		this.averagePatientCount = averagePatientCount;
	}

	public void setAveragePrescriptionCount(Integer averagePrescriptionCount) {
		this.averagePrescriptionCount = averagePrescriptionCount;
	}

	public void setBedCount(Integer bedCount) {
		this.bedCount = bedCount;
	}

	public void setDoctorCount(Integer doctorCount) {
		this.doctorCount = doctorCount;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInstituteMarketList(List<InstituteMarketDTO> instituteMarketList) {
		this.instituteMarketList = instituteMarketList;
	}

	public void setInstituteType(InstituteTypeDTO instituteType) {
		this.instituteType = instituteType;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

}
