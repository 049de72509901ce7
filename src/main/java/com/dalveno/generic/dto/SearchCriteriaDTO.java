/*
 * Holds search filters as one mutable bean that two JSON libraries read and write. Gson works on
 * the private fields, using the keys in their @SerializedName annotations. Jackson works through
 * the public getters and their @JsonProperty names. Callers usually start from instance() and
 * chain the setters that return this; a setter that returns void ends a chain, so the next call
 * must be a separate statement. Every field declared here starts as null. Only setFileType changes
 * its argument before storing it; every other setter stores its argument exactly as passed.
 */
package com.dalveno.generic.dto;

import app.util.CommonUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.enums.StatusFilter;

/**
 * For Jackson, ignoreUnknown lets a JSON body be read without failing even when it has keys this
 * class has no property for. NON_NULL drops every property whose getter returns null, so an unset
 * filter is absent from the output rather than written as null. Gson ignores these annotations,
 * because it reads the fields directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SearchCriteriaDTO extends BaseDTO {
	/**
	 * Holds string constants meant for the SortOrder field. Nothing in this class compares the
	 * field against them, so setSortOrder stores any string it is given, not only these values.
	 */
	public static class SortOrder {
		/**
		 * Passed to setSortOrder as is. Because the field is a plain String, a differently cased
		 * value such as "DESC" is also stored unchanged and counts as a different value from this
		 * one.
		 */
		public static final String DESCENDING = "desc";
	}

	/**
	 * Static factory that returns a new, fully unset object on every call. It lets a fluent chain
	 * such as SearchCriteriaDTO.instance().setActive(true).setPageNumber(1) start in a single
	 * expression. Nothing is cached or shared between calls.
	 */
	public static SearchCriteriaDTO instance() {
		return new SearchCriteriaDTO();
	}

	/**
	 * Boolean filters use the wrapper type, so each has three states. Null means the filter was
	 * not set, and Jackson then omits it under NON_NULL; true and false are both written out. Code
	 * that reads these getters must check for null before unboxing, or an unset flag throws a
	 * NullPointerException.
	 */
	@SerializedName("Active")
	private Boolean mActive;
	/**
	 * Typed as the StatusFilter enum rather than a string, so on read the JSON value has to map to
	 * one of that enum's constants. Active above is a separate plain Boolean, and nothing here
	 * keeps the two consistent with each other.
	 */
	@SerializedName("ActiveFilter")
	private StatusFilter mActiveFilter;
	@SerializedName("AddResourceList")
	private Boolean mAddResourceList;
	@SerializedName("Address")
	private String mAddress;
	/**
	 * ID lists, like every List field here, may be null (not set), empty, or contain duplicates.
	 * No setter filters or deduplicates them. An empty list and a null list are therefore distinct
	 * states, and only the null one is dropped by NON_NULL.
	 */
	@SerializedName("AllInMarketIdList")
	private List<Long> mAllInMarketIdList;
	@SerializedName("ApproveFilter")
	private String mApproveFilter;
	@SerializedName("Approved")
	private Boolean mApproved;
	/**
	 * AscendingOrder and DescendingOrder are string lists held apart from SortBy and SortOrder.
	 * Nothing in this class stops the same name from appearing in both lists, or stops both
	 * sorting styles from being set at once.
	 */
	@SerializedName("AscendingOrder")
	private List<String> mAscendingOrder;
	@SerializedName("AttendanceType")
	private String mAttendanceType;
	@SerializedName("AvailableForPrimaryOrder")
	private Boolean mAvailableForPrimaryOrder;
	@SerializedName("AvailableForSecondaryOrder")
	private Boolean mAvailableForSecondaryOrder;
	@SerializedName("BrandIdList")
	private List<Long> mBrandIdList;
	@SerializedName("ByOthers")
	private Boolean mByOthers;
	@SerializedName("Code")
	private String mCode;
	/**
	 * Date-like values such as CreatedOn, Date, FromDate and ToDate are stored as raw strings. No
	 * parsing or format check happens in this class, so a malformed value is carried through
	 * unchanged into both JSON outputs.
	 */
	@SerializedName("CreatedOn")
	private String mCreatedOn;
	@SerializedName("CustomerId")
	private Long mCustomerId;
	@SerializedName("CustomerTypeId")
	private Long mCustomerTypeId;
	@SerializedName("CustomerTypeName")
	private String mCustomerTypeName;
	@SerializedName("Date")
	private String mDate;
	@SerializedName("Default")
	private Boolean mDefault;
	@SerializedName("DegreeIdList")
	private List<Long> mDegreeIdList;
	@SerializedName("Deleted")
	private Boolean mDeleted;
	@SerializedName("DeliveryStatus")
	private String mDeliveryStatus;
	@SerializedName("DescendingOrder")
	private List<String> mDescendingOrder;
	@SerializedName("DiscountApplicableProduct")
	private Boolean mDiscountApplicableProduct;
	@SerializedName("DistributorId")
	private Long mDistributorId;
	@SerializedName("DistributorTypeId")
	private Long mDistributorTypeId;
	@SerializedName("DistributorTypeName")
	private String mDistributorTypeName;
	@SerializedName("Email")
	private String mEmail;
	@SerializedName("EventFilter")
	private List<String> mEventFilter;
	@SerializedName("ExpensePurposeId")
	private Long mExpensePurposeId;
	@SerializedName("ExpenseTypeId")
	private Long mExpenseTypeId;
	@SerializedName("FileType")
	private String mFileType;
	@SerializedName("FromDate")
	private String mFromDate;
	@SerializedName("FromDateTime")
	private String mFromDateTime;
	@SerializedName("Gift")
	private Boolean mGift;
	@SerializedName("HasCode")
	private Boolean mHasCode;
	@SerializedName("HasInvoice")
	private Boolean mHasInvoice;
	@SerializedName("HasSyncCode")
	private Boolean mHasSyncCode;
	/**
	 * Id is a boxed Long, so 0 and null are different states: null is left out of Jackson output,
	 * while 0 is written as a real value.
	 */
	@SerializedName("Id")
	private Long mId;
	@SerializedName("InvoiceId")
	private Long mInvoiceId;
	@SerializedName("InvoiceStatus")
	private String mInvoiceStatus;
	@SerializedName("InvoiceStatusFilter")
	private String mInvoiceStatusFilter;
	@SerializedName("IsComplete")
	private Boolean mIsComplete;
	@SerializedName("LandScape")
	private Boolean mLandScape;
	@SerializedName("LeaveTypeId")
	private Long mLeaveTypeId;
	@SerializedName("MarketId")
	private Long mMarketId;
	@SerializedName("MarketIdList")
	private List<Long> mMarketIdList;
	@SerializedName("MarketLevelId")
	private Long mMarketLevelId;
	@SerializedName("MarketName")
	private String mMarketName;
	@SerializedName("MiscellaneousType")
	private String mMiscellaneousType;
	@SerializedName("Mobile")
	private String mMobile;
	@SerializedName("ModuleId")
	private Long mModuleId;
	@SerializedName("ModuleName")
	private String mModuleName;
	/**
	 * Month and Year are boxed Integers with no range check. A Month of 13 or a negative Year is
	 * stored and serialized exactly as given.
	 */
	@SerializedName("Month")
	private Integer mMonth;
	@SerializedName("Name")
	private String mName;
	@SerializedName("Nid")
	private String mNid;
	@SerializedName("NotUserId")
	private Long mNotUserId;
	@SerializedName("Only")
	private Boolean mOnly;
	@SerializedName("OnlyInMarketIdList")
	private List<Long> mOnlyInMarketIdList;
	@SerializedName("OnlyPromotionalProduct")
	private Boolean mOnlyPromotionalProduct;
	@SerializedName("OrderId")
	private Long mOrderId;
	@SerializedName("OrderType")
	private String mOrderType;
	@SerializedName("OrganizationCode")
	private String mOrganizationCode;
	@SerializedName("OrganizationId")
	private Long mOrganizationId;
	@SerializedName("OrganizationName")
	private String mOrganizationName;
	@SerializedName("OwnerName")
	private String mOwnerName;
	@SerializedName("OwnerPhone")
	private String mOwnerPhone;
	@SerializedName("PPM")
	private Boolean mPPM;
	/**
	 * PageNumber and RecordsPerPage carry paging. Nothing here checks that they are positive or
	 * fills in defaults. A request that never sets them sends neither key through Jackson, and
	 * whether pages count from 0 or 1 is not fixed by this class.
	 */
	@SerializedName("PageNumber")
	private Integer mPageNumber;
	@SerializedName("ParentMarketId")
	private Long mParentMarketId;
	@SerializedName("Phone")
	private String mPhone;
	@SerializedName("ProductBrandId")
	private Long mProductBrandId;
	@SerializedName("ProductCode")
	private String mProductCode;
	@SerializedName("ProductGroupId")
	private Long mProductGroupId;
	@SerializedName("ProductGroupName")
	private String mProductGroupName;
	@SerializedName("ProductId")
	private Long mProductId;
	@SerializedName("ProductIdList")
	private List<Long> mProductIdList;
	@SerializedName("ProductLineId")
	private Long mProductLineId;
	@SerializedName("ProductName")
	private String mProductName;
	@SerializedName("ProductTypeId")
	private Long mProductTypeId;
	@SerializedName("ProductTypeName")
	private String mProductTypeName;
	@SerializedName("RecordsPerPage")
	private Integer mRecordsPerPage;
	@SerializedName("ResourceId")
	private Long mResourceId;
	@SerializedName("ResourceName")
	private String mResourceName;
	@SerializedName("ResourceUrl")
	private String mResourceUrl;
	/**
	 * A single string rather than a list, so any separator used to name several fields is left to
	 * the code that builds and reads it.
	 */
	@SerializedName("ResponseFields")
	private String mResponseFields;
	@SerializedName("ReturnStatusFilter")
	private String mReturnStatusFilter;
	@SerializedName("Sample")
	private Boolean mSample;
	@SerializedName("SearchKey")
	private String mSearchKey;
	@SerializedName("ShiftId")
	private Long mShiftId;
	@SerializedName("ShowAllUsers")
	private Boolean mShowAllUsers;
	/**
	 * Names a single sort key; SortOrder below carries its direction, such as
	 * SortOrder.DESCENDING. Both are free strings with no check.
	 */
	@SerializedName("SortBy")
	private String mSortBy;
	@SerializedName("SortOrder")
	private String mSortOrder;
	@SerializedName("TagIdList")
	private List<Long> mTagIdList;
	@SerializedName("Time")
	private String mTime;
	@SerializedName("ToDate")
	private String mToDate;
	@SerializedName("ToDateTime")
	private String mToDateTime;
	@SerializedName("UpdatedOn")
	private String mUpdatedOn;
	@SerializedName("UserId")
	private Long mUserId;
	@SerializedName("UserIdList")
	private List<Long> mUserIdList;
	@SerializedName("UserRoleId")
	private Long mUserRoleId;
	@SerializedName("UserRoleName")
	private String mUserRoleName;
	@SerializedName("UserType")
	private String mUserType;
	@SerializedName("VisitTypeId")
	private Long mVisitTypeId;
	@SerializedName("Year")
	private Integer mYear;

	@SerializedName("AvailableForOrder")
	private Boolean availableForOrder;

	@SerializedName("EmployeeId")
	private Long employeeId;

	@SerializedName("ExamFromDate")
	private String examFromDate;

	@SerializedName("ExamToDate")
	private String examToDate;

	@SerializedName("FromMonth")
	private Integer fromMonth;

	@SerializedName("SalesCenterId")
	private Long salesCenterId;

	@SerializedName("EmployeeRequired")
	private Boolean employeeRequired;

	@SerializedName("PrescriptionTypeId")
	private Long prescriptionTypeId;

	@SerializedName("ChemistId")
	private Long chemistId;

	@SerializedName("ChemistTypeId")
	private Long chemistTypeId;

	@SerializedName("CompetitorId")
	private Long competitorId;

	@SerializedName("CustomerRequired")
	private Boolean customerRequired;

	@SerializedName("DoctorId")
	private Long doctorId;

	@SerializedName("DoctorRequired")
	private Boolean doctorRequired;

	@SerializedName("ShowAll")
	private Boolean showAll;

	@SerializedName("SiteId")
	private Long siteId;

	@SerializedName("SiteRequired")
	private Boolean siteRequired;

	@SerializedName("SurveyTypeId")
	private Long surveyTypeId;

	@SerializedName("ToMonth")
	private Integer toMonth;

	@SerializedName("WithAccompany")
	private Boolean withAccompany;

	private Integer rank;

	@SerializedName("SubOrdinatesOnly")
	private Boolean subOrdinatesOnly;

	@JsonProperty("AvailableForOrder")
	public Boolean getAvailableForOrder() {
		return this.availableForOrder;
	}

	/**
	 * Returns the stored wrapper as is, including null when the flag was never set. An expression
	 * like if (dto.getActive()) unboxes it and throws a NullPointerException in that case, whereas
	 * Boolean.TRUE.equals(dto.getActive()) does not.
	 */
	@JsonProperty("Active")
	public Boolean getActive() {
		return this.mActive;
	}

	@JsonProperty("ActiveFilter")
	public StatusFilter getActiveFilter() {
		return this.mActiveFilter;
	}

	@JsonProperty("AddResourceList")
	public Boolean getAddResourceList() {
		return this.mAddResourceList;
	}

	@JsonProperty("Address")
	public String getAddress() {
		return this.mAddress;
	}

	/**
	 * Returns the same list object the setter stored, not a copy. A caller who adds to or clears
	 * it changes this object's filter as well.
	 */
	@JsonProperty("AllInMarketIdList")
	public List<Long> getAllInMarketIdList() {
		return this.mAllInMarketIdList;
	}

	@JsonProperty("ApproveFilter")
	public String getApproveFilter() {
		return this.mApproveFilter;
	}

	@JsonProperty("Approved")
	public Boolean getApproved() {
		return this.mApproved;
	}

	@JsonProperty("AscendingOrder")
	public List<String> getAscendingOrder() {
		return this.mAscendingOrder;
	}

	@JsonProperty("AttendanceType")
	public String getAttendanceType() {
		return this.mAttendanceType;
	}

	@JsonProperty("AvailableForPrimaryOrder")
	public Boolean getAvailableForPrimaryOrder() {
		return this.mAvailableForPrimaryOrder;
	}

	@JsonProperty("AvailableForSecondaryOrder")
	public Boolean getAvailableForSecondaryOrder() {
		return this.mAvailableForSecondaryOrder;
	}

	@JsonProperty("BrandIdList")
	public List<Long> getBrandIdList() {
		return this.mBrandIdList;
	}

	@JsonProperty("ByOthers")
	public Boolean getByOthers() {
		return this.mByOthers;
	}

	public Long getChemistId() {
		return this.chemistId;
	}

	/**
	 * The same default naming applies: Jackson uses "chemistTypeId" while Gson uses
	 * "ChemistTypeId".
	 */
	public Long getChemistTypeId() {
		return this.chemistTypeId;
	}

	@JsonProperty("Code")
	public String getCode() {
		return this.mCode;
	}

	/**
	 * Unannotated as well, so Jackson's default key is "competitorId" and Gson's is
	 * "CompetitorId".
	 */
	public Long getCompetitorId() {
		return this.competitorId;
	}

	@JsonProperty("CreatedOn")
	public String getCreatedOn() {
		return this.mCreatedOn;
	}

	@JsonProperty("CustomerId")
	public Long getCustomerId() {
		return this.mCustomerId;
	}

	/**
	 * Like the other unannotated getters, Jackson names this "customerRequired". As a Boolean it
	 * is omitted under NON_NULL while unset.
	 */
	public Boolean getCustomerRequired() {
		return this.customerRequired;
	}

	@JsonProperty("CustomerTypeId")
	public Long getCustomerTypeId() {
		return this.mCustomerTypeId;
	}

	@JsonProperty("CustomerTypeName")
	public String getCustomerTypeName() {
		return this.mCustomerTypeName;
	}

	@JsonProperty("Date")
	public String getDate() {
		return this.mDate;
	}

	@JsonProperty("Default")
	public Boolean getDefault() {
		return this.mDefault;
	}

	@JsonProperty("DegreeIdList")
	public List<Long> getDegreeIdList() {
		return this.mDegreeIdList;
	}

	@JsonProperty("Deleted")
	public Boolean getDeleted() {
		return this.mDeleted;
	}

	@JsonProperty("DeliveryStatus")
	public String getDeliveryStatus() {
		return this.mDeliveryStatus;
	}

	@JsonProperty("DescendingOrder")
	public List<String> getDescendingOrder() {
		return this.mDescendingOrder;
	}

	@JsonProperty("DiscountApplicableProduct")
	public Boolean getDiscountApplicableProduct() {
		return this.mDiscountApplicableProduct;
	}

	@JsonProperty("DistributorId")
	public Long getDistributorId() {
		return this.mDistributorId;
	}

	@JsonProperty("DistributorTypeId")
	public Long getDistributorTypeId() {
		return this.mDistributorTypeId;
	}

	@JsonProperty("DistributorTypeName")
	public String getDistributorTypeName() {
		return this.mDistributorTypeName;
	}

	public Long getDoctorId() {
		return this.doctorId;
	}

	public Boolean getDoctorRequired() {
		return this.doctorRequired;
	}

	@JsonProperty("Email")
	public String getEmail() {
		return this.mEmail;
	}

	public Long getEmployeeId() {
		return this.employeeId;
	}

	public Boolean getEmployeeRequired() {
		return this.employeeRequired;
	}

	@JsonProperty("EventFilter")
	public List<String> getEventFilter() {
		return this.mEventFilter;
	}

	/**
	 * ExamFromDate and ExamToDate are raw strings whose getters carry no annotation, so Jackson
	 * uses "examFromDate" and "examToDate". Nothing checks that the start comes before the end.
	 */
	public String getExamFromDate() {
		return this.examFromDate;
	}

	public String getExamToDate() {
		return this.examToDate;
	}

	@JsonProperty("ExpensePurposeId")
	public Long getExpensePurposeId() {
		return this.mExpensePurposeId;
	}

	@JsonProperty("ExpenseTypeId")
	public Long getExpenseTypeId() {
		return this.mExpenseTypeId;
	}

	@JsonProperty("FileType")
	public String getFileType() {
		return this.mFileType;
	}

	@JsonProperty("FromDate")
	public String getFromDate() {
		return this.mFromDate;
	}

	@JsonProperty("FromDateTime")
	public String getFromDateTime() {
		return this.mFromDateTime;
	}

	/**
	 * FromMonth and ToMonth are independent Integers. Nothing checks that FromMonth is not after
	 * ToMonth, or that either lies in a month range, so a pair such as 11 and 2 is stored exactly
	 * as given.
	 */
	public Integer getFromMonth() {
		return this.fromMonth;
	}

	public Boolean getGift() {
		return this.mGift;
	}

	@JsonProperty("HasCode")
	public Boolean getHasCode() {
		return this.mHasCode;
	}

	@JsonProperty("HasInvoice")
	public Boolean getHasInvoice() {
		return this.mHasInvoice;
	}

	@JsonProperty("HasSyncCode")
	public Boolean getHasSyncCode() {
		return this.mHasSyncCode;
	}

	@JsonProperty("Id")
	public Long getId() {
		return this.mId;
	}

	@JsonProperty("InvoiceId")
	public Long getInvoiceId() {
		return this.mInvoiceId;
	}

	@JsonProperty("InvoiceStatusEnum")
	public String getInvoiceStatus() {
		return this.mInvoiceStatus;
	}

	@JsonProperty("InvoiceStatusFilter")
	public String getInvoiceStatusFilter() {
		return this.mInvoiceStatusFilter;
	}

	@JsonProperty("IsComplete")
	public Boolean getIsComplete() {
		return this.mIsComplete;
	}

	@JsonProperty("LandScape")
	public Boolean getLandScape() {
		return this.mLandScape;
	}

	@JsonProperty("LeaveTypeId")
	public Long getLeaveTypeId() {
		return this.mLeaveTypeId;
	}

	@JsonProperty("MarketId")
	public Long getMarketId() {
		return this.mMarketId;
	}

	@JsonProperty("MarketIdList")
	public List<Long> getMarketIdList() {
		return this.mMarketIdList;
	}

	@JsonProperty("MarketLevelId")
	public Long getMarketLevelId() {
		return this.mMarketLevelId;
	}

	@JsonProperty("MarketName")
	public String getMarketName() {
		return this.mMarketName;
	}

	@JsonProperty("MiscellaneousType")
	public String getMiscellaneousType() {
		return this.mMiscellaneousType;
	}

	@JsonProperty("Mobile")
	public String getMobile() {
		return this.mMobile;
	}

	@JsonProperty("ModuleId")
	public Long getModuleId() {
		return this.mModuleId;
	}

	@JsonProperty("ModuleName")
	public String getModuleName() {
		return this.mModuleName;
	}

	@JsonProperty("Month")
	public Integer getMonth() {
		return this.mMonth;
	}

	@JsonProperty("Name")
	public String getName() {
		return this.mName;
	}

	@JsonProperty("Nid")
	public String getNid() {
		return this.mNid;
	}

	@JsonProperty("NotUserId")
	public Long getNotUserId() {
		return this.mNotUserId;
	}

	@JsonProperty("Only")
	public Boolean getOnly() {
		return this.mOnly;
	}

	@JsonProperty("OnlyInMarketIdList")
	public List<Long> getOnlyInMarketIdList() {
		return this.mOnlyInMarketIdList;
	}

	@JsonProperty("OnlyPromotionalProduct")
	public Boolean getOnlyPromotionalProduct() {
		return this.mOnlyPromotionalProduct;
	}

	@JsonProperty("OrderId")
	public Long getOrderId() {
		return this.mOrderId;
	}

	@JsonProperty("OrderType")
	public String getOrderType() {
		return this.mOrderType;
	}

	@JsonProperty("OrganizationCode")
	public String getOrganizationCode() {
		return this.mOrganizationCode;
	}

	@JsonProperty("OrganizationId")
	public Long getOrganizationId() {
		return this.mOrganizationId;
	}

	@JsonProperty("OrganizationName")
	public String getOrganizationName() {
		return this.mOrganizationName;
	}

	@JsonProperty("OwnerName")
	public String getOwnerName() {
		return this.mOwnerName;
	}

	@JsonProperty("OwnerPhone")
	public String getOwnerPhone() {
		return this.mOwnerPhone;
	}

	@JsonProperty("PPM")
	public Boolean getPPM() {
		return this.mPPM;
	}

	@JsonProperty("PageNumber")
	public Integer getPageNumber() {
		return this.mPageNumber;
	}

	@JsonProperty("ParentMarketId")
	public Long getParentMarketId() {
		return this.mParentMarketId;
	}

	@JsonProperty("Phone")
	public String getPhone() {
		return this.mPhone;
	}

	public Long getPrescriptionTypeId() {
		return this.prescriptionTypeId;
	}

	@JsonProperty("ProductBrandId")
	public Long getProductBrandId() {
		return this.mProductBrandId;
	}

	@JsonProperty("ProductCode")
	public String getProductCode() {
		return this.mProductCode;
	}

	@JsonProperty("ProductGroupId")
	public Long getProductGroupId() {
		return this.mProductGroupId;
	}

	@JsonProperty("ProductGroupName")
	public String getProductGroupName() {
		return this.mProductGroupName;
	}

	@JsonProperty("ProductId")
	public Long getProductId() {
		return this.mProductId;
	}

	@JsonProperty("ProductIdList")
	public List<Long> getProductIdList() {
		return this.mProductIdList;
	}

	@JsonProperty("ProductLineId")
	public Long getProductLineId() {
		return this.mProductLineId;
	}

	@JsonProperty("ProductName")
	public String getProductName() {
		return this.mProductName;
	}

	@JsonProperty("ProductTypeId")
	public Long getProductTypeId() {
		return this.mProductTypeId;
	}

	@JsonProperty("ProductTypeName")
	public String getProductTypeName() {
		return this.mProductTypeName;
	}

	/**
	 * Has no annotation of either kind, so both Jackson and Gson use lowercase "rank". It is the
	 * one property whose key is lowercase under both libraries.
	 */
	public Integer getRank() {
		return this.rank;
	}

	@JsonProperty("RecordsPerPage")
	public Integer getRecordsPerPage() {
		return this.mRecordsPerPage;
	}

	@JsonProperty("ResourceId")
	public Long getResourceId() {
		return this.mResourceId;
	}

	@JsonProperty("ResourceName")
	public String getResourceName() {
		return this.mResourceName;
	}

	@JsonProperty("ResourceUrl")
	public String getResourceUrl() {
		return this.mResourceUrl;
	}

	@JsonProperty("ResponseFields")
	public String getResponseFields() {
		return this.mResponseFields;
	}

	@JsonProperty("ReturnStatusFilter")
	public String getReturnStatusFilter() {
		return this.mReturnStatusFilter;
	}

	public Long getSalesCenterId() {
		return this.salesCenterId;
	}

	@JsonProperty("Sample")
	public Boolean getSample() {
		return this.mSample;
	}

	@JsonProperty("SearchKey")
	public String getSearchKey() {
		return this.mSearchKey;
	}

	@JsonProperty("ShiftId")
	public Long getShiftId() {
		return this.mShiftId;
	}

	public Boolean getShowAll() {
		return this.showAll;
	}

	@JsonProperty("ShowAllUsers")
	public Boolean getShowAllUsers() {
		return this.mShowAllUsers;
	}

	public Long getSiteId() {
		return this.siteId;
	}

	public Boolean getSiteRequired() {
		return this.siteRequired;
	}

	@JsonProperty("SortBy")
	public String getSortBy() {
		return this.mSortBy;
	}

	@JsonProperty("SortOrder")
	public String getSortOrder() {
		return this.mSortOrder;
	}

	/**
	 * Gson uses the key "SubOrdinatesOnly"; Jackson's default key from this unannotated getter is
	 * "subOrdinatesOnly".
	 */
	public Boolean getSubOrdinatesOnly() {
		return this.subOrdinatesOnly;
	}

	public Long getSurveyTypeId() {
		return this.surveyTypeId;
	}

	@JsonProperty("TagIdList")
	public List<Long> getTagIdList() {
		return this.mTagIdList;
	}

	@JsonProperty("Time")
	public String getTime() {
		return this.mTime;
	}

	@JsonProperty("ToDate")
	public String getToDate() {
		return this.mToDate;
	}

	@JsonProperty("ToDateTime")
	public String getToDateTime() {
		return this.mToDateTime;
	}

	public Integer getToMonth() {
		return this.toMonth;
	}

	@JsonProperty("UpdatedOn")
	public String getUpdatedOn() {
		return this.mUpdatedOn;
	}

	@JsonProperty("UserId")
	public Long getUserId() {
		return this.mUserId;
	}

	@JsonProperty("UserIdList")
	public List<Long> getUserIdList() {
		return this.mUserIdList;
	}

	@JsonProperty("UserRoleId")
	public Long getUserRoleId() {
		return this.mUserRoleId;
	}

	@JsonProperty("UserRoleName")
	public String getUserRoleName() {
		return this.mUserRoleName;
	}

	@JsonProperty("UserType")
	public String getUserType() {
		return this.mUserType;
	}

	@JsonProperty("VisitTypeId")
	public Long getVisitTypeId() {
		return this.mVisitTypeId;
	}

	/**
	 * Unannotated, so Jackson writes "withAccompany" while Gson writes "WithAccompany".
	 */
	public Boolean getWithAccompany() {
		return this.withAccompany;
	}

	@JsonProperty("Year")
	public Integer getYear() {
		return this.mYear;
	}

	/**
	 * A fluent setter stores the argument and returns this, so several filters can be set in one
	 * expression. It makes no copy and no check, and passing null returns the filter to its unset
	 * state.
	 */
	public SearchCriteriaDTO setActive(Boolean pActive) {
		this.mActive = pActive;
		return this;
	}

	/**
	 * Returns void, so it cannot sit in the middle of a chain. For example,
	 * instance().setActiveFilter(f).setActive(true) does not compile; the call must be a separate
	 * statement.
	 */
	public void setActiveFilter(StatusFilter pActiveFilter) {
		this.mActiveFilter = pActiveFilter;
	}

	public SearchCriteriaDTO setAddResourceList(Boolean pAddResourceList) {
		this.mAddResourceList = pAddResourceList;
		return this;
	}

	public void setAddress(String pAddress) {
		this.mAddress = pAddress;
	}
	/**
	 * Stores the caller's list reference directly. No defensive copy is taken, so a later change
	 * the caller makes to that list changes this filter too.
	 */
	public SearchCriteriaDTO setAllInMarketIdList(List<Long> pAllInMarketIdList) {

		this.mAllInMarketIdList = pAllInMarketIdList;
		return this;
	}

	public SearchCriteriaDTO setApproveFilter(String pApproveFilter) {

		this.mApproveFilter = pApproveFilter;
		return this;
	}

	public SearchCriteriaDTO setApproved(Boolean pApproved) {

		this.mApproved = pApproved;
		return this;
	}

	public SearchCriteriaDTO setAscendingOrder(List<String> pAscendingOrder) {
		this.mAscendingOrder = pAscendingOrder;
		return this;
	}

	public SearchCriteriaDTO setAttendanceType(String pAttendanceType) {
		this.mAttendanceType = pAttendanceType;
		return this;
	}

	/**
	 * This setter returns void, while setAvailableForPrimaryOrder and
	 * setAvailableForSecondaryOrder return this. When AvailableForOrder is set along with the
	 * other two, it needs its own statement.
	 */
	public void setAvailableForOrder(Boolean availableForOrder) {
		this.availableForOrder = availableForOrder;
	}

	public SearchCriteriaDTO setAvailableForPrimaryOrder(Boolean pAvailableForPrimaryOrder) {
		this.mAvailableForPrimaryOrder = pAvailableForPrimaryOrder;
		return this;
	}

	public SearchCriteriaDTO setAvailableForSecondaryOrder(Boolean pAvailableForSecondaryOrder) {
		this.mAvailableForSecondaryOrder = pAvailableForSecondaryOrder;
		return this;
	}

	public SearchCriteriaDTO setBrandIdList(List<Long> pBrandIdList) {
		this.mBrandIdList = pBrandIdList;
		return this;
	}
	public SearchCriteriaDTO setByOthers(Boolean pByOthers) {
		this.mByOthers = pByOthers;
		return this;
	}

	/**
	 * The setters for the unprefixed fields mostly return void; setRank is the only one of them
	 * that returns this.
	 */
	public void setChemistId(Long chemistId) {
		this.chemistId = chemistId;
	}

	public void setChemistTypeId(Long chemistTypeId) {
		this.chemistTypeId = chemistTypeId;
	}

	public SearchCriteriaDTO setCode(String pCode) {
		this.mCode = pCode;
		return this;
	}

	public void setCompetitorId(Long competitorId) {
		this.competitorId = competitorId;
	}

	/**
	 * A void setter, as is setUpdatedOn. In a fluent chain these two have to be called as separate
	 * statements.
	 */
	public void setCreatedOn(String pCreatedOn) {
		this.mCreatedOn = pCreatedOn;
	}

	public SearchCriteriaDTO setCustomerId(Long pCustomerId) {
		this.mCustomerId = pCustomerId;
		return this;
	}

	public void setCustomerRequired(Boolean customerRequired) {
		this.customerRequired = customerRequired;
	}

	public SearchCriteriaDTO setCustomerTypeId(Long pCustomerTypeId) {
		this.mCustomerTypeId = pCustomerTypeId;
		return this;
	}

	public SearchCriteriaDTO setCustomerTypeName(String pCustomerTypeName) {
		this.mCustomerTypeName = pCustomerTypeName;
		return this;
	}

	public SearchCriteriaDTO setDate(String pDate) {
		this.mDate = pDate;
		return this;
	}

	public SearchCriteriaDTO setDefault(Boolean pDefault) {
		this.mDefault = pDefault;
		return this;
	}

	public SearchCriteriaDTO setDegreeIdList(List<Long> pDegreeIdList) {
		this.mDegreeIdList = pDegreeIdList;
		return this;
	}

	public void setDeleted(Boolean pDeleted) {
		this.mDeleted = pDeleted;
	}

	public SearchCriteriaDTO setDeliveryStatus(String pDeliveryStatus) {
		this.mDeliveryStatus = pDeliveryStatus;
		return this;
	}

	public SearchCriteriaDTO setDescendingOrder(List<String> pDescendingOrder) {
		this.mDescendingOrder = pDescendingOrder;
		return this;
	}

	public SearchCriteriaDTO setDiscountApplicableProduct(Boolean pDiscountApplicableProduct) {
		this.mDiscountApplicableProduct = pDiscountApplicableProduct;
		return this;
	}

	public SearchCriteriaDTO setDistributorId(Long pDistributorId) {
		this.mDistributorId = pDistributorId;
		return this;
	}

	public SearchCriteriaDTO setDistributorTypeId(Long pDistributorTypeId) {
		this.mDistributorTypeId = pDistributorTypeId;
		return this;
	}

	public SearchCriteriaDTO setDistributorTypeName(String pDistributorTypeName) {
		this.mDistributorTypeName = pDistributorTypeName;
		return this;
	}

	public void setDoctorId(Long doctorId) {
		this.doctorId = doctorId;
	}

	public void setDoctorRequired(Boolean doctorRequired) {
		this.doctorRequired = doctorRequired;
	}

	public void setEmail(String pEmail) {
		this.mEmail = pEmail;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeRequired(Boolean employeeRequired) {
		this.employeeRequired = employeeRequired;
	}

	public SearchCriteriaDTO setEventFilter(List<String> pEventFilter) {
		this.mEventFilter = pEventFilter;
		return this;
	}

	public void setExamFromDate(String examFromDate) {
		this.examFromDate = examFromDate;
	}

	public void setExamToDate(String examToDate) {
		this.examToDate = examToDate;
	}

	public SearchCriteriaDTO setExpensePurposeId(Long pExpensePurposeId) {
		this.mExpensePurposeId = pExpensePurposeId;
		return this;
	}

	public SearchCriteriaDTO setExpenseTypeId(Long pExpenseTypeId) {
		this.mExpenseTypeId = pExpenseTypeId;
		return this;
	}

	/**
	 * The only setter that does not store its argument unchanged. The value passes through
	 * CommonUtils.normalize first, so getFileType returns whatever normalize produced, which may
	 * differ from the input. Gson fills fields directly without calling setters, so a value read
	 * by Gson is stored without this step.
	 */
	public SearchCriteriaDTO setFileType(String pFileType) {
		this.mFileType = CommonUtils.normalize(pFileType);
		return this;
	}

	/**
	 * FromDate and ToDate use void setters, while FromDateTime and ToDateTime return this. A range
	 * built on the date-only pair therefore takes separate statements, such as dto.setFromDate(a);
	 * dto.setToDate(b).
	 */
	public void setFromDate(String pFromDate) {
		this.mFromDate = pFromDate;
	}

	/**
	 * FromDateTime is a separate string from FromDate. Setting one does not touch the other, so
	 * both may be present in the same request.
	 */
	public SearchCriteriaDTO setFromDateTime(String pFromDateTime) {
		this.mFromDateTime = pFromDateTime;
		return this;
	}

	public void setFromMonth(Integer fromMonth) {
		this.fromMonth = fromMonth;
	}

	public SearchCriteriaDTO setGift(Boolean pGift) {
		this.mGift = pGift;
		return this;
	}
	
	public SearchCriteriaDTO setHasCode(Boolean pHasCode) {
		this.mHasCode = pHasCode;
		return this;
	}

	public SearchCriteriaDTO setHasInvoice(Boolean pHasInvoice) {
		this.mHasInvoice = pHasInvoice;
		return this;
	}

	public SearchCriteriaDTO setHasSyncCode(Boolean pHasSyncCode) {
		this.mHasSyncCode = pHasSyncCode;
		return this;
	}

	public SearchCriteriaDTO setId(Long pId) {
		this.mId = pId;
		return this;
	}

	public SearchCriteriaDTO setInvoiceId(Long pInvoiceId) {
		this.mInvoiceId = pInvoiceId;
		return this;
	}

	public SearchCriteriaDTO setInvoiceStatus(String pInvoiceStatus) {
		this.mInvoiceStatus = pInvoiceStatus;
		return this;
	}

	public SearchCriteriaDTO setInvoiceStatusFilter(String pInvoiceStatusFilter) {
		this.mInvoiceStatusFilter = pInvoiceStatusFilter;
		return this;
	}

	public SearchCriteriaDTO setIsComplete(Boolean pIsComplete) {
		this.mIsComplete = pIsComplete;
		return this;
	}

	public SearchCriteriaDTO setLandScape(Boolean pLandScape) {
		this.mLandScape = pLandScape;
		return this;
	}
	public SearchCriteriaDTO setLeaveTypeId(Long pLeaveTypeId) {
		this.mLeaveTypeId = pLeaveTypeId;
		return this;
	}
	public SearchCriteriaDTO setMarketId(Long pMarketId) {
		this.mMarketId = pMarketId;
		return this;
	}
	/**
	 * MarketIdList, AllInMarketIdList and OnlyInMarketIdList are separate fields, each with its
	 * own setter. Storing one leaves the others untouched, so any combination of the three can be
	 * sent at once.
	 */
	public SearchCriteriaDTO setMarketIdList(List<Long> pMarketIdList) {

		this.mMarketIdList = pMarketIdList;
		return this;
	}

	public SearchCriteriaDTO setMarketLevelId(Long pMarketLevelId) {

		this.mMarketLevelId = pMarketLevelId;
		return this;
	}

	public SearchCriteriaDTO setMarketName(String pMarketName) {

		this.mMarketName = pMarketName;
		return this;
	}
	public SearchCriteriaDTO setMiscellaneousType(String pMiscellaneousType) {
		this.mMiscellaneousType = pMiscellaneousType;
		return this;
	}

	public void setMobile(String pMobile) {
		this.mMobile = pMobile;
	}

	public SearchCriteriaDTO setModuleId(Long pModuleId) {
		this.mModuleId = pModuleId;
		return this;
	}

	public SearchCriteriaDTO setModuleName(String pModuleName) {
		this.mModuleName = pModuleName;
		return this;
	}

	/**
	 * No range check: setMonth(0) and setMonth(13) are both stored, and setMonth(null) clears the
	 * value.
	 */
	public SearchCriteriaDTO setMonth(Integer pMonth) {
		this.mMonth = pMonth;
		return this;
	}

	public SearchCriteriaDTO setName(String pName) {
		this.mName = pName;
		return this;
	}

	public SearchCriteriaDTO setNid(String pNid) {
		this.mNid = pNid;
		return this;
	}

	public SearchCriteriaDTO setNotUserId(Long pNotUserId) {
		this.mNotUserId = pNotUserId;
		return this;
	}

	public SearchCriteriaDTO setOnly(Boolean pOnly) {
		this.mOnly = pOnly;
		return this;
	}

	public SearchCriteriaDTO setOnlyInMarketIdList(List<Long> pOnlyInMarketIdList) {

		this.mOnlyInMarketIdList = pOnlyInMarketIdList;
		return this;
	}

	public SearchCriteriaDTO setOnlyPromotionalProduct(Boolean pOnlyPromotionalProduct) {
		this.mOnlyPromotionalProduct = pOnlyPromotionalProduct;
		return this;
	}

	public SearchCriteriaDTO setOrderId(Long pOrderId) {

		this.mOrderId = pOrderId;
		return this;
	}

	public SearchCriteriaDTO setOrderType(String pOrderType) {
		this.mOrderType = pOrderType;
		return this;
	}

	public SearchCriteriaDTO setOrganizationCode(String pOrganizationCode) {
		this.mOrganizationCode = pOrganizationCode;
		return this;
	}

	public void setOrganizationId(Long pOrganizationId) {
		this.mOrganizationId = pOrganizationId;
	}
	public SearchCriteriaDTO setOrganizationName(String pOrganizationName) {

		this.mOrganizationName = pOrganizationName;
		return this;
	}

	public SearchCriteriaDTO setOwnerName(String pOwnerName) {
		this.mOwnerName = pOwnerName;
		return this;
	}

	public SearchCriteriaDTO setOwnerPhone(String pOwnerPhone) {
		this.mOwnerPhone = pOwnerPhone;
		return this;
	}

	public SearchCriteriaDTO setPPM(Boolean pPPM) {
		this.mPPM = pPPM;
		return this;
	}
	/**
	 * Stores the page as given without clamping. setPageNumber(0) and setPageNumber(-1) are both
	 * kept and serialized.
	 */
	public SearchCriteriaDTO setPageNumber(Integer pPageNumber) {

		this.mPageNumber = pPageNumber;
		return this;
	}
	public SearchCriteriaDTO setParentMarketId(Long pParentMarketId) {
		this.mParentMarketId = pParentMarketId;
		return this;
	}
	public void setPhone(String pPhone) {
		this.mPhone = pPhone;
	}

	public void setPrescriptionTypeId(Long prescriptionTypeId) {
		this.prescriptionTypeId = prescriptionTypeId;
	}

	public SearchCriteriaDTO setProductBrandId(Long pProductBrandId) {
		this.mProductBrandId = pProductBrandId;
		return this;
	}

	public SearchCriteriaDTO setProductCode(String pProductCode) {

		this.mProductCode = pProductCode;
		return this;
	}

	public SearchCriteriaDTO setProductGroupId(Long pProductGroupId) {
		this.mProductGroupId = pProductGroupId;
		return this;
	}
	public SearchCriteriaDTO setProductGroupName(String pProductGroupName) {
		this.mProductGroupName = pProductGroupName;
		return this;
	}

	public SearchCriteriaDTO setProductId(Long pProductId) {
		this.mProductId = pProductId;
		return this;
	}

	public SearchCriteriaDTO setProductIdList(List<Long> pProductIdList) {

		this.mProductIdList = pProductIdList;
		return this;
	}

	public SearchCriteriaDTO setProductLineId(Long pProductLineId) {

		this.mProductLineId = pProductLineId;
		return this;
	}

	public SearchCriteriaDTO setProductName(String pProductName) {

		this.mProductName = pProductName;
		return this;
	}

	public SearchCriteriaDTO setProductTypeId(Long pProductTypeId) {

		this.mProductTypeId = pProductTypeId;
		return this;
	}

	public SearchCriteriaDTO setProductTypeName(String pProductTypeName) {

		this.mProductTypeName = pProductTypeName;
		return this;
	}

	/**
	 * Returns this despite its plain field name, so it chains like the m-prefixed setters. The
	 * value is keyed "rank" under both libraries.
	 */
	public SearchCriteriaDTO setRank(Integer rank) {
		this.rank = rank;
		return this;
	}

	/**
	 * Not bounded here: a count of 0 or a very large number is sent unchanged, and null drops the
	 * key from Jackson output.
	 */
	public SearchCriteriaDTO setRecordsPerPage(Integer pRecordsPerPage) {
		this.mRecordsPerPage = pRecordsPerPage;
		return this;
	}

	public SearchCriteriaDTO setResourceId(Long pResourceId) {
		this.mResourceId = pResourceId;
		return this;
	}

	public SearchCriteriaDTO setResourceName(String pResourceName) {
		this.mResourceName = pResourceName;
		return this;
	}
	public SearchCriteriaDTO setResourceUrl(String pResourceUrl) {
		this.mResourceUrl = pResourceUrl;
		return this;
	}
	/**
	 * The parameter name differs from the field, but the assignment is the same direct store used
	 * by the other setters.
	 */
	public SearchCriteriaDTO setResponseFields(String pResponse) {
		this.mResponseFields = pResponse;
		return this;
	}
	public SearchCriteriaDTO setReturnStatusFilter(String pReturnStatusFilter) {
		this.mReturnStatusFilter = pReturnStatusFilter;
		return this;
	}

	public void setSalesCenterId(Long salesCenterId) {
		this.salesCenterId = salesCenterId;
	}

	public SearchCriteriaDTO setSample(Boolean pSample) {
		this.mSample = pSample;
		return this;
	}
	public SearchCriteriaDTO setSearchKey(String pSearchKey) {
		this.mSearchKey = pSearchKey;
		return this;
	}

	public SearchCriteriaDTO setShiftId(Long pShiftId) {
		this.mShiftId = pShiftId;
		return this;
	}
	public void setShowAll(Boolean showAll) {
		this.showAll = showAll;
	}
	public SearchCriteriaDTO setShowAllUsers(Boolean pShowAllUsers) {
		this.mShowAllUsers = pShowAllUsers;
		return this;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public void setSiteRequired(Boolean siteRequired) {
		this.siteRequired = siteRequired;
	}

	/**
	 * Stored as a free string. Nothing checks it against the property names of any result type.
	 */
	public SearchCriteriaDTO setSortBy(String pSortBy) {
		this.mSortBy = pSortBy;
		return this;
	}
	/**
	 * Accepts any string, including values other than SortOrder.DESCENDING, and keeps its case, so
	 * "DESC" and "desc" are different stored values.
	 */
	public SearchCriteriaDTO setSortOrder(String pSortOrder) {
		this.mSortOrder = pSortOrder;
		return this;
	}

	public void setSubOrdinatesOnly(Boolean subOrdinatesOnly) {
		this.subOrdinatesOnly = subOrdinatesOnly;
	}

	public void setSurveyTypeId(Long surveyTypeId) {
		this.surveyTypeId = surveyTypeId;
	}

	public SearchCriteriaDTO setTagIdList(List<Long> pTagIdList) {
		this.mTagIdList = pTagIdList;
		return this;
	}

	public SearchCriteriaDTO setTime(String pTime) {
		this.mTime = pTime;
		return this;
	}

	/**
	 * A void setter, unlike setToDateTime just below; see setFromDate for the same split between
	 * the two kinds of setter.
	 */
	public void setToDate(String pToDate) {
		this.mToDate = pToDate;
	}

	public SearchCriteriaDTO setToDateTime(String pToDateTime) {
		this.mToDateTime = pToDateTime;
		return this;
	}

	/**
	 * Pairs with setFromMonth. Nothing checks that the resulting month span is non-empty or in
	 * order.
	 */
	public void setToMonth(Integer toMonth) {
		this.toMonth = toMonth;
	}

	public void setUpdatedOn(String pUpdatedOn) {
		this.mUpdatedOn = pUpdatedOn;
	}
	/**
	 * UserId, UserIdList and NotUserId are three independent fields. Setting a single id does not
	 * clear the list, so both can be sent together, and nothing in this class reconciles them.
	 */
	public SearchCriteriaDTO setUserId(Long pUserId) {
		this.mUserId = pUserId;
		return this;
	}
	public SearchCriteriaDTO setUserIdList(List<Long> pUserIdList) {
		this.mUserIdList = pUserIdList;
		return this;
	}

	public SearchCriteriaDTO setUserRoleId(Long pUserRoleId) {
		this.mUserRoleId = pUserRoleId;
		return this;
	}

	public SearchCriteriaDTO setUserRoleName(String pUserRoleName) {
		this.mUserRoleName = pUserRoleName;
		return this;
	}
	public SearchCriteriaDTO setUserType(String pUserType) {
		this.mUserType = pUserType;
		return this;
	}

	public SearchCriteriaDTO setVisitTypeId(Long pVisitTypeId) {
		this.mVisitTypeId = pVisitTypeId;
		return this;
	}

	public void setWithAccompany(Boolean withAccompany) {
		this.withAccompany = withAccompany;
	}

	/**
	 * Like setMonth, stores the year without a range check. setYear(0) is kept as a real value,
	 * distinct from null.
	 */
	public SearchCriteriaDTO setYear(Integer pYear) {
		this.mYear = pYear;
		return this;
	}

}
