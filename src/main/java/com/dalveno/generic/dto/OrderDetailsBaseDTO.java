/*
 * Holds one order line's product, quantity, unit price, VAT, discount and stored totals for two
 * JSON libraries: Gson reads the field annotations and Jackson reads the getter annotations, and
 * both use the same capitalized keys. The class computes nothing, so SubTotal, VatTotal,
 * DiscountTotal and TotalAmount hold whatever a caller sets. Both non-default constructors end in
 * the all-fields constructor, and each setter returns this so calls can be chained.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Order details base DTO
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class OrderDetailsBaseDTO extends BaseEntityDTO {

    @SerializedName("Product")
    private ProductDTO mProduct = null;

    // Unlike the numeric fields defaulted to 0d, Quantity starts null, so under NON_NULL Jackson
    // leaves it out (as with Product and Campaign) until it is set, while the zero defaults are
    // always written.
    @SerializedName("Quantity")
    private Double mQuantity = null;

    @SerializedName("Price")
    private Double mPrice = 0d;

    @SerializedName("Vat")
    private Double mVat = 0d;

    @SerializedName("Discount")
    private Double mDiscount = 0d;

    // Defaults to true, so a line built with the no-argument constructor reports the discount as
    // applicable until a caller sets false.
    @SerializedName("DiscountApplicable")
    private Boolean mDiscountApplicable = true;

    @SerializedName("SubTotal")
    private Double mSubTotal = 0d;

    @SerializedName("VatTotal")
    private Double mVatTotal = 0d;

    @SerializedName("DiscountTotal")
    private Double mDiscountTotal = 0d;

    @SerializedName("TotalAmount")
    private Double mTotalAmount = 0d;

    @SerializedName("InvoicedQuantity")
    private Double mInvoicedQuantity = 0d;

    @SerializedName("Campaign")
    private ProductCampaignDTO mCampaign = null;

    public OrderDetailsBaseDTO() {
        super();
    }

    /**
     * Copy constructor
     *
     * @param dto OrderDetailsBaseDTO object
     */
    public OrderDetailsBaseDTO(OrderDetailsBaseDTO dto) {
        // Reads every value through the source's getters and passes them on, so Product and
        // Campaign end up as the same object references as in the source. A null dto throws
        // NullPointerException while the arguments are evaluated, before any constructor body
        // runs.
        this(dto, dto.getProduct(), dto.getQuantity(), dto.getPrice(), dto.getVat(), dto.getDiscount(),
                dto.getDiscountApplicable(), dto.getSubTotal(), dto.getVatTotal(), dto.getDiscountTotal(),
                dto.getTotalAmount(), dto.getInvoicedQuantity(), dto.getCampaign());
    }

    // Assigns every parameter as given, null included, after the field initializers have run, so
    // the 0d and true defaults do not survive here: a null price stays null. The dto argument only
    // feeds the parent constructor.
    public OrderDetailsBaseDTO(OrderDetailsBaseDTO dto, ProductDTO product, Double quantity, Double price, Double vat,
                               Double discount, Boolean applicable, Double subTotal, Double vatTotal, Double discountTotal, Double totalAmount,
                               Double invoicedQuantity, ProductCampaignDTO campaign) {

        super(dto);
        mProduct = product;
        mQuantity = quantity;
        mPrice = price;
        mVat = vat;
        mDiscount = discount;
        mDiscountApplicable = applicable;
        mSubTotal = subTotal;
        mVatTotal = vatTotal;
        mDiscountTotal = discountTotal;
        mTotalAmount = totalAmount;
        mInvoicedQuantity = invoicedQuantity;
        mCampaign = campaign;
    }

    // Renaming a JSON key means changing both this annotation and the matching @SerializedName, or
    // Jackson and Gson will disagree on the name.
    @JsonProperty("Campaign")
    public ProductCampaignDTO getCampaign() {
        return mCampaign;
    }

    @JsonProperty("Discount")
    public Double getDiscount() {
        return mDiscount;
    }

    @JsonProperty("DiscountApplicable")
    public Boolean getDiscountApplicable() {
        return mDiscountApplicable;
    }

    @JsonProperty("DiscountTotal")
    public Double getDiscountTotal() {
        return mDiscountTotal;
    }

    @JsonProperty("InvoicedQuantity")
    public Double getInvoicedQuantity() {
        return mInvoicedQuantity;
    }

    @JsonProperty("Price")
    public Double getPrice() {
        return mPrice;
    }

    @JsonProperty("Product")
    public ProductDTO getProduct() {
        return mProduct;
    }

    @JsonProperty("Quantity")
    public Double getQuantity() {
        return mQuantity;
    }

    @JsonProperty("SubTotal")
    public Double getSubTotal() {
        return mSubTotal;
    }

    @JsonProperty("TotalAmount")
    public Double getTotalAmount() {
        return mTotalAmount;
    }

    @JsonProperty("Vat")
    public Double getVat() {
        return mVat;
    }

    @JsonProperty("VatTotal")
    public Double getVatTotal() {
        return mVatTotal;
    }

    // Returns the declared base type, so a chain started on a subclass continues as
    // OrderDetailsBaseDTO unless the result is cast.
    public OrderDetailsBaseDTO setCampaign(ProductCampaignDTO campaign) {
        mCampaign = campaign;
        return this;
    }

    public OrderDetailsBaseDTO setDiscount(Double discount) {
        mDiscount = discount;
        return this;
    }

    public OrderDetailsBaseDTO setDiscountApplicable(Boolean applicable) {
        mDiscountApplicable = applicable;
        return this;
    }

    public OrderDetailsBaseDTO setDiscountTotal(Double discountTotal) {
        mDiscountTotal = discountTotal;
        return this;
    }

    public OrderDetailsBaseDTO setInvoicedQuantity(Double invoicedQuantity) {
        mInvoicedQuantity = invoicedQuantity;
        return this;
    }

    public OrderDetailsBaseDTO setPrice(Double price) {
        mPrice = price;
        return this;
    }

    public OrderDetailsBaseDTO setProduct(ProductDTO product) {
        mProduct = product;
        return this;
    }

    public OrderDetailsBaseDTO setQuantity(Double quantity) {
        mQuantity = quantity;
        return this;
    }

    public OrderDetailsBaseDTO setSubTotal(Double subTotal) {
        mSubTotal = subTotal;
        return this;
    }

    public OrderDetailsBaseDTO setTotalAmount(Double totalAmount) {
        mTotalAmount = totalAmount;
        return this;
    }

    public OrderDetailsBaseDTO setVat(Double vat) {
        mVat = vat;
        return this;
    }

    public OrderDetailsBaseDTO setVatTotal(Double vatTotal) {
        mVatTotal = vatTotal;
        return this;
    }

}
