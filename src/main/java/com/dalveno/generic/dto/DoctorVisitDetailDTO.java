package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson leaves null fields out of the output, but Gson names each field through its
 * SerializedName annotation. A property that is renamed has to be renamed in both places.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class DoctorVisitDetailDTO extends BaseEntityDTO {
	// Every field is a boxed type or a reference, so any of them can be null. Callers have to
	// check for null before they unbox or dereference.
	@SerializedName("Brand")
	private ProductBrandDTO brand;
	@SerializedName("DoctorVisitType")
	private DoctorVisitTypeDTO doctorVisitType;
	// The getter and setter are getTopBrand and setTopBrand, so Jackson's bean naming does not
	// match the Gson key "IsTopBrand".
	@SerializedName("IsTopBrand")
	private Boolean isTopBrand;
	@SerializedName("Product")
	private ProductDTO product;
	@SerializedName("PromotionType")
	private String promotionType;
	// This is a Double, so a missing quantity comes through as null rather than 0.
	@SerializedName("Quantity")
	private Double quantity;
	
	/**
	 * @return the brand
	 */
	public ProductBrandDTO getBrand() {
		return brand;
	}
	/**
	 * @return the doctorVisitType
	 */
	public DoctorVisitTypeDTO getDoctorVisitType() {
		return doctorVisitType;
	}
	/**
	 * @return the product
	 */
	public ProductDTO getProduct() {
		return product;
	}
	/**
	 * @return the promotionType
	 */
	public String getPromotionType() {
		return promotionType;
	}
	/**
	 * @return the quantity
	 */
	public Double getQuantity() {
		return quantity;
	}
	/**
	 * @return the isTopBrand
	 */
	public Boolean getTopBrand() {
		return isTopBrand;
	}
	/**
	 * @param brand the brand to set
	 */
	public void setBrand(ProductBrandDTO brand) {
		this.brand = brand;
	}
	/**
	 * @param doctorVisitType the doctorVisitType to set
	 */
	public void setDoctorVisitType(DoctorVisitTypeDTO doctorVisitType) {
		this.doctorVisitType = doctorVisitType;
	}
	/**
	 * @param product the product to set
	 */
	public void setProduct(ProductDTO product) {
		this.product = product;
	}
	/**
	 * @param promotionType the promotionType to set
	 */
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}
	/**
	 * @param isTopBrand the isTopBrand to set
	 */
	public void setTopBrand(Boolean isTopBrand) {
		this.isTopBrand = isTopBrand;
	}
	
}
