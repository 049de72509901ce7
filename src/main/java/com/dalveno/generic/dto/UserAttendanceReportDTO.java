package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other DTOs here, this class does not ignore unknown properties, so Jackson rejects
 * unexpected keys on read unless the mapper is configured otherwise.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class UserAttendanceReportDTO extends BaseDTO {

    // The counts are boxed Integers, so a missing count stays null rather than zero. Callers that
    // add them up must check for null first.
    @SerializedName("Absent")
    private Integer absent;

    @SerializedName("Holiday")
    private Integer holiday;

    @SerializedName("Late")
    private Integer late;

    @SerializedName("Leave")
    private Integer leave;

    @SerializedName("Present")
    private Integer present;

    @SerializedName("ShortLeave")
    private Integer shortLeave;

    /**
     * @return the absent
     */
    public Integer getAbsent() {
	return absent;
    }

    /**
     * @return the holiday
     */
    public Integer getHoliday() {
	return holiday;
    }

    /**
     * @return the late
     */
    public Integer getLate() {
	return late;
    }

    /**
     * @return the leave
     */
    public Integer getLeave() {
	return leave;
    }

    /**
     * @return the present
     */
    public Integer getPresent() {
	return present;
    }

    /**
     * @return the shortLeave
     */
    public Integer getShortLeave() {
	return shortLeave;
    }

    /**
     * @param absent the absent to set
     */
    public void setAbsent(Integer absent) {
	this.absent = absent;
    }

    /**
     * @param holiday the holiday to set
     */
    public void setHoliday(Integer holiday) {
	this.holiday = holiday;
    }

    /**
     * @param late the late to set
     */
    public void setLate(Integer late) {
	this.late = late;
    }

    /**
     * @param leave the leave to set
     */
    public void setLeave(Integer leave) {
	this.leave = leave;
    }

    /**
     * @param present the present to set
     */
    public void setPresent(Integer present) {
	this.present = present;
    }

    /**
     * @param shortLeave the shortLeave to set
     */
    public void setShortLeave(Integer shortLeave) {
	this.shortLeave = shortLeave;
    }

}
