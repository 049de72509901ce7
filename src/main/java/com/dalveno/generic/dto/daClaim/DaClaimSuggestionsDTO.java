/*
 * Holds suggested values for a DA claim on one attendance date: the daily, dcr and holiday
 * allowances, an allowance per kilo, the vehicle type and the attendance, holiday and mileage
 * flags. Each is mapped to JSON by Gson's @SerializedName. The accessors only serve Java code;
 * Gson uses field keys such as isHoliday directly.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

public class DaClaimSuggestionsDTO {

    /**
     * Primitive, so it reads as 0.0 when absent, while the three allowances below are boxed
     * Doubles that stay null when absent.
     */
    @SerializedName("allowancePerKilo")
    private double allowancePerKilo;

    @SerializedName("attendanceDate")
    private String attendanceDate;

    /**
     * A null here differs from 0.0, so callers must check it before unboxing into arithmetic.
     */
    @SerializedName("dailyAllowance")
    private Double dailyAllowance;

    @SerializedName("dcrAllowance")
    private Double dcrAllowance;

    @SerializedName("holidayAllowance")
    private Double holidayAllowance;

    /**
     * These flags are primitive booleans, so a missing key reads as false. Their getters drop the
     * get prefix, as in isAttendance() and isHoliday(), and their setters drop the is, as in
     * setAttendance.
     */
    @SerializedName("isAttendance")
    private boolean isAttendance;

    @SerializedName("isClaimMileage")
    private boolean isClaimMileage;

    @SerializedName("isHoliday")
    private boolean isHoliday;

    @SerializedName("userId")
    private long userId;

    @SerializedName("vehicleType")
    private String vehicleType;

    public double getAllowancePerKilo() {
        return allowancePerKilo;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public Double getDailyAllowance() {
        return dailyAllowance;
    }

    public Double getDcrAllowance() {
        return dcrAllowance;
    }

    public Double getHolidayAllowance() {
        return holidayAllowance;
    }

    public long getUserId() {
        return userId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isAttendance() {
        return isAttendance;
    }

    public boolean isClaimMileage() {
        return isClaimMileage;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setAllowancePerKilo(double allowancePerKilo) {
        this.allowancePerKilo = allowancePerKilo;
    }

    public void setAttendance(boolean attendance) {
        isAttendance = attendance;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setClaimMileage(boolean claimMileage) {
        isClaimMileage = claimMileage;
    }

    public void setDailyAllowance(Double dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public void setDcrAllowance(Double dcrAllowance) {
        this.dcrAllowance = dcrAllowance;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public void setHolidayAllowance(Double holidayAllowance) {
        this.holidayAllowance = holidayAllowance;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
