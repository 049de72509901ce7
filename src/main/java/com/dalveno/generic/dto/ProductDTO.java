/*
 * Describes one product as exchanged in JSON: codes and name, pricing figures, order and promotion
 * flags, nested brand, type and images, a free-form map of extra fields, and an optional offer
 * product that is itself a ProductDTO. Gson binds the fields by their capitalized keys and Jackson
 * binds through the accessors. Every method just reads or writes one field; no price, discount or
 * date is derived or validated here, so any relation between MinDiscount, DefaultDiscount and
 * MaxDiscount is left to callers.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * ignoreUnknown lets Jackson skip JSON keys with no matching property instead of failing. NON_NULL
 * leaves unset properties out of its output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ProductDTO extends BaseEntityDTO {

	/**
	 * Holds extra attributes as string pairs, written as a nested JSON object; the getter returns
	 * the stored map itself, not a copy.
	 */
	@SerializedName("AdditionalFields")
	private Map<String, String> additionalFields;
	/**
	 * Like every Boolean here, this is a wrapper with three states; null means never set, and
	 * auto-unboxing it throws NullPointerException.
	 */
	@SerializedName("AvailableForOrder")
	private Boolean availableForOrder;
	@SerializedName("Code")
	private String code;
	@SerializedName("Commercial")
	private Boolean commercial;
	/**
	 * The three discount values are stored as given, with no range or ordering check between them.
	 */
	@SerializedName("DefaultDiscount")
	private Double defaultDiscount;
	@SerializedName("Description")
	private String description;
	@SerializedName("DiscountApplicable")
	private Boolean discountApplicable;
	@SerializedName("Gift")
	private Boolean gift;
	@SerializedName("HasPromotion")
	private Boolean hasPromotion;
	@SerializedName("Journal")
	private Boolean journal;
	@SerializedName("MaxDiscount")
	private Double maxDiscount;
	@SerializedName("MinDiscount")
	private Double minDiscount;
	@SerializedName("Mrp")
	private Double mrp;
	@SerializedName("Name")
	private String name;
	/**
	 * A product may nest another product here. Both serializers walk this chain recursively, so it
	 * has to end in null rather than loop back to an earlier product.
	 */
	@SerializedName("OfferProduct")
	private ProductDTO offerProduct;
	/**
	 * OfferQuantity and OrderQuantity are plain numbers; nothing here relates them to each other
	 * or to OfferProduct.
	 */
	@SerializedName("OfferQuantity")
	private Double offerQuantity;
	@SerializedName("OrderQuantity")
	private Double orderQuantity;
	@SerializedName("PackSize")
	private String packSize;
	@SerializedName("PPM")
	private Boolean ppm;
	@SerializedName("Presentation")
	private String presentation;
	@SerializedName("ProductBrand")
	private ProductBrandDTO productBrand;
	/**
	 * The getter returns the stored list reference, so edits through it change this product.
	 */
	@SerializedName("ProductImageList")
	private List<ProductImageDTO> productImageList;
	@SerializedName("ProductType")
	private ProductTypeDTO productType;
	/**
	 * Promotion dates are unparsed text, and nothing in this class ties them to the HasPromotion
	 * flag.
	 */
	@SerializedName("PromotionFromDate")
	private String promotionFromDate;
	@SerializedName("PromotionToDate")
	private String promotionToDate;
	@SerializedName("Sample")
	private Boolean sample;
	@SerializedName("SecondaryCode")
	private String secondaryCode;
	@SerializedName("Strength")
	private String strength;
	/**
	 * Price fields are boxed Double, so any may be null when missing and must be checked before
	 * arithmetic.
	 */
	@SerializedName("TradePrice")
	private Double tradePrice;
	@SerializedName("UnitOfMeasurement")
	private String unitOfMeasurement;
	/**
	 * Vat is stored as given; nothing here applies it to TradePrice or Mrp.
	 */
	@SerializedName("Vat")
	private Double vat;

	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public Boolean getAvailableForOrder() {
		return availableForOrder;
	}

	public String getCode() {
		return code;
	}

	public Boolean getCommercial() {
		return commercial;
	}

	public Double getDefaultDiscount() {
		return defaultDiscount;
	}

	public String getDescription() {
		return description;
	}

	public Boolean getDiscountApplicable() {
		return discountApplicable;
	}

	public Boolean getGift() {
		return gift;
	}

	public Boolean getHasPromotion() {
		return hasPromotion;
	}

	public Boolean getJournal() {
		return journal;
	}

	public Double getMaxDiscount() {
		return maxDiscount;
	}

	public Double getMinDiscount() {
		return minDiscount;
	}

	public Double getMrp() {
		return mrp;
	}

	public String getName() {
		return name;
	}

	public ProductDTO getOfferProduct() {
		return offerProduct;
	}

	public Double getOfferQuantity() {
		return offerQuantity;
	}

	public Double getOrderQuantity() {
		return orderQuantity;
	}

	public String getPackSize() {
		return packSize;
	}

	public Boolean getPpm() {
		return ppm;
	}

	public String getPresentation() {
		return presentation;
	}

	public ProductBrandDTO getProductBrand() {
		return productBrand;
	}

	public List<ProductImageDTO> getProductImageList() {
		return productImageList;
	}

	public ProductTypeDTO getProductType() {
		return productType;
	}

	public String getPromotionFromDate() {
		return promotionFromDate;
	}

	public String getPromotionToDate() {
		return promotionToDate;
	}

	public Boolean getSample() {
		return sample;
	}

	public String getSecondaryCode() {
		return secondaryCode;
	}

	public String getStrength() {
		return strength;
	}

	public Double getTradePrice() {
		return tradePrice;
	}

	public String getUnitOfMeasurement() {
		return unitOfMeasurement;
	}

	public Double getVat() {
		return vat;
	}

	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setAvailableForOrder(Boolean availableForOrder) {
		this.availableForOrder = availableForOrder;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCommercial(Boolean commercial) {
		this.commercial = commercial;
	}

	public void setDefaultDiscount(Double defaultDiscount) {
		this.defaultDiscount = defaultDiscount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountApplicable(Boolean discountApplicable) {
		this.discountApplicable = discountApplicable;
	}

	public void setGift(Boolean gift) {
		this.gift = gift;
	}

	public void setHasPromotion(Boolean hasPromotion) {
		this.hasPromotion = hasPromotion;
	}

	public void setJournal(Boolean journal) {
		this.journal = journal;
	}

	public void setMaxDiscount(Double maxDiscount) {
		this.maxDiscount = maxDiscount;
	}

	public void setMinDiscount(Double minDiscount) {
		this.minDiscount = minDiscount;
	}

	public void setMrp(Double mrp) {
		this.mrp = mrp;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stores the reference given. Passing this same object would create a loop that serialization
	 * cannot finish.
	 */
	public void setOfferProduct(ProductDTO offerProduct) {
		this.offerProduct = offerProduct;
	}

	public void setOfferQuantity(Double offerQuantity) {
		this.offerQuantity = offerQuantity;
	}

	public void setOrderQuantity(Double orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	public void setPackSize(String packSize) {
		this.packSize = packSize;
	}

	public void setPpm(Boolean ppm) {
		this.ppm = ppm;
	}

	public void setPresentation(String presentation) {
		this.presentation = presentation;
	}

	public void setProductBrand(ProductBrandDTO productBrand) {
		this.productBrand = productBrand;
	}

	public void setProductImageList(List<ProductImageDTO> productImageList) {
		this.productImageList = productImageList;
	}

	public void setProductType(ProductTypeDTO productType) {
		this.productType = productType;
	}

	public void setPromotionFromDate(String promotionFromDate) {
		this.promotionFromDate = promotionFromDate;
	}

	public void setPromotionToDate(String promotionToDate) {
		this.promotionToDate = promotionToDate;
	}

	public void setSample(Boolean sample) {
		this.sample = sample;
	}

	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}

	public void setStrength(String strength) {
		this.strength = strength;
	}

	public void setTradePrice(Double tradePrice) {
		this.tradePrice = tradePrice;
	}

	public void setUnitOfMeasurement(String unitOfMeasurement) {
		this.unitOfMeasurement = unitOfMeasurement;
	}

	public void setVat(Double vat) {
		this.vat = vat;
	}
}
