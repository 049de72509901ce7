package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no ignoreUnknown here, unlike OrderBaseDTO. If Jackson meets a property it cannot map,
 * it fails unless the mapper is set up otherwise. Gson ignores unknown keys either way.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class OrderDTO extends ApproveDTO {

    // Each inner list is one group of campaigns that apply to the order. The outer list holds
    // those groups.
    @SerializedName("ApplicableCampaignList")
    private List<List<CampaignDTO>> applicableCampaignList;
    @SerializedName("ApprovalList")
    private List<ApprovalDTO> approvalList;
    @SerializedName("CanApprove")
    private Boolean canApprove;
    @SerializedName("CanEdit")
    private Boolean canEdit;
    // Dates are kept as raw strings exactly as they travel in JSON. No format is parsed or checked
    // here, so any text is accepted.
    @SerializedName("CollectionDate")
    private String collectionDate;
    // The custom-priced totals have no default and stay null until set, so they are left out of
    // JSON. The standard totals start at zero.
    @SerializedName("CustomPricedSubTotal")
    private Double customPricedSubTotal;
    @SerializedName("CustomPricedTotal")
    private Double customPricedTotal;
    @SerializedName("DeliveryDate")
    private String deliveryDate;
    @SerializedName("HasCampaign")
    private Boolean hasCampaign;
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    // The order number is a boxed Integer with no default. Null means no number has been assigned
    // yet.
    @SerializedName("OrderNumber")
    private Integer orderNumber;
    @SerializedName("OrderOfferList")
    private List<OrderOfferDTO> orderOfferList;
    @SerializedName("OrderTotal")
    private Double orderTotal;
    @SerializedName("PaymentType")
    private String paymentType;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("SalesCenter")
    private SalesCenterDTO salesCenter;
    @SerializedName("StockList")
    private List<StockDTO> stockList;
    // Summary and DetailList both hold OrderDetailDTO rows under different keys. Nothing here
    // keeps them in step, so writing one does not update the other.
    @SerializedName("Summary")
    private List<OrderDetailDTO> summary;
    @SerializedName("TotalDiscountFromCampaign")
    private Double totalDiscountFromCampaign;

    // The fields from here down are set explicitly in the constructor. The fields above are left
    // at Java's default of null.
    @SerializedName("Chemist")
    private ChemistDTO chemist;
    @SerializedName("Market")
    private MarketDTO market;
    @SerializedName("Code")
    private String code;
    @SerializedName("SubTotal")
    private Double subTotal;
    @SerializedName("VatTotal")
    private Double vatTotal;
    @SerializedName("DiscountTotal")
    private Double discountTotal;
    @SerializedName("AdditionalDiscount")
    private Double additionalDiscount;
    // This is kept apart from AdditionalDiscount and starts at zero. The shown code does not work
    // out one from the other.
    @SerializedName("TotalAdditionalDiscount")
    private Double totalAdditionalDiscount;
    @SerializedName("Adjustment")
    private Double adjustment;
    @SerializedName("TotalAmount")
    private Double totalAmount;
    // The sync fields start as null, so a new order sends no sync code, status or note until they
    // are set.
    @SerializedName("SyncCode")
    private String syncCode;
    @SerializedName("SyncStatus")
    private Boolean syncStatus;
    @SerializedName("SyncNote")
    private String syncNote;

    @SerializedName("DetailList")
    private List<OrderDetailDTO> detailList;
    // Unlike OrderBaseDTO, the selected campaigns here are CampaignDTO rather than
    // ProductCampaignDTO. The same key may therefore be read into a different type depending on
    // the class used.
    @SerializedName("SelectedCampaignList")
    private List<CampaignDTO> selectedCampaignList;

    // Totals start at 0 and everything else starts at null. The lists stay null, unlike the empty
    // preview list in OrderBaseDTO, so callers must check for null before looping.
    public OrderDTO() {
        chemist = null;
        market = null;
        code = null;
        subTotal = 0d;
        vatTotal = 0d;
        discountTotal = 0d;
        additionalDiscount = 0d;
        totalAdditionalDiscount = 0d;
        adjustment = 0d;
        totalAmount = 0d;
        syncCode = null;
        syncStatus = null;
        syncNote = null;
        detailList = null;
        selectedCampaignList = null;
    }

    /**
     * @return the additionalDiscount
     */
    public Double getAdditionalDiscount() {
        return additionalDiscount;
    }

    /**
     * @return the adjustment
     */
    public Double getAdjustment() {
        return adjustment;
    }

    /**
     * @return the applicableCampaignList
     */
    public List<List<CampaignDTO>> getApplicableCampaignList() {
        return applicableCampaignList;
    }

    /**
     * @return the approvalList
     */
    public List<ApprovalDTO> getApprovalList() {
        return approvalList;
    }

    /**
     * @return the canApprove
     */
    public Boolean getCanApprove() {
        return canApprove;
    }

    /**
     * @return the canEdit
     */
    public Boolean getCanEdit() {
        return canEdit;
    }

    /**
     * @return the chemist
     */
    public ChemistDTO getChemist() {
        return chemist;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the collectionDate
     */
    public String getCollectionDate() {
        return collectionDate;
    }

    /**
     * @return the customPricedSubTotal
     */
    public Double getCustomPricedSubTotal() {
        return customPricedSubTotal;
    }

    /**
     * @return the customPricedTotal
     */
    public Double getCustomPricedTotal() {
        return customPricedTotal;
    }

    /**
     * @return the deliveryDate
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * @return the detailList
     */
    public List<OrderDetailDTO> getDetailList() {
        return detailList;
    }

    /**
     * @return the discountTotal
     */
    public Double getDiscountTotal() {
        return discountTotal;
    }

    /**
     * @return the hasCampaign
     */
    public Boolean getHasCampaign() {
        return hasCampaign;
    }

    /**
     * @return the latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @return the longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @return the market
     */
    public MarketDTO getMarket() {
        return market;
    }

    /**
     * @return the orderNumber
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }

    /**
     * @return the orderOfferList
     */
    public List<OrderOfferDTO> getOrderOfferList() {
        return orderOfferList;
    }

    /**
     * @return the orderTotal
     */
    public Double getOrderTotal() {
        return orderTotal;
    }

    /**
     * @return the paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @return the salesCenter
     */
    public SalesCenterDTO getSalesCenter() {
        return salesCenter;
    }

    /**
     * @return the selectedCampaignList
     */
    public List<CampaignDTO> getSelectedCampaignList() {
        return selectedCampaignList;
    }

    /**
     * @return the stockList
     */
    public List<StockDTO> getStockList() {
        return stockList;
    }

    /**
     * @return the subTotal
     */
    public Double getSubTotal() {
        return subTotal;
    }

    /**
     * @return the summary
     */
    public List<OrderDetailDTO> getSummary() {
        return summary;
    }

    /**
     * @return the syncCode
     */
    public String getSyncCode() {
        return syncCode;
    }

    /**
     * @return the syncNote
     */
    public String getSyncNote() {
        return syncNote;
    }

    /**
     * @return the syncStatus
     */
    public Boolean getSyncStatus() {
        return syncStatus;
    }

    /**
     * @return the totalAdditionalDiscount
     */
    public Double getTotalAdditionalDiscount() {
        return totalAdditionalDiscount;
    }

    /**
     * @return the totalAmount
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * @return the totalDiscountFromCampaign
     */
    public Double getTotalDiscountFromCampaign() {
        return totalDiscountFromCampaign;
    }

    /**
     * @return the vatTotal
     */
    public Double getVatTotal() {
        return vatTotal;
    }

    /**
     * @param additionalDiscount the additionalDiscount to set
     */
    public void setAdditionalDiscount(Double additionalDiscount) {
        this.additionalDiscount = additionalDiscount;
    }

    /**
     * @param adjustment the adjustment to set
     */
    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * @param applicableCampaignList the applicableCampaignList to set
     */
    public void setApplicableCampaignList(List<List<CampaignDTO>> applicableCampaignList) {
        this.applicableCampaignList = applicableCampaignList;
    }

    /**
     * @param approvalList the approvalList to set
     */
    public void setApprovalList(List<ApprovalDTO> approvalList) {
        this.approvalList = approvalList;
    }

    /**
     * @param canApprove the canApprove to set
     */
    public void setCanApprove(Boolean canApprove) {
        this.canApprove = canApprove;
    }

    /**
     * @param canEdit the canEdit to set
     */
    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * @param chemist the chemist to set
     */
    public void setChemist(ChemistDTO chemist) {
        this.chemist = chemist;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param collectionDate the collectionDate to set
     */
    public void setCollectionDate(String collectionDate) {
        this.collectionDate = collectionDate;
    }

    /**
     * @param customPricedSubTotal the customPricedSubTotal to set
     */
    public void setCustomPricedSubTotal(Double customPricedSubTotal) {
        this.customPricedSubTotal = customPricedSubTotal;
    }

    /**
     * @param customPricedTotal the customPricedTotal to set
     */
    public void setCustomPricedTotal(Double customPricedTotal) {
        this.customPricedTotal = customPricedTotal;
    }

    /**
     * @param deliveryDate the deliveryDate to set
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * @param detailList the detailList to set
     */
    public void setDetailList(List<OrderDetailDTO> detailList) {
        this.detailList = detailList;
    }

    /**
     * @param discountTotal the discountTotal to set
     */
    public void setDiscountTotal(Double discountTotal) {
        this.discountTotal = discountTotal;
    }

    /**
     * @param hasCampaign the hasCampaign to set
     */
    public void setHasCampaign(Boolean hasCampaign) {
        this.hasCampaign = hasCampaign;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @param market the market to set
     */
    public void setMarket(MarketDTO market) {
        this.market = market;
    }

    /**
     * @param orderNumber the orderNumber to set
     */
    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * @param orderOfferList the orderOfferList to set
     */
    public void setOrderOfferList(List<OrderOfferDTO> orderOfferList) {
        this.orderOfferList = orderOfferList;
    }

    /**
     * @param orderTotal the orderTotal to set
     */
    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    /**
     * @param paymentType the paymentType to set
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @param salesCenter the salesCenter to set
     */
    public void setSalesCenter(SalesCenterDTO salesCenter) {
        this.salesCenter = salesCenter;
    }

    /**
     * @param selectedCampaignList the selectedCampaignList to set
     */
    public void setSelectedCampaignList(List<CampaignDTO> selectedCampaignList) {
        this.selectedCampaignList = selectedCampaignList;
    }

    /**
     * @param stockList the stockList to set
     */
    public void setStockList(List<StockDTO> stockList) {
        this.stockList = stockList;
    }

    /**
     * @param subTotal the subTotal to set
     */
    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * @param summary the summary to set
     */
    public void setSummary(List<OrderDetailDTO> summary) {
        this.summary = summary;
    }

    /**
     * @param syncCode the syncCode to set
     */
    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }

    /**
     * @param syncNote the syncNote to set
     */
    public void setSyncNote(String syncNote) {
        this.syncNote = syncNote;
    }

    /**
     * @param syncStatus the syncStatus to set
     */
    public void setSyncStatus(Boolean syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * @param totalAdditionalDiscount the totalAdditionalDiscount to set
     */
    public void setTotalAdditionalDiscount(Double totalAdditionalDiscount) {
        this.totalAdditionalDiscount = totalAdditionalDiscount;
    }

    /**
     * @param totalAmount the totalAmount to set
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @param totalDiscountFromCampaign the totalDiscountFromCampaign to set
     */
    public void setTotalDiscountFromCampaign(Double totalDiscountFromCampaign) {
        this.totalDiscountFromCampaign = totalDiscountFromCampaign;
    }

    /**
     * @param vatTotal the vatTotal to set
     */
    public void setVatTotal(Double vatTotal) {
        this.vatTotal = vatTotal;
    }

}
