/*
 * Holds one distributor record as a mutable carrier that two JSON libraries map independently:
 * Gson reads and writes the private fields under their @SerializedName names, while Jackson
 * serializes through the getters named by @JsonProperty. On top of what ApproveDTO carries, it
 * adds profile and contact strings, location, owner and licence documents, credit figures, linked
 * market and product lists, reset flags and monthly invoice and payment tallies. Each setter
 * assigns exactly one field and returns this, so values can be filled in a chain after
 * construction. No method reads any other field, so there is no derived state and no required call
 * order.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * With ignoreUnknown, Jackson skips incoming properties that match nothing here instead of
 * failing, and NON_NULL leaves every null-valued property out of Jackson output. The order list
 * makes Jackson write the named properties first in that sequence and the rest afterwards. Names
 * such as Id, Active or CreatedAt are not declared in this class, so they matter only if the
 * superclass exposes them. Gson ignores all three annotations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {
        "Id", "Name", "Code", "OwnerName", "OwnerNid", "Address", "Phone", "Mobile", "Email", "DistributorMarketList", "Active", "Deleted",
        "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"
})
public class DistributorDTO extends ApproveDTO {
    // Every field pairs with a getter carrying the same JSON name, so renaming a wire name means
    // editing both the @SerializedName here and the @JsonProperty on the getter. Changing only one
    // makes Gson and Jackson use different keys for the same value.
    @SerializedName("Organization")
    private OrganizationDTO mOrganization = null;
    @SerializedName("DistributorType")
    private DistributorTypeDTO mDistributorType = null;
    @SerializedName("Name")
    private String mName = null;
    @SerializedName("Code")
    private String mCode = null;
    @SerializedName("Address")
    private String mAddress = null;
    @SerializedName("Phone")
    private String mPhone = null;
    @SerializedName("Mobile")
    private String mMobile = null;
    @SerializedName("Email")
    private String mEmail = null;
    // Latitude, Longitude, Balance and Discount start at 0.0 rather than null, so NON_NULL still
    // emits them from a fresh object. For example, Latitude is written as 0.0 even when no
    // position was ever given, and only an explicit setLatitude(null) drops it.
    @SerializedName("Latitude")
    private Double mLatitude = (double) 0;
    @SerializedName("Longitude")
    private Double mLongitude = (double) 0;
    // TradeLicence, OwnershipDeed and Image each sit next to an ImageType string, and
    // OwnerNidImage next to NidImageType. Each pair is stored independently, so setting the
    // content never fills or clears the type.
    @SerializedName("TradeLicence")
    private String mTradeLicence = null;
    @SerializedName("TradeLicenceImageType")
    private String mTradeLicenceImageType = null;
    @SerializedName("OwnerNid")
    private String mOwnerNid = null;
    @SerializedName("NidImageType")
    private String mNidImageType = null;
    @SerializedName("OwnerNidImage")
    private String mOwnerNidImage = null;
    @SerializedName("OwnershipDeed")
    private String mOwnershipDeed = null;
    @SerializedName("OwnershipDeedImageType")
    private String mOwnershipDeedImageType = null;
    @SerializedName("OwnerName")
    private String mOwnerName = null;
    @SerializedName("Image")
    private String mImage = null;
    @SerializedName("ImageType")
    private String mImageType = null;
    // CreditLimit starts null while Balance starts at 0.0, so a fresh object sent through Jackson
    // carries a Balance key but no CreditLimit key.
    @SerializedName("CreditLimit")
    private Double mCreditLimit = null;
    @SerializedName("Balance")
    private Double mBalance = (double) 0;
    // Boxed, so this has three states: true, false and unset. Code that unboxes it, such as if
    // (dto.getCheckCredit()), throws NullPointerException when it was never set.
    @SerializedName("CheckCredit")
    private Boolean mCheckCredit = null;
    @SerializedName("Remarks")
    private String mRemarks = null;
    @SerializedName("PointName")
    private String mPointName = null;
    @SerializedName("District")
    private String mDistrict = null;
    @SerializedName("Division")
    private String mDivision = null;
    @SerializedName("Zone")
    private String mZone = null;
    @SerializedName("Country")
    private String mCountry = null;
    // The Distributor-prefixed lists and the plain MarketList, ProductLineList and
    // ProductBrandList are separate fields with different element types, and setting one never
    // fills or clears its counterpart.
    @SerializedName("DistributorMarketList")
    private List<DistributorMarketDTO> mDistributorMarketList = null;
    @SerializedName("MarketList")
    private List<MarketDTO> mMarketList = null;
    @SerializedName("Discount")
    private Double mDiscount = (double) 0;
    @SerializedName("DistributorProductLineList")
    private List<DistributorProductLineDTO> mDistributorProductLineList = null;
    @SerializedName("DistributorProductBrandList")
    private List<DistributorProductBrandDTO> mDistributorProductBrandList = null;
    @SerializedName("ProductLineList")
    private List<ProductLineDTO> mProductLineList = null;
    @SerializedName("ProductBrandList")
    private List<ProductBrandDTO> mProductBrandList = null;
    @SerializedName("DistributorUserRole")
    private UserRoleDTO mDistributorUserRole = null;
    // A string-to-string map with no fixed keys. It starts null and is left out of Jackson output
    // until a map is set, while an empty map is still written as an empty object.
    @SerializedName("AdditionalFields")
    private Map<String, String> mAdditionalFields = null;
    // The three Reset flags are boxed Booleans that stay null, and so absent from Jackson output,
    // until set. No method in this class reads them or acts on them.
    @SerializedName("ResetMarket")
    private Boolean mResetMarket = null;
    @SerializedName("ResetProductLine")
    private Boolean mResetProductLine = null;
    @SerializedName("ResetProductBrand")
    private Boolean mResetProductBrand = null;
    @SerializedName("DistributorRequestId")
    private Long mDistributorRequestId = null;
    // Due and AvailableCreditLimit are stored, not computed: nothing here derives them from
    // CreditLimit or Balance. With CreditLimit 5000.0 and Balance 1200.0, the available figure is
    // still null until someone sets it.
    @SerializedName("Due")
    private Double mDue = null;
    @SerializedName("AvailableCreditLimit")
    private Double mAvailableCreditLimit = null;

    // The monthly tallies come in count and amount pairs, with counts as Integer and amounts as
    // Double, all starting null. Nothing ties a count to its amount, so a count of 3 with a null
    // amount is a valid state, and under NON_NULL only the set half is written.
    @SerializedName("CurrentMonthInvoiceCount")
    private Integer mCurrentMonthInvoiceCount = null;
    @SerializedName("CurrentMonthInvoicedAmount")
    private Double mCurrentMonthInvoicedAmount = null;
    @SerializedName("PreviousMonthInvoiceCount")
    private Integer mPreviousMonthInvoiceCount = null;
    @SerializedName("PreviousMonthInvoicedAmount")
    private Double mPreviousMonthInvoicedAmount = null;
    @SerializedName("CurrentMonthPaymentCount")
    private Integer mCurrentMonthPaymentCount = null;
    @SerializedName("CurrentMonthPaymentAmount")
    private Double mCurrentMonthPaymentAmount = null;
    @SerializedName("PreviousMonthPaymentCount")
    private Integer mPreviousMonthPaymentCount = null;
    @SerializedName("PreviousMonthPaymentAmount")
    private Double mPreviousMonthPaymentAmount = null;

    // Returns the stored map itself, so changes the caller makes to it change this object. Null
    // means it was never set or was set to null.
    @JsonProperty("AdditionalFields")
    public Map<String, String> getAdditionalFields() {
        return mAdditionalFields;
    }

    @JsonProperty("Address")
    public String getAddress() {
        return mAddress;
    }

    @JsonProperty("AvailableCreditLimit")
    public Double getAvailableCreditLimit() {
        return mAvailableCreditLimit;
    }

    // Returns 0.0 on a fresh object but can still return null after setBalance(null), so callers
    // adding it to other amounts should not assume a value is present.
    @JsonProperty("Balance")
    public Double getBalance() {
        return mBalance;
    }

    @JsonProperty("CheckCredit")
    public Boolean getCheckCredit() {
        return mCheckCredit;
    }

    @JsonProperty("Code")
    public String getCode() {
        return mCode;
    }

    @JsonProperty("Country")
    public String getCountry() {
        return mCountry;
    }

    @JsonProperty("CreditLimit")
    public Double getCreditLimit() {
        return mCreditLimit;
    }

    @JsonProperty("CurrentMonthInvoiceCount")
    public Integer getCurrentMonthInvoiceCount() {
        return mCurrentMonthInvoiceCount;
    }

    @JsonProperty("CurrentMonthInvoicedAmount")
    public Double getCurrentMonthInvoicedAmount() {
        return mCurrentMonthInvoicedAmount;
    }

    @JsonProperty("CurrentMonthPaymentAmount")
    public Double getCurrentMonthPaymentAmount() {
        return mCurrentMonthPaymentAmount;
    }

    @JsonProperty("CurrentMonthPaymentCount")
    public Integer getCurrentMonthPaymentCount() {
        return mCurrentMonthPaymentCount;
    }

    @JsonProperty("Discount")
    public Double getDiscount() {
        return mDiscount;
    }

    // Returns the stored list or null, never an empty substitute, so a caller iterating over it
    // needs a null check first.
    @JsonProperty("DistributorMarketList")
    public List<DistributorMarketDTO> getDistributorMarketList() {
        return mDistributorMarketList;
    }

    @JsonProperty("DistributorProductBrandList")
    public List<DistributorProductBrandDTO> getDistributorProductBrandList() {
        return mDistributorProductBrandList;
    }

    @JsonProperty("DistributorProductLineList")
    public List<DistributorProductLineDTO> getDistributorProductLineList() {
        return mDistributorProductLineList;
    }

    @JsonProperty("DistributorRequestId")
    public Long getDistributorRequestId() {
        return mDistributorRequestId;
    }

    @JsonProperty("DistributorType")
    public DistributorTypeDTO getDistributorType() {
        return mDistributorType;
    }

    @JsonProperty("DistributorUserRole")
    public UserRoleDTO getDistributorUserRole() {
        return mDistributorUserRole;
    }

    @JsonProperty("District")
    public String getDistrict() {
        return mDistrict;
    }

    @JsonProperty("Division")
    public String getDivision() {
        return mDivision;
    }

    @JsonProperty("Due")
    public Double getDue() {
        return mDue;
    }

    @JsonProperty("Email")
    public String getEmail() {
        return mEmail;
    }

    @JsonProperty("Image")
    public String getImage() {
        return mImage;
    }

    @JsonProperty("ImageType")
    public String getImageType() {
        return mImageType;
    }

    // On a fresh object this returns 0.0 from the field default, not null, so a null check alone
    // cannot tell whether coordinates were supplied.
    @JsonProperty("Latitude")
    public Double getLatitude() {
        return mLatitude;
    }

    @JsonProperty("Longitude")
    public Double getLongitude() {
        return mLongitude;
    }

    @JsonProperty("MarketList")
    public List<MarketDTO> getMarketList() {
        return mMarketList;
    }

    @JsonProperty("Mobile")
    public String getMobile() {
        return mMobile;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("NidImageType")
    public String getNidImageType() {
        return mNidImageType;
    }

    // Returns the nested OrganizationDTO by reference, so edits made to it through this getter
    // show up when this record is serialized.
    @JsonProperty("Organization")
    public OrganizationDTO getOrganization() {
        return mOrganization;
    }

    @JsonProperty("OwnerName")
    public String getOwnerName() {
        return mOwnerName;
    }

    @JsonProperty("OwnerNid")
    public String getOwnerNid() {
        return mOwnerNid;
    }

    @JsonProperty("OwnerNidImage")
    public String getOwnerNidImage() {
        return mOwnerNidImage;
    }

    @JsonProperty("OwnershipDeed")
    public String getOwnershipDeed() {
        return mOwnershipDeed;
    }

    @JsonProperty("OwnershipDeedImageType")
    public String getOwnershipDeedImageType() {
        return mOwnershipDeedImageType;
    }

    @JsonProperty("Phone")
    public String getPhone() {
        return mPhone;
    }

    @JsonProperty("PointName")
    public String getPointName() {
        return mPointName;
    }

    @JsonProperty("PreviousMonthInvoiceCount")
    public Integer getPreviousMonthInvoiceCount() {
        return mPreviousMonthInvoiceCount;
    }

    @JsonProperty("PreviousMonthInvoicedAmount")
    public Double getPreviousMonthInvoicedAmount() {
        return mPreviousMonthInvoicedAmount;
    }

    @JsonProperty("PreviousMonthPaymentAmount")
    public Double getPreviousMonthPaymentAmount() {
        return mPreviousMonthPaymentAmount;
    }

    @JsonProperty("PreviousMonthPaymentCount")
    public Integer getPreviousMonthPaymentCount() {
        return mPreviousMonthPaymentCount;
    }

    @JsonProperty("ProductBrandList")
    public List<ProductBrandDTO> getProductBrandList() {
        return mProductBrandList;
    }

    @JsonProperty("ProductLineList")
    public List<ProductLineDTO> getProductLineList() {
        return mProductLineList;
    }

    @JsonProperty("Remarks")
    public String getRemarks() {
        return mRemarks;
    }

    @JsonProperty("ResetMarket")
    public Boolean getResetMarket() {
        return mResetMarket;
    }

    @JsonProperty("ResetProductBrand")
    public Boolean getResetProductBrand() {
        return mResetProductBrand;
    }

    @JsonProperty("ResetProductLine")
    public Boolean getResetProductLine() {
        return mResetProductLine;
    }

    @JsonProperty("TradeLicence")
    public String getTradeLicence() {
        return mTradeLicence;
    }

    @JsonProperty("TradeLicenceImageType")
    public String getTradeLicenceImageType() {
        return mTradeLicenceImageType;
    }

    @JsonProperty("Zone")
    public String getZone() {
        return mZone;
    }

    // Stores the caller's map itself, not a copy, and returns this so calls chain, e.g. new
    // DistributorDTO().setName(n).setCode(c).setAdditionalFields(m). Later changes the caller
    // makes to m show through here.
    public DistributorDTO setAdditionalFields(Map<String, String> additionalFields) {
        this.mAdditionalFields = additionalFields;
        return this;
    }

    public DistributorDTO setAddress(String address) {
        this.mAddress = address;
        return this;
    }

    public DistributorDTO setAvailableCreditLimit(Double availableCreditLimit) {
        this.mAvailableCreditLimit = availableCreditLimit;
        return this;
    }

    // Accepts null, which replaces the 0.0 default and removes Balance from Jackson output.
    public DistributorDTO setBalance(Double balance) {
        this.mBalance = balance;
        return this;
    }

    public DistributorDTO setCheckCredit(Boolean checkCredit) {
        this.mCheckCredit = checkCredit;
        return this;
    }

    public DistributorDTO setCode(String code) {
        this.mCode = code;
        return this;
    }

    public DistributorDTO setCountry(String country) {
        this.mCountry = country;
        return this;
    }

    // Takes the value as given, with no check against Balance, Due or AvailableCreditLimit;
    // negative and null values are stored unchanged.
    public DistributorDTO setCreditLimit(Double creditLimit) {
        this.mCreditLimit = creditLimit;
        return this;
    }

    public DistributorDTO setCurrentMonthInvoiceCount(Integer currentMonthInvoiceCount) {
        this.mCurrentMonthInvoiceCount = currentMonthInvoiceCount;
        return this;
    }

    public DistributorDTO setCurrentMonthInvoicedAmount(Double currentMonthInvoicedAmount) {
        this.mCurrentMonthInvoicedAmount = currentMonthInvoicedAmount;
        return this;
    }

    public DistributorDTO setCurrentMonthPaymentAmount(Double currentMonthPaymentAmount) {
        this.mCurrentMonthPaymentAmount = currentMonthPaymentAmount;
        return this;
    }

    public DistributorDTO setCurrentMonthPaymentCount(Integer currentMonthPaymentCount) {
        this.mCurrentMonthPaymentCount = currentMonthPaymentCount;
        return this;
    }

    public DistributorDTO setDiscount(Double discount) {
        this.mDiscount = discount;
        return this;
    }

    // Keeps a reference to the passed list, so the same list object is shared with the caller.
    // Passing null clears it.
    public DistributorDTO setDistributorMarketList(List<DistributorMarketDTO> distributorMarketList) {
        this.mDistributorMarketList = distributorMarketList;
        return this;
    }

    public DistributorDTO setDistributorProductBrandList(List<DistributorProductBrandDTO> distributorProductBrandList) {
        this.mDistributorProductBrandList = distributorProductBrandList;
        return this;
    }

    public DistributorDTO setDistributorProductLineList(List<DistributorProductLineDTO> distributorProductLineList) {
        this.mDistributorProductLineList = distributorProductLineList;
        return this;
    }

    // A boxed Long, so null is allowed and leaves DistributorRequestId out of Jackson output.
    public DistributorDTO setDistributorRequestId(Long distributorRequestId) {
        this.mDistributorRequestId = distributorRequestId;
        return this;
    }

    public DistributorDTO setDistributorType(DistributorTypeDTO distributorType) {
        this.mDistributorType = distributorType;
        return this;
    }

    public DistributorDTO setDistributorUserRole(UserRoleDTO distributorUserRole) {
        this.mDistributorUserRole = distributorUserRole;
        return this;
    }

    public DistributorDTO setDistrict(String district) {
        this.mDistrict = district;
        return this;
    }

    public DistributorDTO setDivision(String division) {
        this.mDivision = division;
        return this;
    }

    public DistributorDTO setDue(Double due) {
        this.mDue = due;
        return this;
    }

    public DistributorDTO setEmail(String email) {
        this.mEmail = email;
        return this;
    }

    public DistributorDTO setImage(String image) {
        this.mImage = image;
        return this;
    }

    public DistributorDTO setImageType(String imageType) {
        this.mImageType = imageType;
        return this;
    }

    // Stores the value with no range check, so any Double, such as 200.0, or null is kept as
    // given.
    public DistributorDTO setLatitude(Double latitude) {
        this.mLatitude = latitude;
        return this;
    }

    public DistributorDTO setLongitude(Double longitude) {
        this.mLongitude = longitude;
        return this;
    }

    public DistributorDTO setMarketList(List<MarketDTO> marketList) {
        this.mMarketList = marketList;
        return this;
    }

    public DistributorDTO setMobile(String mobile) {
        this.mMobile = mobile;
        return this;
    }

    public DistributorDTO setName(String name) {
        this.mName = name;
        return this;
    }

    public DistributorDTO setNidImageType(String nidImageType) {
        this.mNidImageType = nidImageType;
        return this;
    }

    public DistributorDTO setOrganization(OrganizationDTO organization) {
        this.mOrganization = organization;
        return this;
    }

    public DistributorDTO setOwnerName(String ownerName) {
        this.mOwnerName = ownerName;
        return this;
    }

    public DistributorDTO setOwnerNid(String ownerNid) {
        this.mOwnerNid = ownerNid;
        return this;
    }

    // Stores the string as given. NidImageType is a separate field and is not updated here.
    public DistributorDTO setOwnerNidImage(String ownerNidImage) {
        this.mOwnerNidImage = ownerNidImage;
        return this;
    }

    public DistributorDTO setOwnershipDeed(String ownershipDeed) {
        this.mOwnershipDeed = ownershipDeed;
        return this;
    }

    public DistributorDTO setOwnershipDeedImageType(String ownershipDeedImageType) {
        this.mOwnershipDeedImageType = ownershipDeedImageType;
        return this;
    }

    public DistributorDTO setPhone(String phone) {
        this.mPhone = phone;
        return this;
    }

    public DistributorDTO setPointName(String pointName) {
        this.mPointName = pointName;
        return this;
    }

    // Stores the count with no link to setPreviousMonthInvoicedAmount, so each half of the pair
    // has to be set on its own.
    public DistributorDTO setPreviousMonthInvoiceCount(Integer previousMonthInvoiceCount) {
        this.mPreviousMonthInvoiceCount = previousMonthInvoiceCount;
        return this;
    }

    public DistributorDTO setPreviousMonthInvoicedAmount(Double previousMonthInvoicedAmount) {
        this.mPreviousMonthInvoicedAmount = previousMonthInvoicedAmount;
        return this;
    }

    public DistributorDTO setPreviousMonthPaymentAmount(Double previousMonthPaymentAmount) {
        this.mPreviousMonthPaymentAmount = previousMonthPaymentAmount;
        return this;
    }

    public DistributorDTO setPreviousMonthPaymentCount(Integer previousMonthPaymentCount) {
        this.mPreviousMonthPaymentCount = previousMonthPaymentCount;
        return this;
    }

    public DistributorDTO setProductBrandList(List<ProductBrandDTO> productBrandList) {
        this.mProductBrandList = productBrandList;
        return this;
    }

    public DistributorDTO setProductLineList(List<ProductLineDTO> productLineList) {
        this.mProductLineList = productLineList;
        return this;
    }

    public DistributorDTO setRemarks(String remarks) {
        this.mRemarks = remarks;
        return this;
    }

    // Setting false and leaving null are distinct on the wire: Jackson writes false but omits
    // null.
    public DistributorDTO setResetMarket(Boolean resetMarket) {
        this.mResetMarket = resetMarket;
        return this;
    }

    public DistributorDTO setResetProductBrand(Boolean resetProductBrand) {
        this.mResetProductBrand = resetProductBrand;
        return this;
    }

    public DistributorDTO setResetProductLine(Boolean resetProductLine) {
        this.mResetProductLine = resetProductLine;
        return this;
    }

    public DistributorDTO setTradeLicence(String tradeLicence) {
        this.mTradeLicence = tradeLicence;
        return this;
    }

    public DistributorDTO setTradeLicenceImageType(String tradeLicenceImageType) {
        this.mTradeLicenceImageType = tradeLicenceImageType;
        return this;
    }

    // Zone, Division, District, Country and PointName are separate free strings, and no setter
    // checks that they agree with one another.
    public DistributorDTO setZone(String zone) {
        this.mZone = zone;
        return this;
    }
}
