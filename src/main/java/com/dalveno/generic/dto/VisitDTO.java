/*
 * Data holder for one visit: its user, chemist, doctor and site, its type, the check-in and
 * check-out positions and times, the duration, a note, the entered field values and the approvals.
 * It extends ApproveDTO and adds CanApprove and CanEdit flags. Every member is a plain field with
 * a getter and a setter, and nothing is derived or validated, so any field may be null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class VisitDTO extends ApproveDTO {

    // The getters for this list and for FieldList return the stored list itself, so edits made
    // through them change the visit.
    @SerializedName("ApprovalList")
    private List<ApprovalDTO> approvalList;

    // These are boxed flags, so null means not sent, and Jackson drops null from its output while
    // it still writes false.
    @SerializedName("CanApprove")
    private Boolean canApprove;

    @SerializedName("CanEdit")
    private Boolean canEdit;

    // The coordinates are nullable Doubles, so a visit with no recorded position keeps null rather
    // than 0.0, which would be a real point.
    @SerializedName("CheckInLatitude")
    private Double checkInLatitude;

    @SerializedName("CheckInLongitude")
    private Double checkInLongitude;

    // The times are kept as raw strings. No format is parsed or checked, so nothing here makes
    // check-in come before check-out.
    @SerializedName("CheckInTime")
    private String checkInTime;

    @SerializedName("CheckOutLatitude")
    private Double checkOutLatitude;

    @SerializedName("CheckOutLongitude")
    private Double checkOutLongitude;

    @SerializedName("CheckOutTime")
    private String checkOutTime;

    // Chemist, Doctor and Site are independent fields, and the class does not check them against
    // the CustomerRequired, DoctorRequired or SiteRequired flags of VisitTypeDTO.
    @SerializedName("Chemist")
    private ChemistDTO chemist;

    @SerializedName("Doctor")
    private DoctorDTO doctor;

    // This Integer has no stated unit. It is stored as set and is not computed from the check-in
    // and check-out times.
    @SerializedName("Duration")
    private Integer duration;

    // Each entry pairs a VisitTypeFieldDTO definition with its entered value.
    @SerializedName("FieldList")
    private List<VisitFieldDTO> fieldList;

    @SerializedName("Note")
    private String note;

    @SerializedName("Site")
    private SiteDTO site;

    @SerializedName("User")
    private UserDTO user;

    @SerializedName("VisitType")
    private VisitTypeDTO visitType;

    public List<ApprovalDTO> getApprovalList() {
        return approvalList;
    }

    public Boolean getCanApprove() {
        return canApprove;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public Double getCheckInLatitude() {
        return checkInLatitude;
    }

    public Double getCheckInLongitude() {
        return checkInLongitude;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public Double getCheckOutLatitude() {
        return checkOutLatitude;
    }

    public Double getCheckOutLongitude() {
        return checkOutLongitude;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public ChemistDTO getChemist() {
        return chemist;
    }

    public DoctorDTO getDoctor() {
        return doctor;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<VisitFieldDTO> getFieldList() {
        return fieldList;
    }

    public String getNote() {
        return note;
    }

    public SiteDTO getSite() {
        return site;
    }

    public UserDTO getUser() {
        return user;
    }

    public VisitTypeDTO getVisitType() {
        return visitType;
    }

    public void setApprovalList(List<ApprovalDTO> approvalList) {
        this.approvalList = approvalList;
    }

    public void setCanApprove(Boolean canApprove) {
        this.canApprove = canApprove;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setCheckInLatitude(Double checkInLatitude) {
        this.checkInLatitude = checkInLatitude;
    }

    public void setCheckInLongitude(Double checkInLongitude) {
        this.checkInLongitude = checkInLongitude;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutLatitude(Double checkOutLatitude) {
        this.checkOutLatitude = checkOutLatitude;
    }

    public void setCheckOutLongitude(Double checkOutLongitude) {
        this.checkOutLongitude = checkOutLongitude;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setChemist(ChemistDTO chemist) {
        this.chemist = chemist;
    }

    public void setDoctor(DoctorDTO doctor) {
        this.doctor = doctor;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFieldList(List<VisitFieldDTO> fieldList) {
        this.fieldList = fieldList;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSite(SiteDTO site) {
        this.site = site;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setVisitType(VisitTypeDTO visitType) {
        this.visitType = visitType;
    }

}
