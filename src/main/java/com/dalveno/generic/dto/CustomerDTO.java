package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Organization", "CustomerName", "CustomerPhone", "OwnerName", "OwnerPhone",
		"CustomerCode", "Address", "Image", "Latitude", "Longitude", "Balance", "Due", "CreditLimit", "CheckCredit",
		"CustomerMarketList", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class CustomerDTO extends ApproveDTO {

	// The map is only stored by reference, so a caller that changes it afterwards changes this DTO
	// as well.
	@SerializedName("AdditionalFields")
	private Map<String, String> mAdditionalFields;
	@SerializedName("Address")
	private String mAddress;
	// All numeric and flag fields are boxed types, so null means "not sent". Together with
	// NON_NULL, that keeps a partial update from writing zero or false over stored values.
	@SerializedName("Balance")
	private Double mBalance;
	// A null flag is different from false here. Code that unboxes it without a null check throws
	// NullPointerException.
	@SerializedName("CheckCredit")
	private Boolean mCheckCredit;
	@SerializedName("CreditLimit")
	private Double mCreditLimit;
	@SerializedName("CurrentMonthInvoiceCount")
	private Integer mCurrentMonthInvoiceCount;
	@SerializedName("CurrentMonthInvoicedAmount")
	private Double mCurrentMonthInvoicedAmount;
	@SerializedName("CurrentMonthPaymentAmount")
	private Double mCurrentMonthPaymentAmount;
	@SerializedName("CurrentMonthPaymentCount")
	private Integer mCurrentMonthPaymentCount;
	@SerializedName("CustomerCode")
	private String mCustomerCode;
	// Every list here is kept by reference and may be null. With NON_NULL a null list is left out
	// of the output, but an empty list is still written as [].
	@SerializedName("CustomerDistributorList")
	private List<CustomerDistributorDTO> mCustomerDistributorList;
	@SerializedName("CustomerMarketList")
	private List<CustomerMarketDTO> mCustomerMarketList;
	@SerializedName("CustomerName")
	private String mCustomerName;
	@SerializedName("CustomerPhone")
	private String mCustomerPhone;
	@SerializedName("CustomerProductBrandList")
	private List<CustomerProductBrandDTO> mCustomerProductBrandList;
	@SerializedName("CustomerProductLineList")
	private List<CustomerProductLineDTO> mCustomerProductLineList;
	@SerializedName("CustomerType")
	private CustomerTypeDTO mCustomerType;
	@SerializedName("Discount")
	private Double mDiscount;
	@SerializedName("DistributorList")
	private List<DistributorDTO> mDistributorList;
	@SerializedName("Due")
	private Double mDue;
	@SerializedName("Email")
	private String mEmail;
	@SerializedName("Image")
	private String mImage;
	@SerializedName("ImageType")
	private String mImageType;
	// Latitude and longitude are accepted unchecked, so any double, including NaN, can be stored.
	@SerializedName("Latitude")
	private Double mLatitude;
	@SerializedName("Longitude")
	private Double mLongitude;
	@SerializedName("MarketList")
	private List<MarketDTO> mMarketList;
	@SerializedName("Mobile")
	private String mMobile;
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;
	@SerializedName("OwnerName")
	private String mOwnerName;
	@SerializedName("OwnerPhone")
	private String mOwnerPhone;
	@SerializedName("PointName")
	private String mPointName;
	@SerializedName("PreviousMonthInvoiceCount")
	private Integer mPreviousMonthInvoiceCount;
	@SerializedName("PreviousMonthInvoicedAmount")
	private Double mPreviousMonthInvoicedAmount;
	@SerializedName("PreviousMonthPaymentAmount")
	private Double mPreviousMonthPaymentAmount;
	@SerializedName("PreviousMonthPaymentCount")
	private Integer mPreviousMonthPaymentCount;
	@SerializedName("ProductBrandList")
	private List<ProductBrandDTO> mProductBrandList;
	@SerializedName("ProductLineList")
	private List<ProductLineDTO> mProductLineList;
	// This reset flag and the two below are separate from the lists they sit beside. Setting a
	// list does not set its reset flag, and setting the flag does not change the list.
	@SerializedName("ResetDistributor")
	private Boolean mResetDistributor;
	@SerializedName("ResetMarket")
	private Boolean mResetMarket;
	@SerializedName("ResetProductLine")
	private Boolean mResetProductLine;
	@SerializedName("ShopSpecialArea")
	private Integer mShopSpecialArea;
	@SerializedName("ShopSpecialAreaNote")
	private String mShopSpecialAreaNote;
	@SerializedName("TradeLicenseImage")
	private String mTradeLicenseImage;
	@SerializedName("TradeLicenseImageType")
	private String mTradeLicenseImageType;
	// Note that this key is spelled "Licence" while TradeLicenseImage uses "License". The wire
	// name must match exactly for both Gson and Jackson.
	@SerializedName("UploadedImage")
	private String mUploadedImage;
	@SerializedName("UploadedTradeLicenceImage")
	private String mUploadedTradeLicenceImage;

	/**
	 * @return the additionalFields
	 */
	@JsonProperty("AdditionalFields")
	public Map<String, String> getAdditionalFields() {
		return mAdditionalFields;
	}

	/**
	 * @return the address
	 */
	@JsonProperty("Address")
	public String getAddress() {
		return mAddress;
	}

	/**
	 * @return the balance
	 */
	@JsonProperty("Balance")
	public Double getBalance() {
		return mBalance;
	}

	/**
	 * @return the checkCredit
	 */
	@JsonProperty("CheckCredit")
	public Boolean getCheckCredit() {
		return mCheckCredit;
	}

	/**
	 * @return the creditLimit
	 */
	@JsonProperty("CreditLimit")
	public Double getCreditLimit() {
		return mCreditLimit;
	}

	/**
	 * @return the currentMonthInvoiceCount
	 */
	@JsonProperty("CurrentMonthInvoiceCount")
	public Integer getCurrentMonthInvoiceCount() {
		return mCurrentMonthInvoiceCount;
	}

	/**
	 * @return the currentMonthInvoicedAmount
	 */
	@JsonProperty("CurrentMonthInvoicedAmount")
	public Double getCurrentMonthInvoicedAmount() {
		return mCurrentMonthInvoicedAmount;
	}

	/**
	 * @return the currentMonthPaymentAmount
	 */
	@JsonProperty("CurrentMonthPaymentAmount")
	public Double getCurrentMonthPaymentAmount() {
		return mCurrentMonthPaymentAmount;
	}

	/**
	 * @return the currentMonthPaymentCount
	 */
	@JsonProperty("CurrentMonthPaymentCount")
	public Integer getCurrentMonthPaymentCount() {
		return mCurrentMonthPaymentCount;
	}

	/**
	 * @return the customerCode
	 */
	@JsonProperty("CustomerCode")
	public String getCustomerCode() {
		return mCustomerCode;
	}

	/**
	 * @return the customerDistributorList
	 */
	@JsonProperty("CustomerDistributorList")
	public List<CustomerDistributorDTO> getCustomerDistributorList() {
		return mCustomerDistributorList;
	}

	/**
	 * @return the customerMarketList
	 */
	@JsonProperty("CustomerMarketList")
	public List<CustomerMarketDTO> getCustomerMarketList() {
		return mCustomerMarketList;
	}

	/**
	 * @return the customerName
	 */
	@JsonProperty("CustomerName")
	public String getCustomerName() {
		return mCustomerName;
	}

	/**
	 * @return the customerPhone
	 */
	@JsonProperty("CustomerPhone")
	public String getCustomerPhone() {
		return mCustomerPhone;
	}

	/**
	 * @return the customerProductBrandList
	 */
	@JsonProperty("CustomerProductBrandList")
	public List<CustomerProductBrandDTO> getCustomerProductBrandList() {
		return mCustomerProductBrandList;
	}

	/**
	 * @return the customerProductLineList
	 */
	@JsonProperty("CustomerProductLineList")
	public List<CustomerProductLineDTO> getCustomerProductLineList() {
		return mCustomerProductLineList;
	}

	/**
	 * @return the customerType
	 */
	@JsonProperty("CustomerType")
	public CustomerTypeDTO getCustomerType() {
		return mCustomerType;
	}

	/**
	 * @return the discount
	 */
	@JsonProperty("Discount")
	public Double getDiscount() {
		return mDiscount;
	}

	/**
	 * @return the distributorList
	 */
	@JsonProperty("DistributorList")
	public List<DistributorDTO> getDistributorList() {
		return mDistributorList;
	}

	/**
	 * @return the due
	 */
	@JsonProperty("Due")
	public Double getDue() {
		return mDue;
	}

	/**
	 * @return the email
	 */
	@JsonProperty("Email")
	public String getEmail() {
		return mEmail;
	}

	/**
	 * @return the image
	 */
	@JsonProperty("Image")
	public String getImage() {
		return mImage;
	}

	/**
	 * @return the imageType
	 */
	@JsonProperty("ImageType")
	public String getImageType() {
		return mImageType;
	}

	/**
	 * @return the latitude
	 */
	@JsonProperty("Latitude")
	public Double getLatitude() {
		return mLatitude;
	}

	/**
	 * @return the longitude
	 */
	@JsonProperty("Longitude")
	public Double getLongitude() {
		return mLongitude;
	}

	/**
	 * @return the marketList
	 */
	@JsonProperty("MarketList")
	public List<MarketDTO> getMarketList() {
		return mMarketList;
	}

	/**
	 * @return the mobile
	 */
	@JsonProperty("Mobile")
	public String getMobile() {
		return mMobile;
	}

	/**
	 * @return the organization
	 */
	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() {
		return mOrganization;
	}

	/**
	 * @return the ownerName
	 */
	@JsonProperty("OwnerName")
	public String getOwnerName() {
		return mOwnerName;
	}

	/**
	 * @return the ownerPhone
	 */
	@JsonProperty("OwnerPhone")
	public String getOwnerPhone() {
		return mOwnerPhone;
	}

	/**
	 * @return the pointName
	 */
	@JsonProperty("PointName")
	public String getPointName() {
		return mPointName;
	}

	/**
	 * @return the previousMonthInvoiceCount
	 */
	@JsonProperty("PreviousMonthInvoiceCount")
	public Integer getPreviousMonthInvoiceCount() {
		return mPreviousMonthInvoiceCount;
	}

	/**
	 * @return the previousMonthInvoicedAmount
	 */
	@JsonProperty("PreviousMonthInvoicedAmount")
	public Double getPreviousMonthInvoicedAmount() {
		return mPreviousMonthInvoicedAmount;
	}

	/**
	 * @return the previousMonthPaymentAmount
	 */
	@JsonProperty("PreviousMonthPaymentAmount")
	public Double getPreviousMonthPaymentAmount() {
		return mPreviousMonthPaymentAmount;
	}

	/**
	 * @return the previousMonthPaymentCount
	 */
	@JsonProperty("PreviousMonthPaymentCount")
	public Integer getPreviousMonthPaymentCount() {
		return mPreviousMonthPaymentCount;
	}

	/**
	 * @return the productBrandList
	 */
	@JsonProperty("ProductBrandList")
	public List<ProductBrandDTO> getProductBrandList() {
		return mProductBrandList;
	}

	/**
	 * @return the productLineList
	 */
	@JsonProperty("ProductLineList")
	public List<ProductLineDTO> getProductLineList() {
		return mProductLineList;
	}

	/**
	 * @return the resetDistributor
	 */
	@JsonProperty("ResetDistributor")
	public Boolean getResetDistributor() {
		return mResetDistributor;
	}

	/**
	 * @return the resetMarket
	 */
	@JsonProperty("ResetMarket")
	public Boolean getResetMarket() {
		return mResetMarket;
	}

	/**
	 * @return the resetProductLine
	 */
	@JsonProperty("ResetProductLine")
	public Boolean getResetProductLine() {
		return mResetProductLine;
	}

	/**
	 * @return the shopSpecialArea
	 */
	@JsonProperty("ShopSpecialArea")
	public Integer getShopSpecialArea() {
		return mShopSpecialArea;
	}

	/**
	 * @return the shopSpecialAreaNote
	 */
	@JsonProperty("ShopSpecialAreaNote")
	public String getShopSpecialAreaNote() {
		return mShopSpecialAreaNote;
	}

	/**
	 * @return the tradeLicenseImage
	 */
	@JsonProperty("TradeLicenseImage")
	public String getTradeLicenseImage() {
		return mTradeLicenseImage;
	}

	/**
	 * @return the tradeLicenseImageType
	 */
	@JsonProperty("TradeLicenseImageType")
	public String getTradeLicenseImageType() {
		return mTradeLicenseImageType;
	}

	/**
	 * @return the uploadedImage
	 */
	@JsonProperty("UploadedImage")
	public String getUploadedImage() {
		return mUploadedImage;
	}

	/**
	 * @return the uploadedTradeLicenceImage
	 */
	@JsonProperty("UploadedTradeLicenceImage")
	public String getUploadedTradeLicenceImage() {
		return mUploadedTradeLicenceImage;
	}

	/**
	 * @param additionalFields the additionalFields to set
	 */
	public CustomerDTO setAdditionalFields(Map<String, String> additionalFields) {
		mAdditionalFields = additionalFields;
		return this;
	}

	/**
	 * @param address the address to set
	 */
	public CustomerDTO setAddress(String address) {
		mAddress = address;
		return this;
	}

	/**
	 * @param balance the balance to set
	 */
	public CustomerDTO setBalance(Double balance) {
		mBalance = balance;
		return this;
	}

	/**
	 * @param checkCredit the checkCredit to set
	 */
	public CustomerDTO setCheckCredit(Boolean checkCredit) {
		mCheckCredit = checkCredit;
		return this;
	}

	/**
	 * @param creditLimit the creditLimit to set
	 */
	public CustomerDTO setCreditLimit(Double creditLimit) {
		mCreditLimit = creditLimit;
		return this;
	}

	/**
	 * @param currentMonthInvoiceCount the currentMonthInvoiceCount to set
	 */
	public CustomerDTO setCurrentMonthInvoiceCount(Integer currentMonthInvoiceCount) {
		mCurrentMonthInvoiceCount = currentMonthInvoiceCount;
		return this;
	}

	/**
	 * @param currentMonthInvoicedAmount the currentMonthInvoicedAmount to set
	 */
	public CustomerDTO setCurrentMonthInvoicedAmount(Double currentMonthInvoicedAmount) {
		mCurrentMonthInvoicedAmount = currentMonthInvoicedAmount;
		return this;
	}

	/**
	 * @param currentMonthPaymentAmount the currentMonthPaymentAmount to set
	 */
	public CustomerDTO setCurrentMonthPaymentAmount(Double currentMonthPaymentAmount) {
		mCurrentMonthPaymentAmount = currentMonthPaymentAmount;
		return this;
	}

	/**
	 * @param currentMonthPaymentCount the currentMonthPaymentCount to set
	 */
	public CustomerDTO setCurrentMonthPaymentCount(Integer currentMonthPaymentCount) {
		mCurrentMonthPaymentCount = currentMonthPaymentCount;
		return this;
	}

	/**
	 * @param customerCode the customerCode to set
	 */
	public CustomerDTO setCustomerCode(String customerCode) {
		mCustomerCode = customerCode;
		return this;
	}

	/**
	 * @param customerDistributorList the customerDistributorList to set
	 */
	public CustomerDTO setCustomerDistributorList(List<CustomerDistributorDTO> customerDistributorList) {
		mCustomerDistributorList = customerDistributorList;
		return this;
	}

	/**
	 * @param customerMarketList the customerMarketList to set
	 */
	public CustomerDTO setCustomerMarketList(List<CustomerMarketDTO> customerMarketList) {
		mCustomerMarketList = customerMarketList;
		return this;
	}

	/**
	 * @param customerName the customerName to set
	 */
	public CustomerDTO setCustomerName(String customerName) {
		mCustomerName = customerName;
		return this;
	}

	/**
	 * @param customerPhone the customerPhone to set
	 */
	public CustomerDTO setCustomerPhone(String customerPhone) {
		mCustomerPhone = customerPhone;
		return this;
	}

	/**
	 * @param customerProductBrandList the customerProductBrandList to set
	 */
	public CustomerDTO setCustomerProductBrandList(List<CustomerProductBrandDTO> customerProductBrandList) {
		mCustomerProductBrandList = customerProductBrandList;
		return this;
	}

	/**
	 * @param customerProductLineList the customerProductLineList to set
	 */
	public CustomerDTO setCustomerProductLineList(List<CustomerProductLineDTO> customerProductLineList) {
		mCustomerProductLineList = customerProductLineList;
		return this;
	}

	/**
	 * @param customerType the customerType to set
	 */
	public CustomerDTO setCustomerType(CustomerTypeDTO customerType) {
		mCustomerType = customerType;
		return this;
	}

	/**
	 * @param discount the discount to set
	 */
	public CustomerDTO setDiscount(Double discount) {
		mDiscount = discount;
		return this;
	}

	/**
	 * @param distributorList the distributorList to set
	 */
	public CustomerDTO setDistributorList(List<DistributorDTO> distributorList) {
		mDistributorList = distributorList;
		return this;
	}

	/**
	 * @param due the due to set
	 */
	public CustomerDTO setDue(Double due) {
		mDue = due;
		return this;
	}

	/**
	 * @param email the email to set
	 */
	public CustomerDTO setEmail(String email) {
		mEmail = email;
		return this;
	}

	/**
	 * @param image the image to set
	 */
	public CustomerDTO setImage(String image) {
		mImage = image;
		return this;
	}

	/**
	 * @param imageType the imageType to set
	 */
	public CustomerDTO setImageType(String imageType) {
		mImageType = imageType;
		return this;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public CustomerDTO setLatitude(Double latitude) {
		mLatitude = latitude;
		return this;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public CustomerDTO setLongitude(Double longitude) {
		mLongitude = longitude;
		return this;
	}

	/**
	 * @param marketList the marketList to set
	 */
	public CustomerDTO setMarketList(List<MarketDTO> marketList) {
		mMarketList = marketList;
		return this;
	}

	/**
	 * @param mobile the mobile to set
	 */
	public CustomerDTO setMobile(String mobile) {
		mMobile = mobile;
		return this;
	}

	/**
	 * @param organization the organization to set
	 */
	public CustomerDTO setOrganization(OrganizationDTO organization) {
		mOrganization = organization;
		return this;
	}

	/**
	 * @param ownerName the ownerName to set
	 */
	public CustomerDTO setOwnerName(String ownerName) {
		mOwnerName = ownerName;
		return this;
	}

	/**
	 * @param ownerPhone the ownerPhone to set
	 */
	public CustomerDTO setOwnerPhone(String ownerPhone) {
		mOwnerPhone = ownerPhone;
		return this;
	}

	/**
	 * @param pointName the pointName to set
	 */
	public CustomerDTO setPointName(String pointName) {
		mPointName = pointName;
		return this;
	}

	/**
	 * @param previousMonthInvoiceCount the previousMonthInvoiceCount to set
	 */
	public CustomerDTO setPreviousMonthInvoiceCount(Integer previousMonthInvoiceCount) {
		mPreviousMonthInvoiceCount = previousMonthInvoiceCount;
		return this;
	}

	/**
	 * @param previousMonthInvoicedAmount the previousMonthInvoicedAmount to set
	 */
	public CustomerDTO setPreviousMonthInvoicedAmount(Double previousMonthInvoicedAmount) {
		mPreviousMonthInvoicedAmount = previousMonthInvoicedAmount;
		return this;
	}

	/**
	 * @param previousMonthPaymentAmount the previousMonthPaymentAmount to set
	 */
	public CustomerDTO setPreviousMonthPaymentAmount(Double previousMonthPaymentAmount) {
		mPreviousMonthPaymentAmount = previousMonthPaymentAmount;
		return this;
	}

	/**
	 * @param previousMonthPaymentCount the previousMonthPaymentCount to set
	 */
	public CustomerDTO setPreviousMonthPaymentCount(Integer previousMonthPaymentCount) {
		mPreviousMonthPaymentCount = previousMonthPaymentCount;
		return this;
	}

	/**
	 * @param productBrandList the productBrandList to set
	 */
	public CustomerDTO setProductBrandList(List<ProductBrandDTO> productBrandList) {
		mProductBrandList = productBrandList;
		return this;
	}

	/**
	 * @param productLineList the productLineList to set
	 */
	public CustomerDTO setProductLineList(List<ProductLineDTO> productLineList) {
		mProductLineList = productLineList;
		return this;
	}

	/**
	 * @param resetDistributor the resetDistributor to set
	 */
	public CustomerDTO setResetDistributor(Boolean resetDistributor) {
		mResetDistributor = resetDistributor;
		return this;
	}

	/**
	 * @param resetMarket the resetMarket to set
	 */
	public CustomerDTO setResetMarket(Boolean resetMarket) {
		mResetMarket = resetMarket;
		return this;
	}

	/**
	 * @param resetProductLine the resetProductLine to set
	 */
	public CustomerDTO setResetProductLine(Boolean resetProductLine) {
		mResetProductLine = resetProductLine;
		return this;
	}

	/**
	 * @param shopSpecialArea the shopSpecialArea to set
	 */
	public CustomerDTO setShopSpecialArea(Integer shopSpecialArea) {
		mShopSpecialArea = shopSpecialArea;
		return this;
	}

	/**
	 * @param shopSpecialAreaNote the shopSpecialAreaNote to set
	 */
	public CustomerDTO setShopSpecialAreaNote(String shopSpecialAreaNote) {
		mShopSpecialAreaNote = shopSpecialAreaNote;
		return this;
	}

	/**
	 * @param tradeLicenseImage the tradeLicenseImage to set
	 */
	public CustomerDTO setTradeLicenseImage(String tradeLicenseImage) {
		mTradeLicenseImage = tradeLicenseImage;
		return this;
	}

	/**
	 * @param tradeLicenseImageType the tradeLicenseImageType to set
	 */
	public CustomerDTO setTradeLicenseImageType(String tradeLicenseImageType) {
		mTradeLicenseImageType = tradeLicenseImageType;
		return this;
	}

	/**
	 * @param uploadedImage the uploadedImage to set
	 */
	public CustomerDTO setUploadedImage(String uploadedImage) {
		mUploadedImage = uploadedImage;
		return this;
	}

	/**
	 * @param uploadedTradeLicenceImage the uploadedTradeLicenceImage to set
	 */
	public CustomerDTO setUploadedTradeLicenceImage(String uploadedTradeLicenceImage) {
		mUploadedTradeLicenceImage = uploadedTradeLicenceImage;
		return this;
	}

}
