/*
 * Summary row for one user, holding the doctor visit, prescription and order counts plus an order
 * amount. It extends BaseDTO rather than BaseEntityDTO, and all values are stored as given rather
 * than computed here.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class VisitPrescriptionAndOrderCountDTO extends BaseDTO {

    // The counts are boxed Integers, so an unset count stays null and Jackson omits it rather than
    // showing 0.
    @SerializedName("DoctorVisitCount")
    private Integer doctorVisitCount;
    // The amount is held as a binary Double, so decimal amounts may not be exact. For example, 0.1
    // + 0.2 evaluates to 0.30000000000000004.
    @SerializedName("OrderAmount")
    private Double orderAmount;
    @SerializedName("OrderCount")
    private Integer orderCount;
    @SerializedName("PrescriptionCount")
    private Integer prescriptionCount;
    @SerializedName("User")
    private UserDTO user;

    public Integer getDoctorVisitCount() {
        return doctorVisitCount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public Integer getPrescriptionCount() {
        return prescriptionCount;
    }

    public UserDTO getUser() {
        return user;
    }

    public void setDoctorVisitCount(Integer doctorVisitCount) {
        this.doctorVisitCount = doctorVisitCount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setPrescriptionCount(Integer prescriptionCount) {
        this.prescriptionCount = prescriptionCount;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }
}
