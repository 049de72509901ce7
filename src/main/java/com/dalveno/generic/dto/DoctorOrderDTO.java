package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Extends ApproveDTO, not BaseEntityDTO, so it carries whatever approval fields that class adds;
 * null fields are left out of Jackson output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorOrderDTO extends ApproveDTO {

	@SerializedName("User")
	private UserDTO user;

	@SerializedName("Doctor")
	private DoctorDTO doctor;

	@SerializedName("Department")
	private InstituteDepartmentDTO department;

	@SerializedName("Chamber")
	private ChamberDTO chamber;

	@SerializedName("RxType")
	private PrescriptionTypeDTO rxType;

	@SerializedName("Image")
	private String image;

	// Kept as a plain string; this class does not parse or check a date format.
	@SerializedName("OrderTime")
	private String orderTime;

	// Boxed Double, so a missing coordinate stays null rather than 0.0, which would be a real
	// point on the map.
	@SerializedName("Latitude")
	private Double latitude;

	@SerializedName("Longitude")
	private Double longitude;

	@SerializedName("Market")
	private MarketDTO market;

	@SerializedName("Institute")
	private InstituteDTO institute;

	// The sums, discounts, VAT and net payable are stored as given; nothing here computes one from
	// another or checks that they agree with the detail lines.
	@SerializedName("SubTotalSum")
	private Double subTotalSum;

	@SerializedName("DiscountAmount")
	private Double discountAmount;

	@SerializedName("AdditionalDiscountAmount")
	private Double additionalDiscountAmount;

	@SerializedName("TotalAmountSum")
	private Double totalAmountSum;

	// Percent and amount are separate fields, and no conversion between them is done here; callers
	// must keep the two consistent themselves.
	@SerializedName("DiscountPercent")
	private Double discountPercent;

	@SerializedName("AdditionalDiscountPercent")
	private Double additionalDiscountPercent;

	@SerializedName("Vat")
	private Double vat;

	@SerializedName("NetPayable")
	private Double netPayable;

	/** The captured from. */
	@SerializedName("CapturedFrom")
	private String capturedFrom;
	
	// Free-form string pairs, carried as given; the map is not copied, so changes made by the
	// caller show through.
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;

	// The detail lines are stored as given; an empty or null list is accepted without a check.
	@SerializedName("DetailList")
	private List<DoctorOrderDetailDTO> detailList;

	public Double getAdditionalDiscountAmount() {
		return additionalDiscountAmount;
	}

	public Double getAdditionalDiscountPercent() {
		return additionalDiscountPercent;
	}

	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public String getCapturedFrom() {
		return capturedFrom;
	}

	public ChamberDTO getChamber() {
		return chamber;
	}

	public InstituteDepartmentDTO getDepartment() {
		return department;
	}

	public List<DoctorOrderDetailDTO> getDetailList() {
		return detailList;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getDiscountPercent() {
		return discountPercent;
	}

	public DoctorDTO getDoctor() {
		return doctor;
	}

	public String getImage() {
		return image;
	}

	public InstituteDTO getInstitute() {
		return institute;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public Double getNetPayable() {
		return netPayable;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public PrescriptionTypeDTO getRxType() {
		return rxType;
	}

	public Double getSubTotalSum() {
		return subTotalSum;
	}

	public Double getTotalAmountSum() {
		return totalAmountSum;
	}

	public UserDTO getUser() {
		return user;
	}

	public Double getVat() {
		return vat;
	}

	public void setAdditionalDiscountAmount(Double additionalDiscountAmount) {
		this.additionalDiscountAmount = additionalDiscountAmount;
	}

	public void setAdditionalDiscountPercent(Double additionalDiscountPercent) {
		this.additionalDiscountPercent = additionalDiscountPercent;
	}

	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setCapturedFrom(String capturedFrom) {
		this.capturedFrom = capturedFrom;
	}

	public void setChamber(ChamberDTO chamber) {
		this.chamber = chamber;
	}

	public void setDepartment(InstituteDepartmentDTO department) {
		this.department = department;
	}

	public void setDetailList(List<DoctorOrderDetailDTO> detailList) {
		this.detailList = detailList;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setDiscountPercent(Double discountPercent) {
		this.discountPercent = discountPercent;
	}

	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInstitute(InstituteDTO institute) {
		this.institute = institute;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setNetPayable(Double netPayable) {
		this.netPayable = netPayable;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setRxType(PrescriptionTypeDTO rxType) {
		this.rxType = rxType;
	}

	public void setSubTotalSum(Double subTotalSum) {
		this.subTotalSum = subTotalSum;
	}

	public void setTotalAmountSum(Double totalAmountSum) {
		this.totalAmountSum = totalAmountSum;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public void setVat(Double vat) {
		this.vat = vat;
	}

}
