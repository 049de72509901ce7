/*
 * Holds one product image as two strings, the image value and its type. @JsonProperty on the
 * getters makes Jackson and Gson use the same "Image" and "ImageType" keys.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ProductImageDTO extends BaseEntityDTO {
	// Both values are opaque text here; nothing checks their content or that the type matches the
	// image.
	@SerializedName("Image")
	private String mImage;
	@SerializedName("ImageType")
	private String mImageType;

	@JsonProperty("Image")
	public String getImage() {
		return mImage;
	}

	@JsonProperty("ImageType")
	public String getImageType() {
		return mImageType;
	}

	// Returns this, so both setters can be chained in one expression.
	public ProductImageDTO setImage(String mImage) {
		this.mImage = mImage;
		return this;
	}

	public ProductImageDTO setImageType(String mImageType) {
		this.mImageType = mImageType;
		return this;
	}
}
