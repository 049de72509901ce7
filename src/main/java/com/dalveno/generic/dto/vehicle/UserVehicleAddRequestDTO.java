/*
 * Holds the fields of a vehicle that a user adds. Gson serializes it into a request body under the
 * keys named in each @SerializedName.
 */
package com.dalveno.generic.dto.vehicle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVehicleAddRequestDTO implements Serializable {
    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("registrationNumber")
    private String registrationNumber;

    @SerializedName("isPersonalVehicle")
    private Boolean isPersonalVehicle;

    // Getters and Setters
    public String getVehicleType() { return vehicleType; }
    public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }

    public String getRegistrationNumber() { return registrationNumber; }
    public void setRegistrationNumber(String registrationNumber) { this.registrationNumber = registrationNumber; }

    /**
     * Gson reads the field, not this getter, so the JSON key stays isPersonalVehicle. The boxed
     * Boolean is null if the choice was never set.
     */
    public Boolean getPersonalVehicle() { return isPersonalVehicle; }
    public void setPersonalVehicle(Boolean personalVehicle) { isPersonalVehicle = personalVehicle; }
}
