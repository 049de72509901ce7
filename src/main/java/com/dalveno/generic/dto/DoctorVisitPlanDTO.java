package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Jackson property order lists only base-entity keys, so the fields declared here come after
 * them in whatever order Jackson chooses.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorVisitPlanDTO extends ApproveDTO {
	@SerializedName("Doctor")
	private DoctorDTO doctor;
	// The accessors are getVisited and setVisited, so bean-based mapping sees the property as
	// "visited", while Gson uses "IsVisited".
	@SerializedName("IsVisited")
	private Boolean isVisited;
	@SerializedName("Market")
	private MarketDTO market;
	// This holds the same type recursively, so one plan can carry nested plans. The object graph
	// must stay acyclic, or serialization will not terminate.
	@SerializedName("PlanList")
	private List<DoctorVisitPlanDTO> planList;
	// The schedule date is kept as a raw string with no parsing, so its format is whatever the
	// other side sends.
	@SerializedName("ScheduleDate")
	private String scheduleDate;
	@SerializedName("User")
	private UserDTO user;
	// This is a boxed Long, and null means no visit is linked.
	@SerializedName("VisitId")
	private Long visitId;
	@SerializedName("VisitPlanBrandList")
	private List<DoctorVisitPlanBrandDTO> visitPlanBrandList;
	// The setters store the caller's list reference as given, so later changes to that list show
	// up here.
	@SerializedName("VisitPlanProductList")
	private List<DoctorVisitPlanProductDTO> visitPlanProductList;

	/**
	 * @return the doctor
	 */
	public DoctorDTO getDoctor() {
		return doctor;
	}

	/**
	 * @return the market
	 */
	public MarketDTO getMarket() {
		return market;
	}

	/**
	 * @return the planList
	 */
	public List<DoctorVisitPlanDTO> getPlanList() {
		return planList;
	}

	/**
	 * @return the scheduleDate
	 */
	public String getScheduleDate() {
		return scheduleDate;
	}

	/**
	 * @return the user
	 */
	public UserDTO getUser() {
		return user;
	}

	/**
	 * @return the visitId
	 */
	public Long getVisitId() {
		return visitId;
	}

	/**
	 * @return the visitPlanBrandList
	 */
	public List<DoctorVisitPlanBrandDTO> getVisitPlanBrandList() {
		return visitPlanBrandList;
	}

	/**
	 * @return the visitPlanProductList
	 */
	public List<DoctorVisitPlanProductDTO> getVisitPlanProductList() {
		return visitPlanProductList;
	}

	/**
	 * @return the isVisited
	 */
	public Boolean getVisited() {
		return isVisited;
	}

	/**
	 * @param doctor the doctor to set
	 */
	public void setDoctor(DoctorDTO doctor) {
		this.doctor = doctor;
	}

	/**
	 * @param market the market to set
	 */
	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	/**
	 * @param planList the planList to set
	 */
	public void setPlanList(List<DoctorVisitPlanDTO> planList) {
		this.planList = planList;
	}

	/**
	 * @param scheduleDate the scheduleDate to set
	 */
	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(UserDTO user) {
		this.user = user;
	}

	/**
	 * @param visitId the visitId to set
	 */
	public void setVisitId(Long visitId) {
		this.visitId = visitId;
	}

	/**
	 * @param visitPlanBrandList the visitPlanBrandList to set
	 */
	public void setVisitPlanBrandList(List<DoctorVisitPlanBrandDTO> visitPlanBrandList) {
		this.visitPlanBrandList = visitPlanBrandList;
	}

	/**
	 * @param visitPlanProductList the visitPlanProductList to set
	 */
	public void setVisitPlanProductList(List<DoctorVisitPlanProductDTO> visitPlanProductList) {
		this.visitPlanProductList = visitPlanProductList;
	}

	/**
	 * @param isVisited the isVisited to set
	 */
	public void setVisited(Boolean isVisited) {
		this.isVisited = isVisited;
	}

}
