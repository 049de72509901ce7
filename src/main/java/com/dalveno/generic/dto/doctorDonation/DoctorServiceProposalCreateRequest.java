/*
 * Carries the data for creating a doctor service proposal as a mutable bean: scalar details of the
 * doctor, market, hospital, payment and period, plus lists of four nested types for practicing
 * days, past performance, prescription targets and specially supported doctors. Nothing here
 * validates or cross-checks values, and every getter returns the stored reference, so callers
 * share the lists they pass in. PracticingDay and SpecialSupportProvidedDoctorRequest keep
 * transient helper objects next to the values derived from them, and only the derived values
 * survive Java serialization.
 */
package com.dalveno.generic.dto.doctorDonation;

import app.util.DateUtils;

import app.model.ContactDetail;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import app.enums.ScheduleDay;
import app.enums.Recurrence;

/**
 * Create {@code DoctorServiceProposal}
 */
public class DoctorServiceProposalCreateRequest implements Serializable {

	/**
	 * Ids of adjacent chemists; adjacentChemistsText below holds a free-text form alongside, and
	 * nothing here keeps the two consistent.
	 */
	private List<Long> adjacentChemistIds;

	private String adjacentChemistsText;

	private Long chamberId;

	private String description;

	private Long doctorId;

	/**
	 * Kept as a plain string like startingMonth; no format, and no ordering against startingMonth,
	 * is checked here.
	 */
	private String endingMonth;

	private Double expectedBusiness;

	private String hospitalAddress;

	private String hospitalDesignation;

	private String hospitalName;

	private Long marketId;

	private Integer patientPerDay;

	private Double paymentAmount;

	/**
	 * The Recurrence value is stored as given; nothing here combines it with paymentAmount into a
	 * total.
	 */
	private Recurrence paymentFrequency;

	private Long paymentMethodId;

	/**
	 * Every list field starts as null rather than empty until its setter is called.
	 */
	private List<PracticingDay> practicingDays;

	private List<PreviousPerformance> previousPerformances;

	private Long proposalTypeId;

	private List<Long> rxHabitBrandIds;

	private List<RxTarget> rxTargets;

	private List<SpecialSupportProvidedDoctorRequest> specialSupportProvidedDoctors;

	private String startingMonth;

	private Integer targetRxPerDay;

	/**
	 * Previous Performance
	 */
	public static class PreviousPerformance implements Serializable {
		/**
		 * Each entry holds one month's figures; every field is boxed and may be null, and the
		 * no-argument constructor leaves all of them null.
		 */
		private String yearMonth;
		private Double target;
		private Double sales;
		/**
		 * Stored as supplied; nothing here derives achievement from sales and target, or
		 * dccPercent from dccSales.
		 */
		private Double achievement;
		private Double dccSales;
		private Double dccPercent;
		private Integer numberOfDcc;
		private String remarks;

		public PreviousPerformance() {
		}

		public PreviousPerformance(String yearMonth, Double target, Double sales, Double achievement, Double dccSales,
				Double dccPercent, Integer numberOfDcc, String remarks) {
			this.yearMonth = yearMonth;
			this.target = target;
			this.sales = sales;
			this.achievement = achievement;
			this.dccSales = dccSales;
			this.dccPercent = dccPercent;
			this.numberOfDcc = numberOfDcc;
			this.remarks = remarks;
		}

		public Double getAchievement() {
			return achievement;
		}

		public Double getDccPercent() {
			return dccPercent;
		}

		public Double getDccSales() {
			return dccSales;
		}

		public Integer getNumberOfDcc() {
			return numberOfDcc;
		}

		public String getRemarks() {
			return remarks;
		}

		public Double getSales() {
			return sales;
		}

		public Double getTarget() {
			return target;
		}

		public String getYearMonth() {
			return yearMonth;
		}

		public void setAchievement(Double achievement) {
			this.achievement = achievement;
		}

		public void setDccPercent(Double dccPercent) {
			this.dccPercent = dccPercent;
		}

		public void setDccSales(Double dccSales) {
			this.dccSales = dccSales;
		}

		public void setNumberOfDcc(Integer numberOfDcc) {
			this.numberOfDcc = numberOfDcc;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setSales(Double sales) {
			this.sales = sales;
		}

		public void setTarget(Double target) {
			this.target = target;
		}

		public void setYearMonth(String yearMonth) {
			this.yearMonth = yearMonth;
		}
	}

	/**
	 * Special Support Provided Doctor
	 */
	public static class SpecialSupportProvidedDoctorRequest implements Serializable {

		private Long id;
		/**
		 * doctorId has no setter of its own; it is only filled from the selected doctor's owner
		 * id.
		 */
		private Long doctorId;
		/**
		 * Transient, so Java serialization drops it; doctorId, copied from it, is what survives.
		 */
		private transient ContactDetail selectedDoctor;
		private Integer patientPerDay;
		private String typeOfService;
		private Double cost;
		private String programName;

		public SpecialSupportProvidedDoctorRequest() {
		}

		public SpecialSupportProvidedDoctorRequest(Long id, ContactDetail selectedDoctor, Integer patientPerDay,
				String typeOfService, Double cost, String programName) {
			this.id = id;
			// A null doctor leaves doctorId null, e.g. new SpecialSupportProvidedDoctorRequest(5L,
			// null, 10, "x", 100.0, "p") has id 5 and no doctor id.
			if (selectedDoctor != null) {
				this.doctorId = selectedDoctor.getOwnerId();
			}
			// Stored even when null; after serialization and deserialization this reference is
			// gone while doctorId remains.
			this.selectedDoctor = selectedDoctor;
			this.patientPerDay = patientPerDay;
			this.typeOfService = typeOfService;
			this.cost = cost;
			this.programName = programName;
		}

		public Double getCost() {
			return cost;
		}

		public Long getDoctorId() {
			return doctorId;
		}

		public Long getId() {
			return id;
		}

		public Integer getPatientPerDay() {
			return patientPerDay;
		}

		public String getProgramName() {
			return programName;
		}

		public ContactDetail getSelectedDoctor() {
			return selectedDoctor;
		}

		public String getTypeOfService() {
			return typeOfService;
		}

		public void setCost(Double cost) {
			this.cost = cost;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setPatientPerDay(Integer patientPerDay) {
			this.patientPerDay = patientPerDay;
		}

		public void setProgramName(String programName) {
			this.programName = programName;
		}

		public void setSelectedDoctor(ContactDetail selectedDoctor) {
			this.selectedDoctor = selectedDoctor;
			// A null argument clears selectedDoctor but keeps the doctorId taken from an earlier
			// doctor, so the two can disagree after this call.
			if (selectedDoctor != null) {
				this.doctorId = selectedDoctor.getOwnerId();
			}
		}

		public void setTypeOfService(String typeOfService) {
			this.typeOfService = typeOfService;
		}
	}

	/**
	 * RxTarget
	 */
	public static class RxTarget implements Serializable {

		private Long brandId;
		/**
		 * The target is a string, not a number; no parsing happens here.
		 */
		private String target;

		public RxTarget() {
		}

		/**
		 * Both arguments are stored without checks; a null brandId is accepted.
		 */
		public RxTarget(Long brandId, String target) {
			this.brandId = brandId;
			this.target = target;
		}

		public Long getBrandId() {
			return brandId;
		}

		public String getTarget() {
			return target;
		}

		public void setBrandId(Long brandId) {
			this.brandId = brandId;
		}

		public void setTarget(String target) {
			this.target = target;
		}
	}

	/**
	 * One weekday of practice with start and end times held as formatted strings, optionally
	 * alongside the Calendar values they came from.
	 */
	public static class PracticingDay implements Serializable {

		private ScheduleDay day;
		private String startTime;
		private String endTime;
		/**
		 * Transient, so both calendars are null after Java deserialization and after the string
		 * constructor; only startTime and endTime then carry the times.
		 */
		private transient Calendar startCalendar;
		private transient Calendar endCalendar;

		public PracticingDay() {
		}

		/**
		 * Leaves both calendars null; callers that need Calendar values must use the Calendar
		 * constructor.
		 */
		public PracticingDay(ScheduleDay day, String startTime, String endTime) {
			this.day = day;
			this.startTime = startTime;
			this.endTime = endTime;
		}

		/**
		 * Keeps the calendars and derives the strings through DateUtils.formatTimeOfDay, so both
		 * forms start out matching.
		 */
		public PracticingDay(ScheduleDay day, Calendar startCalendar, Calendar endCalendar) {
			this.day = day;
			this.startCalendar = startCalendar;
			this.endCalendar = endCalendar;
			this.startTime = DateUtils.formatTimeOfDay(startCalendar);
			this.endTime = DateUtils.formatTimeOfDay(endCalendar);
		}

		public ScheduleDay getDay() {
			return day;
		}

		public Calendar getEndCalendar() {
			return endCalendar;
		}

		public String getEndTime() {
			return endTime;
		}

		public Calendar getStartCalendar() {
			return startCalendar;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setDay(ScheduleDay day) {
			this.day = day;
		}

		/**
		 * Updates only the string; endCalendar keeps its old value, and there is no setter for
		 * either calendar, so the two forms can drift apart. setStartTime behaves the same way.
		 */
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
	}

	public List<Long> getAdjacentChemistIds() {
		return adjacentChemistIds;
	}

	/**
	 * The accessor pair uses the name adjacentChemistsFromText while the field is
	 * adjacentChemistsText, so field-based reflection and method-based introspection see different
	 * property names.
	 */
	public String getAdjacentChemistsFromText() {
		return adjacentChemistsText;
	}

	public Long getChamberId() {
		return chamberId;
	}

	public String getDescription() {
		return description;
	}

	public Long getDoctorId() {
		return doctorId;
	}

	/**
	 * @return the endingMonth
	 */
	public String getEndingMonth() {
		return endingMonth;
	}

	public Double getExpectedBusiness() {
		return expectedBusiness;
	}

	public String getHospitalAddress() {
		return hospitalAddress;
	}

	public String getHospitalDesignation() {
		return hospitalDesignation;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public Long getMarketId() {
		return marketId;
	}

	public Integer getPatientPerDay() {
		return patientPerDay;
	}

	public Double getPaymentAmount() {
		return paymentAmount;
	}

	public Recurrence getPaymentFrequency() {
		return paymentFrequency;
	}

	public Long getPaymentMethodId() {
		return paymentMethodId;
	}

	public List<PracticingDay> getPracticingDays() {
		return practicingDays;
	}

	public List<PreviousPerformance> getPreviousPerformances() {
		return previousPerformances;
	}

	public Long getProposalTypeId() {
		return proposalTypeId;
	}

	public List<Long> getRxHabitBrandIds() {
		return rxHabitBrandIds;
	}

	public List<RxTarget> getRxTargets() {
		return rxTargets;
	}

	public List<SpecialSupportProvidedDoctorRequest> getSpecialSupportProvidedDoctors() {
		return specialSupportProvidedDoctors;
	}

	/**
	 * @return the startingMonth
	 */
	public String getStartingMonth() {
		return startingMonth;
	}

	public Integer getTargetRxPerDay() {
		return targetRxPerDay;
	}

	public void setAdjacentChemistIds(List<Long> adjacentChemistIds) {
		this.adjacentChemistIds = adjacentChemistIds;
	}

	public void setAdjacentChemistsFromText(String adjacentChemistsText) {
		this.adjacentChemistsText = adjacentChemistsText;
	}

	public void setChamberId(Long chamberId) {
		this.chamberId = chamberId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	/**
	 * @param endingMonth the endingMonth to set
	 */
	public void setEndingMonth(String endingMonth) {
		this.endingMonth = endingMonth;
	}

	public void setExpectedBusiness(Double expectedBusiness) {
		this.expectedBusiness = expectedBusiness;
	}

	public void setHospitalAddress(String hospitalAddress) {
		this.hospitalAddress = hospitalAddress;
	}

	public void setHospitalDesignation(String hospitalDesignation) {
		this.hospitalDesignation = hospitalDesignation;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public void setMarketId(Long marketId) {
		this.marketId = marketId;
	}

	public void setPatientPerDay(Integer patientPerDay) {
		this.patientPerDay = patientPerDay;
	}

	public void setPaymentAmount(Double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setPaymentFrequency(Recurrence paymentFrequency) {
		this.paymentFrequency = paymentFrequency;
	}

	public void setPaymentMethodId(Long paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through this request.
	 */
	public void setPracticingDays(List<PracticingDay> practicingDays) {
		this.practicingDays = practicingDays;
	}

	public void setPreviousPerformances(List<PreviousPerformance> previousPerformances) {
		this.previousPerformances = previousPerformances;
	}

	public void setProposalTypeId(Long proposalTypeId) {
		this.proposalTypeId = proposalTypeId;
	}

	public void setRxHabitBrandIds(List<Long> rxHabitBrandIds) {
		this.rxHabitBrandIds = rxHabitBrandIds;
	}

	public void setRxTargets(List<RxTarget> rxTargets) {
		this.rxTargets = rxTargets;
	}

	/**
	 * Each entry's doctorId is set only if a selectedDoctor was given; entries built with the
	 * no-argument constructor carry a null doctorId.
	 */
	public void setSpecialSupportProvidedDoctors(List<SpecialSupportProvidedDoctorRequest> specialSupportProvidedDoctors) {
		this.specialSupportProvidedDoctors = specialSupportProvidedDoctors;
	}

	/**
	 * @param startingMonth the startingMonth to set
	 */
	public void setStartingMonth(String startingMonth) {
		this.startingMonth = startingMonth;
	}

	/**
	 * Boxed, so null means the target was not given; no relation to patientPerDay is enforced.
	 */
	public void setTargetRxPerDay(Integer targetRxPerDay) {
		this.targetRxPerDay = targetRxPerDay;
	}
}
