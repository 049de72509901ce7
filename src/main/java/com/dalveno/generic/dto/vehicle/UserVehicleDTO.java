/*
 * Carries one user's vehicle record as Gson deserializes it. It turns the two nullable flags,
 * isApproved and active, into a status label, a matching badge drawable and a text color for
 * display. getApprovalStatus decides the label, and both style methods call it and branch on its
 * result, so changing a label string means checking those branches too.
 */
package com.dalveno.generic.dto.vehicle;

import com.dalveno.seliconPlus.everest.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVehicleDTO implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("userId")
    private Long userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("userDesignation")
    private String userDesignation;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("registrationNumber")
    private String registrationNumber;

    @SerializedName("isPersonalVehicle")
    private Boolean isPersonalVehicle;

    @SerializedName("allowancePerKilo")
    private Double allowancePerKilo;

    /**
     * Kept as raw strings; no date parsing happens here, so the format is whatever the JSON holds.
     */
    @SerializedName("activeFrom")
    private String activeFrom;

    @SerializedName("activeTo")
    private String activeTo;

    @SerializedName("active")
    private Boolean active;

    // --- Approval fields ---
    @SerializedName("isApproved")
    private Boolean isApproved; // null means pending

    // Getters
    public Long getId() { return id; }
    public Long getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserCode() { return userCode; }
    public String getUserDesignation() { return userDesignation; }
    public String getUserRole() { return userRole; }
    public String getVehicleType() { return vehicleType; }
    public String getRegistrationNumber() { return registrationNumber; }
    public Boolean getPersonalVehicle() { return isPersonalVehicle; }
    public Double getAllowancePerKilo() { return allowancePerKilo; }
    public String getActiveFrom() { return activeFrom; }
    public String getActiveTo() { return activeTo; }
    public Boolean getActive() { return active; }

    // Approval getters
    public Boolean getApproved() { return isApproved; }

    /**
     * There are three outcomes. If isApproved is null, the result is "PENDING" whatever active
     * holds. If isApproved is true and active is true, the result is "Active". Any other mix, such
     * as approved with active null or isApproved false, gives "Inactive". isApproved is unboxed
     * only after its null check, and active is null-checked before it is unboxed.
     */
    public String getApprovalStatus() {
        if (isApproved == null) return "PENDING";
        else if (isApproved && active != null && active) return "Active";
        else return "Inactive";
    }

    /**
     * Maps the label to a drawable resource id. "PENDING" matches neither case-insensitive test,
     * so it falls through to the pending badge, as would any other label.
     */
    public int getStatusBackgroundResource() {
        String status = getApprovalStatus();
        if ("Active".equalsIgnoreCase(status)) {
            return R.drawable.bg_badge_active;
        } else if ("Inactive".equalsIgnoreCase(status)) {
            return R.drawable.bg_badge_inactive;
        }
        return R.drawable.bg_badge_pending;
    }

    /**
     * Uses the same branching as the background method so the text and the badge agree. The values
     * are packed ARGB ints whose top byte is ff, so they are fully opaque, as Android color APIs
     * expect.
     */
    public int getStatusTextColor() {
        String status = getApprovalStatus();
        if ("Active".equalsIgnoreCase(status)) {
            return 0xff2E7D32;
        } else if ("Inactive".equalsIgnoreCase(status)) {
            return 0xffC62828;
        }
        return 0xffF57F17;
    }

    // Setters
    public void setId(Long id) { this.id = id; }
    public void setUserId(Long userId) { this.userId = userId; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
    public void setUserDesignation(String userDesignation) { this.userDesignation = userDesignation; }
    public void setUserRole(String userRole) { this.userRole = userRole; }
    public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
    public void setRegistrationNumber(String registrationNumber) { this.registrationNumber = registrationNumber; }
    public void setPersonalVehicle(Boolean personalVehicle) { isPersonalVehicle = personalVehicle; }
    public void setAllowancePerKilo(Double allowancePerKilo) { this.allowancePerKilo = allowancePerKilo; }
    public void setActiveFrom(String activeFrom) { this.activeFrom = activeFrom; }
    public void setActiveTo(String activeTo) { this.activeTo = activeTo; }
    public void setActive(Boolean active) { this.active = active; }
    public void setApproved(Boolean approved) { isApproved = approved; }
}
