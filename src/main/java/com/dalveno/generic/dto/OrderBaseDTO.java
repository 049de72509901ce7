/*
 * Holds the shared part of an order: organization, distributor and market references, money
 * totals, location, payment details, remarks, invoice count, completion flag, campaign lists and
 * order type, on top of what ApproveDTO carries. Gson maps the m-prefixed fields through their
 * @SerializedName keys, while Jackson uses the getters tagged with @JsonProperty, so both
 * libraries produce the same capitalized JSON names. Setters return the object so several can be
 * chained. The copy constructor takes over another instance's references, so nested DTOs and lists
 * end up shared between the two objects rather than cloned.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson skips JSON keys it has no property for instead of failing, and leaves out any property
 * whose value is null when writing. The listed keys are written first in that order, and the
 * remaining properties follow.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class OrderBaseDTO extends ApproveDTO {

    @SerializedName("Organization")
    private OrganizationDTO mOrganization;
    @SerializedName("Distributor")
    private DistributorDTO mDistributor;
    @SerializedName("Market")
    private MarketDTO mMarket;
    // The six money totals start at 0 in both constructors, but setters accept null. A null total
    // is then dropped from Jackson output and throws if unboxed to double.
    @SerializedName("SubTotal")
    private Double mSubTotal;
    @SerializedName("VatTotal")
    private Double mVatTotal;
    @SerializedName("DiscountTotal")
    private Double mDiscountTotal;
    @SerializedName("AdditionalDiscount")
    private Double mAdditionalDiscount;
    @SerializedName("Adjustment")
    private Double mAdjustment;
    @SerializedName("TotalAmount")
    private Double mTotalAmount;
    // Coordinates start as null, so Jackson writes no Latitude or Longitude key until a setter
    // gives them a value.
    @SerializedName("Latitude")
    private Double mLatitude;
    @SerializedName("Longitude")
    private Double mLongitude;
    @SerializedName("PaymentType")
    private String mPaymentType;
    @SerializedName("PaymentTypeDisplayName")
    private String mPaymentTypeDisplayName;
    @SerializedName("Remarks")
    private String mRemarks;
    @SerializedName("InvoiceCount")
    private Integer mInvoiceCount;
    @SerializedName("IsComplete")
    private Boolean mIsComplete;
    // Each inner list is one group of product campaigns. This is the only collection field that
    // starts as an empty list instead of null, so Jackson writes CampaignPreview as [] even when
    // nothing was added.
    @SerializedName("CampaignPreview")
    private List<List<ProductCampaignDTO>> mCampaignPreview;
    // Starts as null, unlike CampaignPreview, so it is omitted from Jackson output until set.
    @SerializedName("SelectedCampaignList")
    private List<ProductCampaignDTO> mSelectedCampaignList;
    @SerializedName("OrderType")
    private String mOrderType;

    // Totals are set to 0 so that arithmetic on a freshly built object does not unbox a null
    // Double. References, text, flags and the selected campaign list stay null.
    public OrderBaseDTO() {
        mOrganization = null;
        mDistributor = null;
        mMarket = null;
        mSubTotal = 0d;
        mVatTotal = 0d;
        mDiscountTotal = 0d;
        mAdditionalDiscount = 0d;
        mAdjustment = 0d;
        mTotalAmount = 0d;
        mLatitude = null;
        mLongitude = null;
        mPaymentType = null;
        mPaymentTypeDisplayName = null;
        mRemarks = null;
        mInvoiceCount = null;
        mIsComplete = null;
        mCampaignPreview = new ArrayList<>();
        mSelectedCampaignList = null;
        mOrderType = null;
    }

    // Every field is first set to the same defaults as the no-argument constructor. Passing null
    // therefore leaves this class's fields in that default state, while the superclass receives
    // the same argument.
    public OrderBaseDTO(OrderBaseDTO orderBaseDto) {
        super(orderBaseDto);
        mOrganization = null;
        mDistributor = null;
        mMarket = null;
        mSubTotal = 0d;
        mVatTotal = 0d;
        mDiscountTotal = 0d;
        mAdditionalDiscount = 0d;
        mAdjustment = 0d;
        mTotalAmount = 0d;
        mLatitude = null;
        mLongitude = null;
        mPaymentType = null;
        mPaymentTypeDisplayName = null;
        mRemarks = null;
        mInvoiceCount = null;
        mIsComplete = null;
        mCampaignPreview = new ArrayList<>();
        mSelectedCampaignList = null;
        mOrderType = null;
        // The copy is shallow. Organization, distributor, market and both campaign lists are the
        // same objects as in the source, so editing one of them through either DTO is seen by
        // both.
        if (orderBaseDto != null) {
            this.mOrganization = orderBaseDto.getOrganization();
            this.mDistributor = orderBaseDto.getDistributor();
            this.mMarket = orderBaseDto.getMarket();
            this.mSubTotal = orderBaseDto.getSubTotal();
            this.mVatTotal = orderBaseDto.getVatTotal();
            this.mDiscountTotal = orderBaseDto.getDiscountTotal();
            this.mAdditionalDiscount = orderBaseDto.getAdditionalDiscount();
            this.mAdjustment = orderBaseDto.getAdjustment();
            this.mTotalAmount = orderBaseDto.getTotalAmount();
            this.mLatitude = orderBaseDto.getLatitude();
            this.mLongitude = orderBaseDto.getLongitude();
            this.mPaymentType = orderBaseDto.getPaymentType();
            this.mPaymentTypeDisplayName = orderBaseDto.getPaymentTypeDisplayName();
            this.mRemarks = orderBaseDto.getRemarks();
            this.mInvoiceCount = orderBaseDto.getInvoiceCount();
            this.mIsComplete = orderBaseDto.getIsComplete();
            // If the source's preview is null, the copy gets null here rather than the default
            // empty list.
            this.mCampaignPreview = orderBaseDto.getCampaignPreview();
            this.mSelectedCampaignList = orderBaseDto.getSelectedCampaignList();
            this.mOrderType = orderBaseDto.getOrderType();
        }
    }

    /**
     * @return the additionalDiscount
     */
    @JsonProperty(value = "AdditionalDiscount")
    public Double getAdditionalDiscount() {
        // Each getter returns the stored field as it is, with no defaulting. A total set to null
        // comes back as null.
        return mAdditionalDiscount;
    }

    /**
     * @return the adjustment
     */
    @JsonProperty(value = "Adjustment")
    public Double getAdjustment() {
        return mAdjustment;
    }

    /**
     * @return the campaignPreview
     */
    @JsonProperty(value = "CampaignPreview")
    public List<List<ProductCampaignDTO>> getCampaignPreview() {
        // Returns the live list, not a copy. Adding to it changes this object, and also any DTO
        // built from it by the copy constructor.
        return mCampaignPreview;
    }

    /**
     * @return the discountTotal
     */
    @JsonProperty(value = "DiscountTotal")
    public Double getDiscountTotal() {
        return mDiscountTotal;
    }

    /**
     * @return the distributor
     */
    @JsonProperty(value = "Distributor")
    public DistributorDTO getDistributor() {
        return mDistributor;
    }

    /**
     * @return the invoiceCount
     */
    @JsonProperty(value = "InvoiceCount")
    public Integer getInvoiceCount() {
        return mInvoiceCount;
    }

    /**
     * @return the isComplete
     */
    @JsonProperty(value = "IsComplete")
    public Boolean getIsComplete() {
        // A Boolean wrapper, so callers must handle three states: true, false and null, where null
        // is the default.
        return mIsComplete;
    }

    /**
     * @return the latitude
     */
    @JsonProperty(value = "Latitude")
    public Double getLatitude() {
        return mLatitude;
    }

    /**
     * @return the longitude
     */
    @JsonProperty(value = "Longitude")
    public Double getLongitude() {
        return mLongitude;
    }

    /**
     * @return the market
     */
    @JsonProperty(value = "Market")
    public MarketDTO getMarket() {
        return mMarket;
    }

    /**
     * @return the orderType
     */
    @JsonProperty(value = "OrderType")
    public String getOrderType() {
        return mOrderType;
    }

    /**
     * @return the organization
     */
    @JsonProperty(value = "Organization")
    public OrganizationDTO getOrganization() {
        return mOrganization;
    }

    /**
     * @return the paymentType
     */
    @JsonProperty(value = "PaymentType")
    public String getPaymentType() {
        return mPaymentType;
    }

    /**
     * @return the paymentTypeDisplayName
     */
    @JsonProperty(value = "PaymentTypeDisplayName")
    public String getPaymentTypeDisplayName() {
        return mPaymentTypeDisplayName;
    }

    /**
     * @return the remarks
     */
    @JsonProperty(value = "Remarks")
    public String getRemarks() {
        return mRemarks;
    }

    /**
     * @return the selectedCampaignList
     */
    @JsonProperty(value = "SelectedCampaignList")
    public List<ProductCampaignDTO> getSelectedCampaignList() {
        // May be null, since neither constructor creates a list for it. Check before iterating.
        return mSelectedCampaignList;
    }

    /**
     * @return the subTotal
     */
    @JsonProperty(value = "SubTotal")
    public Double getSubTotal() {
        return mSubTotal;
    }

    /**
     * @return the totalAmount
     */
    @JsonProperty(value = "TotalAmount")
    public Double getTotalAmount() {
        return mTotalAmount;
    }

    /**
     * @return the vatTotal
     */
    @JsonProperty(value = "VatTotal")
    public Double getVatTotal() {
        return mVatTotal;
    }

    /**
     * @param additionalDiscount the additionalDiscount to set
     */
    public OrderBaseDTO setAdditionalDiscount(Double additionalDiscount) {
        this.mAdditionalDiscount = additionalDiscount;
        // Returning this lets calls be chained. The declared type is OrderBaseDTO, so a chain
        // started on a subclass loses the subclass type after the first call.
        return this;
    }

    /**
     * @param adjustment the adjustment to set
     */
    public OrderBaseDTO setAdjustment(Double adjustment) {
        this.mAdjustment = adjustment;
        return this;
    }

    /**
     * @param campaignPreview the campaignPreview to set
     */
    public OrderBaseDTO setCampaignPreview(List<List<ProductCampaignDTO>> campaignPreview) {
        // Stores the given list without copying. Passing null replaces the empty default, and
        // Jackson then omits the key.
        this.mCampaignPreview = campaignPreview;
        return this;
    }

    /**
     * @param discountTotal the discountTotal to set
     */
    public OrderBaseDTO setDiscountTotal(Double discountTotal) {
        this.mDiscountTotal = discountTotal;
        return this;
    }

    /**
     * @param distributor the distributor to set
     */
    public OrderBaseDTO setDistributor(DistributorDTO distributor) {
        this.mDistributor = distributor;
        return this;
    }

    /**
     * @param invoiceCount the invoiceCount to set
     */
    public OrderBaseDTO setInvoiceCount(Integer invoiceCount) {
        this.mInvoiceCount = invoiceCount;
        return this;
    }

    /**
     * @param isComplete the isComplete to set
     */
    public OrderBaseDTO setIsComplete(Boolean isComplete) {
        // Null is accepted and stored, which takes the key out of Jackson output.
        this.mIsComplete = isComplete;
        return this;
    }

    /**
     * @param latitude the latitude to set
     */
    public OrderBaseDTO setLatitude(Double latitude) {
        // No range check is made, so any value, including one outside valid coordinate bounds, is
        // stored as given.
        this.mLatitude = latitude;
        return this;
    }

    /**
     * @param longitude the longitude to set
     */
    public OrderBaseDTO setLongitude(Double longitude) {
        this.mLongitude = longitude;
        return this;
    }

    /**
     * @param market the market to set
     */
    public OrderBaseDTO setMarket(MarketDTO market) {
        this.mMarket = market;
        return this;
    }

    /**
     * @param orderType the orderType to set
     */
    public OrderBaseDTO setOrderType(String orderType) {
        this.mOrderType = orderType;
        return this;
    }

    /**
     * @param organization the organization to set
     */
    public OrderBaseDTO setOrganization(OrganizationDTO organization) {
        this.mOrganization = organization;
        return this;
    }

    /**
     * @param paymentType the paymentType to set
     */
    public OrderBaseDTO setPaymentType(String paymentType) {
        this.mPaymentType = paymentType;
        return this;
    }

    /**
     * @param paymentTypeDisplayName the paymentTypeDisplayName to set
     */
    public OrderBaseDTO setPaymentTypeDisplayName(String paymentTypeDisplayName) {
        this.mPaymentTypeDisplayName = paymentTypeDisplayName;
        return this;
    }

    /**
     * @param remarks the remarks to set
     */
    public OrderBaseDTO setRemarks(String remarks) {
        this.mRemarks = remarks;
        return this;
    }

    /**
     * @param selectedCampaignList the selectedCampaignList to set
     */
    public OrderBaseDTO setSelectedCampaignList(List<ProductCampaignDTO> selectedCampaignList) {
        // The list is kept by reference, so the caller's later changes to it show up here.
        this.mSelectedCampaignList = selectedCampaignList;
        return this;
    }

    /**
     * @param subTotal the subTotal to set
     */
    public OrderBaseDTO setSubTotal(Double subTotal) {
        // The class keeps no relation between subtotal, VAT, discounts, adjustment and total. Each
        // setter stores its value as given, and the caller must keep the figures consistent.
        this.mSubTotal = subTotal;
        return this;
    }

    /**
     * @param totalAmount the totalAmount to set
     */
    public OrderBaseDTO setTotalAmount(Double totalAmount) {
        // Setting the total does not recompute or check the other totals.
        this.mTotalAmount = totalAmount;
        return this;
    }

    /**
     * @param vatTotal the vatTotal to set
     */
    public OrderBaseDTO setVatTotal(Double vatTotal) {
        // Like the other money setters, this accepts null, which overrides the 0 default.
        this.mVatTotal = vatTotal;
        return this;
    }

}
