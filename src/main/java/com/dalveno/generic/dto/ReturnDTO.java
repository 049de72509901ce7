/*
 * Carries one return record, extending ApproveDTO with distributor, organization and product
 * references, an image with its type, a note, quantities, a refund amount, a reason and a status.
 * Each getter's @JsonProperty name equals the field's Gson @SerializedName key, so Jackson and
 * Gson use the same JSON keys. Setters return this, so a record can be filled in one chained
 * expression.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * There is no ignoreUnknown here, so how Jackson treats unexpected keys depends on the mapper's
 * own configuration; null fields are still omitted on write.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ReturnDTO extends ApproveDTO {
	@SerializedName("Distributor")
	private DistributorDTO mDistributor;
	@SerializedName("Image")
	private String mImage;
	@SerializedName("ImageType")
	private String mImageType;
	@SerializedName("Note")
	private String mNote;
	@SerializedName("Organization")
	private OrganizationDTO mOrganization;
	@SerializedName("Product")
	private ProductDTO mProduct;
	// Quantities and the refund amount are Double wrappers, so null stands for a value not sent
	// and is distinct from 0.0; code that unboxes them must check for null first.
	@SerializedName("Quantity")
	private Double mQuantity;
	@SerializedName("RefundAmount")
	private Double mRefundAmount;
	@SerializedName("RemainingQuantity")
	private Double mRemainingQuantity;
	@SerializedName("ReturnReason")
	private String mReturnReason;
	@SerializedName("Status")
	private String mStatus;

	@JsonProperty("Distributor")
	public DistributorDTO getDistributor() { return mDistributor; }

	@JsonProperty("Image")
	public String getImage() { return mImage; }

	@JsonProperty("ImageType")
	public String getImageType() { return mImageType; }

	@JsonProperty("Note")
	public String getNote() { return mNote; }

	@JsonProperty("Organization")
	public OrganizationDTO getOrganization() { return mOrganization; }

	@JsonProperty("Product")
	public ProductDTO getProduct() { return mProduct; }

	@JsonProperty("Quantity")
	public Double getQuantity() { return mQuantity; }

	@JsonProperty("RefundAmount")
	public Double getRefundAmount() { return mRefundAmount; }

	@JsonProperty("RemainingQuantity")
	public Double getRemainingQuantity() { return mRemainingQuantity; }

	@JsonProperty("ReturnReason")
	public String getReturnReason() { return mReturnReason; }

	@JsonProperty("Status")
	public String getStatus() { return mStatus; }

	// Each setter stores the reference as given and returns this, e.g. new
	// ReturnDTO().setQuantity(2.0).setNote(n) yields that same object with both fields set.
	public ReturnDTO setDistributor(DistributorDTO mDistributor) {
		this.mDistributor = mDistributor;
		return this;
	}

	public ReturnDTO setImage(String mImage) {
		this.mImage = mImage;
		return this;
	}

	public ReturnDTO setImageType(String mImageType) {
		this.mImageType = mImageType;
		return this;
	}

	public ReturnDTO setNote(String mNote) {
		this.mNote = mNote;
		return this;
	}

	public ReturnDTO setOrganization(OrganizationDTO mOrganization) {
		this.mOrganization = mOrganization;
		return this;
	}

	public ReturnDTO setProduct(ProductDTO mProduct) {
		this.mProduct = mProduct;
		return this;
	}

	public ReturnDTO setQuantity(Double mQuantity) {
		this.mQuantity = mQuantity;
		return this;
	}

	public ReturnDTO setRefundAmount(Double mRefundAmount) {
		this.mRefundAmount = mRefundAmount;
		return this;
	}

	public ReturnDTO setRemainingQuantity(Double mRemainingQuantity) {
		this.mRemainingQuantity = mRemainingQuantity;
		return this;
	}

	public ReturnDTO setReturnReason(String mReturnReason) {
		this.mReturnReason = mReturnReason;
		return this;
	}

	public ReturnDTO setStatus(String mStatus) {
		this.mStatus = mStatus;
		return this;
	}
}
