package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order Offer DTO
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt",
        "UpdatedBy", "LastTimestamp"})
public class OrderOfferDTO extends BaseEntityDTO {

    // Unlike the order line, every field here starts null, so NON_NULL omits any field that was
    // never set. No JsonIgnoreProperties is declared on this class, so unknown JSON keys are
    // handled by the mapper's own setting.
    @SerializedName("Quantity")
    private Double quantity;

    @SerializedName("Product")
    private ProductDTO product;

    // Offer and Campaign are separate types (CampaignOfferDTO and CampaignDTO) and are set
    // independently; nothing here keeps them consistent.
    @SerializedName("Offer")
    private CampaignOfferDTO offer;

    @SerializedName("Discount")
    private Double discount;

    @SerializedName("Campaign")
    private CampaignDTO campaign;

    // DiscountedOn and OfferCount are Double, so fractional values are kept exactly as received.
    @SerializedName("DiscountedOn")
    private Double discountedOn;

    @SerializedName("OfferCount")
    private Double offerCount;

    // The list is stored by reference; changes made through the getter or to the passed list show
    // in this object.
    @SerializedName("ProductIdList")
    private List<Long> productIdList;

    /**
     * Get campaign
     *
     * @return the campaign
     */
    public CampaignDTO getCampaign() {
        return campaign;
    }

    /**
     * Get discount
     *
     * @return the discount
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     * Get discountedOn
     *
     * @return the discountedOn
     */
    public Double getDiscountedOn() {
        return discountedOn;
    }

    /**
     * Get offer
     *
     * @return the offer
     */
    public CampaignOfferDTO getOffer() {
        return offer;
    }

    /**
     * Get offerCount
     *
     * @return the offerCount
     */
    public Double getOfferCount() {
        return offerCount;
    }

    /**
     * Get product
     *
     * @return the product
     */
    public ProductDTO getProduct() {
        return product;
    }

    /**
     * Get productIdList
     *
     * @return the productIdList
     */
    public List<Long> getProductIdList() {
        return productIdList;
    }

    /**
     * Get quantity
     *
     * @return the quantity
     */
    public Double getQuantity() {
        return quantity;
    }

    /**
     * Set campaign
     *
     * @param campaign the campaign to set
     */
    public void setCampaign(CampaignDTO campaign) {
        this.campaign = campaign;
    }

    /**
     * Set discount
     *
     * @param discount the discount to set
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     * Set discountedOn
     *
     * @param discountedOn the discountedOn to set
     */
    public void setDiscountedOn(Double discountedOn) {
        this.discountedOn = discountedOn;
    }

    /**
     * Set offer
     *
     * @param offer the offer to set
     */
    public void setOffer(CampaignOfferDTO offer) {
        this.offer = offer;
    }

    /**
     * Set offerCount
     *
     * @param offerCount the offerCount to set
     */
    public void setOfferCount(Double offerCount) {
        this.offerCount = offerCount;
    }

    /**
     * Set product
     *
     * @param product the product to set
     */
    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    /**
     * Set productIdList
     *
     * @param productIdList the productIdList to set
     */
    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
    }

    /**
     * Set quantity
     *
     * @param quantity the quantity to set
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

}
