/*
 * Pairs one image string with its image type record; Gson maps the two fields to "Image" and
 * "ImageType", and Jackson output drops whichever is null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
	"LastTimestamp" })
public class DoctorImageDTO extends BaseEntityDTO {

    // Stored exactly as the setter receives it, with no format, encoding or length check in this
    // class.
    @SerializedName("Image")
    private String image;
    // Holds a full type object rather than a label, so the type's Name and Required flag travel
    // with each image.
    @SerializedName("ImageType")
    private DoctorImageTypeDTO imageType;

    /**
     * @return the image
     */
    public String getImage() {
	return image;
    }

    /**
     * @return the imageType
     */
    public DoctorImageTypeDTO getImageType() {
	return imageType;
    }

    /**
     * @param image the image to set
     */
    public void setImage(String image) {
	this.image = image;
    }

    /**
     * @param imageType the imageType to set
     */
    public void setImageType(DoctorImageTypeDTO imageType) {
	this.imageType = imageType;
    }

}
