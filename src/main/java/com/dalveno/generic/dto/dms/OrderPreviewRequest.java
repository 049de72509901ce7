package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order as sent for its price to be calculated.
 */
public class OrderPreviewRequest implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("chemistId")
    private Long chemistId;

    @SerializedName("marketId")
    private Long marketId;

    @SerializedName("invoiceTypeId")
    private Long invoiceTypeId;

    @SerializedName("saleType")
    private String saleType;

    @SerializedName("deliveryDate")
    private String deliveryDate;

    @SerializedName("optionalCampaignIds")
    private List<Long> optionalCampaignIds;

    @SerializedName("additionalDiscountPercent")
    private Double additionalDiscountPercent;

    @SerializedName("flatDiscount")
    private Double flatDiscount;

    @SerializedName("lineItems")
    private List<LineItem> lineItems;

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public void setAdditionalDiscountPercent(Double additionalDiscountPercent) {
        this.additionalDiscountPercent = additionalDiscountPercent;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setFlatDiscount(Double flatDiscount) {
        this.flatDiscount = flatDiscount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceTypeId(Long invoiceTypeId) {
        this.invoiceTypeId = invoiceTypeId;
    }

    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setOptionalCampaignIds(List<Long> optionalCampaignIds) {
        this.optionalCampaignIds = optionalCampaignIds;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public static class LineItem implements Serializable {
        @SerializedName("id")
        private Long id;

        @SerializedName("productId")
        private Long productId;

        @SerializedName("quantity")
        private Double quantity;

        public void setId(Long id) {
            this.id = id;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }
    }
}
