/*
 * Carries the full detail of one doctor service proposal as a tree of mutable, Serializable beans.
 * The top-level object holds the proposal's own scalar fields and references to nested static
 * types for the doctor, user, market, chamber, Rx targets, previous service and performance, other
 * and special-support doctors, and adjacent chemists. Data goes in and out only through plain
 * accessors, which store and return references exactly as given, with no validation, copying or
 * derived values. Every field is a wrapper, String, enum or List, so null stands for an absent
 * value. ParentMarketDto, DoctorDegreeDto and DoctorSpecialityDto have no accessors, and ItemDto
 * is filled only through its constructor.
 */
package com.dalveno.generic.dto.doctorDonation;

import java.io.Serializable;
import java.util.List;

import app.enums.ScheduleDay;
import app.enums.Recurrence;

/**
 * 
 * DTO to hold details of a doctor service proposal
 * 
 *
 */
public class DoctorServiceProposalDetailDto implements Serializable {

	/**
	 * The same nested DoctorDto type is reused by SpecialSupportDoctorDto and
	 * OtherDonationDoctorDto, so a change to its fields affects all three places.
	 */
	private DoctorDto doctor;
	/**
	 * This field uses this class's own nested UserDto. forwardedBy and approvedBy use
	 * DoctorServiceProposalListDto.UserDto, which is a separately declared type, so a value of one
	 * cannot simply be assigned to the other.
	 */
	private UserDto user;
	private DoctorServiceProposalTypeDto proposalType;
	/**
	 * The amount is paired with paymentFrequency as a Recurrence enum. PreviousServiceDto keeps
	 * its frequency as a plain String, so copying between the two needs a conversion.
	 */
	private Double paymentAmount;
	private Recurrence paymentFrequency;
	private ItemDto paymentMethod;
	/**
	 * Because this is an Integer, unboxing a null value into an int throws NullPointerException.
	 * The same holds for every wrapper field here.
	 */
	private Integer patientPerDay;
	/**
	 * Year-month values are free Strings. Nothing here checks their format or that the start comes
	 * before the end, so whatever the producer writes passes through unchanged.
	 */
	private String startingYearMonth;
	private String endingYearMonth;
	private String hospitalName;
	private String hospitalDesignation;
	private String hospitalAddress;
	/**
	 * This daily target is an Integer, while the per-brand target in RxTargetDto is a String. The
	 * two are not kept consistent by this class.
	 */
	private Integer targetRxPerDay;
	private MarketDto market;
	private ChamberDto chamber;
	/**
	 * Per-brand targets are brand and target pairs. rxHabitBrands below holds only brand
	 * references as ItemDto.
	 */
	private List<RxTargetDto> rxBrandTargets;
	private List<ItemDto> rxHabitBrands;
	private PreviousServiceDto previousService;
	private List<PreviousPerformanceDto> previousPerformances;
	private List<OtherDonationDoctorDto> otherDonationDoctors;
	private Double expectedBusiness;
	/**
	 * The text form and adjacentChemistList are independent fields. Setting one never fills or
	 * clears the other.
	 */
	private String adjacentChemistsText;
	private List<AdjacentChemistDto> adjacentChemistList;
	private String description;
	/**
	 * These timestamps are kept as Strings and are never parsed here. Any ordering or comparison
	 * must be done by the caller.
	 */
	private String createdAt;
	/**
	 * Boolean is three-valued here: null, true or false. A test such as if (getCanApprove())
	 * throws NullPointerException when the field was never set.
	 */
	private Boolean canApprove;
	private String forwardedAt;
	private String approvedAt;
	/**
	 * isForwarded and isApproved are exposed through getForwarded/setForwarded and
	 * getApproved/setApproved. Under JavaBeans naming, the properties are therefore "forwarded"
	 * and "approved", not "isForwarded" and "isApproved".
	 */
	private Boolean isForwarded;
	private Boolean isApproved;
	private List<SpecialSupportDoctorDto> specialSupportDoctors;
	private DoctorServiceProposalListDto.UserDto forwardedBy;
	private DoctorServiceProposalListDto.UserDto approvedBy;

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes elements
	 * changes this DTO's content. Every List getter in this file behaves the same way.
	 */
	public List<AdjacentChemistDto> getAdjacentChemistList() {
		return adjacentChemistList;
	}

	public String getAdjacentChemistsText() {
		return adjacentChemistsText;
	}

	/**
	 * Returns isApproved as is, and may return null.
	 */
	public Boolean getApproved() {
		return isApproved;
	}

	public String getApprovedAt() {
		return approvedAt;
	}

	public DoctorServiceProposalListDto.UserDto getApprovedBy() {
		return approvedBy;
	}

	public Boolean getCanApprove() {
		return canApprove;
	}

	public ChamberDto getChamber() {
		return chamber;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	public DoctorDto getDoctor() {
		return doctor;
	}

	public String getEndingYearMonth() {
		return endingYearMonth;
	}

	public Double getExpectedBusiness() {
		return expectedBusiness;
	}

	/**
	 * Returns isForwarded as is, and may return null.
	 */
	public Boolean getForwarded() {
		return isForwarded;
	}

	public String getForwardedAt() {
		return forwardedAt;
	}

	public DoctorServiceProposalListDto.UserDto getForwardedBy() {
		return forwardedBy;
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

	public MarketDto getMarket() {
		return market;
	}

	public List<OtherDonationDoctorDto> getOtherDonationDoctors() {
		return otherDonationDoctors;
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

	public ItemDto getPaymentMethod() {
		return paymentMethod;
	}

	public List<PreviousPerformanceDto> getPreviousPerformances() {
		return previousPerformances;
	}

	public PreviousServiceDto getPreviousService() {
		return previousService;
	}

	public DoctorServiceProposalTypeDto getProposalType() {
		return proposalType;
	}

	public List<RxTargetDto> getRxBrandTargets() {
		return rxBrandTargets;
	}

	public List<ItemDto> getRxHabitBrands() {
		return rxHabitBrands;
	}

	public List<SpecialSupportDoctorDto> getSpecialSupportDoctors() {
		return specialSupportDoctors;
	}

	public String getStartingYearMonth() {
		return startingYearMonth;
	}

	public Integer getTargetRxPerDay() {
		return targetRxPerDay;
	}

	public UserDto getUser() {
		return user;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show through this object. Null is accepted and returned later unchanged.
	 */
	public void setAdjacentChemistList(List<AdjacentChemistDto> adjacentChemistList) {
		this.adjacentChemistList = adjacentChemistList;
	}

	public void setAdjacentChemistsText(String adjacentChemistsText) {
		this.adjacentChemistsText = adjacentChemistsText;
	}

	/**
	 * The parameter shares the field's name, so this.isApproved is needed to write the field
	 * rather than reassign the parameter.
	 */
	public void setApproved(Boolean isApproved) {
		this.isApproved = isApproved;
	}

	public void setApprovedAt(String approvedAt) {
		this.approvedAt = approvedAt;
	}

	public void setApprovedBy(DoctorServiceProposalListDto.UserDto approvedBy) {
		this.approvedBy = approvedBy;
	}

	public void setCanApprove(Boolean canApprove) {
		this.canApprove = canApprove;
	}

	public void setChamber(ChamberDto chamber) {
		this.chamber = chamber;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDoctor(DoctorDto doctor) {
		this.doctor = doctor;
	}

	public void setEndingYearMonth(String endingYearMonth) {
		this.endingYearMonth = endingYearMonth;
	}

	public void setExpectedBusiness(Double expectedBusiness) {
		this.expectedBusiness = expectedBusiness;
	}

	/**
	 * The parameter shares the field's name, so this.isForwarded is needed to write the field
	 * rather than reassign the parameter.
	 */
	public void setForwarded(Boolean isForwarded) {
		this.isForwarded = isForwarded;
	}

	public void setForwardedAt(String forwardedAt) {
		this.forwardedAt = forwardedAt;
	}

	public void setForwardedBy(DoctorServiceProposalListDto.UserDto forwardedBy) {
		this.forwardedBy = forwardedBy;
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

	public void setMarket(MarketDto market) {
		this.market = market;
	}

	public void setOtherDonationDoctors(List<OtherDonationDoctorDto> otherDonationDoctors) {
		this.otherDonationDoctors = otherDonationDoctors;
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

	public void setPaymentMethod(ItemDto paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPreviousPerformances(List<PreviousPerformanceDto> previousPerformances) {
		this.previousPerformances = previousPerformances;
	}

	public void setPreviousService(PreviousServiceDto previousService) {
		this.previousService = previousService;
	}

	public void setProposalType(DoctorServiceProposalTypeDto proposalType) {
		this.proposalType = proposalType;
	}

	public void setRxBrandTargets(List<RxTargetDto> rxBrandTargets) {
		this.rxBrandTargets = rxBrandTargets;
	}

	public void setRxHabitBrands(List<ItemDto> rxHabitBrands) {
		this.rxHabitBrands = rxHabitBrands;
	}

	public void setSpecialSupportDoctors(List<SpecialSupportDoctorDto> specialSupportDoctors) {
		this.specialSupportDoctors = specialSupportDoctors;
	}

	public void setStartingYearMonth(String startingYearMonth) {
		this.startingYearMonth = startingYearMonth;
	}

	public void setTargetRxPerDay(Integer targetRxPerDay) {
		this.targetRxPerDay = targetRxPerDay;
	}

	public void setUser(UserDto user) {
		this.user = user;
	}

	/**
	 * A mutable holder for one chemist entry in adjacentChemistList. It declares Serializable,
	 * like the other nested types. Its fields have package-private access, so code in the same
	 * package can read and write them without the accessors.
	 */
	public static class AdjacentChemistDto implements Serializable {
		String address;
		String code;
		Long id;
		/**
		 * The coordinates are stored as given, with no range check, and each may be null
		 * independently of the other.
		 */
		Double latitude;
		Double longitude;
		String name;

		public String getAddress() {
			return address;
		}

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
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

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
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

	/**
	 * Holds one period's performance row inside previousPerformances. Nothing here derives
	 * achievement or dccPercent from sales, target or dccSales, so each holds only what the
	 * producer set.
	 */
	public static class PreviousPerformanceDto implements Serializable {

		private Double achievement;
		private Double dccPercent;
		private Double dccSales;
		private Long id;
		private Integer numberOfDcc;
		private String remarks;
		private Double sales;
		private Double target;
		/**
		 * The period key is a String. The list's order and whether periods repeat are not enforced
		 * here.
		 */
		private String yearMonth;

		public Double getAchievement() {
			return achievement;
		}

		public Double getDccPercent() {
			return dccPercent;
		}

		public Double getDccSales() {
			return dccSales;
		}

		public Long getId() {
			return id;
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

		public void setId(Long id) {
			this.id = id;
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
	 * Holds one entry of specialSupportDoctors. It carries its own doctor and patientPerDay,
	 * separate from the outer proposal's doctor and count, and typeOfService is free text.
	 */
	public static class SpecialSupportDoctorDto implements Serializable {

		private Double cost;
		private DoctorDto doctor;
		private Long id;
		private Integer patientPerDay;
		private String programName;
		private String typeOfService;

		public Double getCost() {
			return cost;
		}

		public DoctorDto getDoctor() {
			return doctor;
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

		public String getTypeOfService() {
			return typeOfService;
		}

		public void setCost(Double cost) {
			this.cost = cost;
		}

		public void setDoctor(DoctorDto doctor) {
			this.doctor = doctor;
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

		public void setTypeOfService(String typeOfService) {
			this.typeOfService = typeOfService;
		}

	}

	/**
	 * Summarises another doctor's proposal with the same doctor, type, amount and year-month range
	 * fields as the outer class, but with no id and no frequency or payment method.
	 */
	public static class OtherDonationDoctorDto implements Serializable {
		private DoctorDto doctor;
		private String endingYearMonth;
		private Double paymentAmount;
		private DoctorServiceProposalTypeDto proposalType;
		private String startingYearMonth;

		public DoctorDto getDoctor() {
			return doctor;
		}

		public String getEndingYearMonth() {
			return endingYearMonth;
		}

		public Double getPaymentAmount() {
			return paymentAmount;
		}

		public DoctorServiceProposalTypeDto getProposalType() {
			return proposalType;
		}

		public String getStartingYearMonth() {
			return startingYearMonth;
		}

		public void setDoctor(DoctorDto doctor) {
			this.doctor = doctor;
		}

		public void setEndingYearMonth(String endingYearMonth) {
			this.endingYearMonth = endingYearMonth;
		}

		public void setPaymentAmount(Double paymentAmount) {
			this.paymentAmount = paymentAmount;
		}

		public void setProposalType(DoctorServiceProposalTypeDto proposalType) {
			this.proposalType = proposalType;
		}

		public void setStartingYearMonth(String startingYearMonth) {
			this.startingYearMonth = startingYearMonth;
		}

	}

	/**
	 * Pairs a brand with its target. The target is a String, so a caller needing a number must
	 * handle null and non-numeric text itself.
	 */
	public static class RxTargetDto implements Serializable {
		private ItemDto brand;
		private String target;

		public ItemDto getBrand() {
			return brand;
		}

		public String getTarget() {
			return target;
		}

		public void setBrand(ItemDto brand) {
			this.brand = brand;
		}

		public void setTarget(String target) {
			this.target = target;
		}

	}

	/**
	 * Keeps frequency as a String and the payment method as DoctorPaymentMethodDto, unlike the
	 * outer Recurrence and ItemDto fields. Values therefore cannot be copied directly between the
	 * previous and current service.
	 */
	public static class PreviousServiceDto implements Serializable {
		private String endingYearMonth;
		private Long id;
		private Double paymentAmount;
		private String paymentFrequency;
		private DoctorPaymentMethodDto paymentMethod;
		private String startingYearMonth;

		public String getEndingYearMonth() {
			return endingYearMonth;
		}

		public Long getId() {
			return id;
		}

		public Double getPaymentAmount() {
			return paymentAmount;
		}

		public String getPaymentFrequency() {
			return paymentFrequency;
		}

		public DoctorPaymentMethodDto getPaymentMethod() {
			return paymentMethod;
		}

		public String getStartingYearMonth() {
			return startingYearMonth;
		}

		public void setEndingYearMonth(String endingYearMonth) {
			this.endingYearMonth = endingYearMonth;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setPaymentAmount(Double paymentAmount) {
			this.paymentAmount = paymentAmount;
		}

		public void setPaymentFrequency(String paymentFrequency) {
			this.paymentFrequency = paymentFrequency;
		}

		public void setPaymentMethod(DoctorPaymentMethodDto paymentMethod) {
			this.paymentMethod = paymentMethod;
		}

		public void setStartingYearMonth(String startingYearMonth) {
			this.startingYearMonth = startingYearMonth;
		}

	}

	/**
	 * Unlike ParentMarketDto, this type has no id field. It identifies the market by code and name
	 * and carries its ancestors in parentMarketList.
	 */
	public static class MarketDto implements Serializable {
		private String code;
		private MarketLevelDto marketLevel;
		private String name;
		/**
		 * The ancestor order is whatever the producer supplied. Nothing here sorts the entries by
		 * levelRank.
		 */
		private List<ParentMarketDto> parentMarketList;

		public String getCode() {
			return code;
		}

		public MarketLevelDto getMarketLevel() {
			return marketLevel;
		}

		public String getName() {
			return name;
		}

		public List<ParentMarketDto> getParentMarketList() {
			return parentMarketList;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setMarketLevel(MarketLevelDto marketLevel) {
			this.marketLevel = marketLevel;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setParentMarketList(List<ParentMarketDto> parentMarketList) {
			this.parentMarketList = parentMarketList;
		}

		/**
		 * Its fields are private and it has no accessors or constructor. Code elsewhere in this
		 * top-level class can still reach them, because Java lets an enclosing class access its
		 * nested members' private fields; any other code would need reflective field access.
		 */
		public static class ParentMarketDto implements Serializable {
			private String code;
			private Long id;
			private MarketLevelDto marketLevel;
			private String name;

		}

		/**
		 * Holds the level of a market or a parent market, and is shared by both through
		 * marketLevel. levelRank is an Integer that may be null, and this class gives no meaning
		 * to its ordering.
		 */
		public static class MarketLevelDto implements Serializable {
			private Long id;
			private Integer levelRank;
			private String name;

			public Long getId() {
				return id;
			}

			public Integer getLevelRank() {
				return levelRank;
			}

			public String getName() {
				return name;
			}

			public void setId(Long id) {
				this.id = id;
			}

			public void setLevelRank(Integer levelRank) {
				this.levelRank = levelRank;
			}

			public void setName(String name) {
				this.name = name;
			}

		}

	}

	public static class ChamberDto implements Serializable {

		private String address;
		/**
		 * Holds the chamber's weekly schedule, one DoctorPracticeDayDto per entry. Duplicate days
		 * are not prevented.
		 */
		private List<DoctorPracticeDayDto> doctorPracticeDays;
		private Long id;
		private String name;
		private String phone;

		public String getAddress() {
			return address;
		}

		public List<DoctorPracticeDayDto> getDoctorPracticeDays() {
			return doctorPracticeDays;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getPhone() {
			return phone;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setDoctorPracticeDays(List<DoctorPracticeDayDto> doctorPracticeDays) {
			this.doctorPracticeDays = doctorPracticeDays;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		/**
		 * The day is a ScheduleDay enum, but the start and end times are plain Strings. Nothing
		 * checks their format or that startTime falls before endTime.
		 */
		public static class DoctorPracticeDayDto implements Serializable {
			private ScheduleDay day;
			private String endTime;
			private Long id;
			private String startTime;

			public ScheduleDay getDay() {
				return day;
			}

			public String getEndTime() {
				return endTime;
			}

			public Long getId() {
				return id;
			}

			public String getStartTime() {
				return startTime;
			}

			public void setDay(ScheduleDay day) {
				this.day = day;
			}

			public void setEndTime(String endTime) {
				this.endTime = endTime;
			}

			public void setId(Long id) {
				this.id = id;
			}

			public void setStartTime(String startTime) {
				this.startTime = startTime;
			}

		}

	}

	public static class DoctorDto implements Serializable {

		private String code;
		/**
		 * Degrees and specialities are held as lists of wrapper types. Each wrapper pairs its own
		 * id with an ItemDto reference.
		 */
		private List<DoctorDegreeDto> doctorDegreeList;
		private List<DoctorSpecialityDto> doctorSpecialityList;
		private Long id;
		private String name;

		public String getCode() {
			return code;
		}

		public List<DoctorDegreeDto> getDoctorDegreeList() {
			return doctorDegreeList;
		}

		public List<DoctorSpecialityDto> getDoctorSpecialityList() {
			return doctorSpecialityList;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setDoctorDegreeList(List<DoctorDegreeDto> doctorDegreeList) {
			this.doctorDegreeList = doctorDegreeList;
		}

		public void setDoctorSpecialityList(List<DoctorSpecialityDto> doctorSpecialityList) {
			this.doctorSpecialityList = doctorSpecialityList;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Like ParentMarketDto, this type declares private fields with no accessors or
		 * constructor, so only this top-level class or reflective field access can read or fill
		 * them.
		 */
		public static class DoctorDegreeDto implements Serializable {
			private ItemDto degree;
			private Long id;

		}

		/**
		 * This type has the same shape as DoctorDegreeDto, with speciality in place of degree.
		 */
		public static class DoctorSpecialityDto implements Serializable {
			private Long id;
			private ItemDto speciality;

		}

	}

	public static class UserDto implements Serializable {
		private String code;
		private Long id;
		/**
		 * The joining date and mobile number are free Strings and are not parsed or validated.
		 */
		private String joiningDate;
		private String mobile;
		private String name;
		private ItemDto userRole;

		public String getCode() {
			return code;
		}

		public Long getId() {
			return id;
		}

		public String getJoiningDate() {
			return joiningDate;
		}

		public String getMobile() {
			return mobile;
		}

		public String getName() {
			return name;
		}

		public ItemDto getUserRole() {
			return userRole;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setJoiningDate(String joiningDate) {
			this.joiningDate = joiningDate;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUserRole(ItemDto userRole) {
			this.userRole = userRole;
		}

	}

	/**
	 * Serves as the shared id and name pair for the payment method, Rx habit brands, Rx target
	 * brands, user role, degrees and specialities.
	 */
	public static class ItemDto implements Serializable {

		private Long id;
		private String name;

		/**
		 * Leaves both id and name null. Since there are no setters, such an instance stays empty
		 * unless its fields are written by direct or reflective field access.
		 */
		public ItemDto() {
		}

		/**
		 * Stores both values as given, with no null check. This is the only way ordinary code can
		 * give an ItemDto its content.
		 */
		public ItemDto(Long id, String name) {
			this.id = id;
			this.name = name;
		}

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

	}
}
