/*
 * Describes a product brand: its name, a commercial flag, its generic and therapeutic groups, and
 * the product lines it belongs to. The flag is held as a primitive, so it always has a definite
 * value, while the setter accepts a wrapper and converts it.
 */
package com.dalveno.generic.dto;

import app.util.CommonUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
public class ProductBrandDTO extends BaseEntityDTO {

	@SerializedName("BrandProductLineList")
	private List<BrandProductLineDTO> brandProductLineList;

	// A primitive boolean defaults to false and can never be null, unlike most flags in these
	// DTOs.
	@SerializedName("Commercial")
	private boolean commercial;

	@SerializedName("GenericGroup")
	private GenericGroupDTO genericGroup;

	@SerializedName("Name")
	private String name;

	@SerializedName("TherapeuticGroup")
	private TherapeuticGroupDTO therapeuticGroup;

	public List<BrandProductLineDTO> getBrandProductLineList() {
		return brandProductLineList;
	}

	public GenericGroupDTO getGenericGroup() {
		return genericGroup;
	}

	public String getName() {
		return name;
	}

	public TherapeuticGroupDTO getTherapeuticGroup() {
		return therapeuticGroup;
	}

	// Uses the is prefix because the field is primitive; bean tools find the property through this
	// getter.
	public boolean isCommercial() {
		return commercial;
	}

	public void setBrandProductLineList(List<BrandProductLineDTO> brandProductLineList) {
		this.brandProductLineList = brandProductLineList;
	}

	// Takes a Boolean that may be null and passes it through CommonUtils.isTrue before storing, so
	// the primitive field is never assigned by unboxing the argument directly. Gson writes the
	// field by reflection and does not call this setter.
	public void setCommercial(Boolean commercial) {
		this.commercial = CommonUtils.isTrue(commercial);
	}

	public void setGenericGroup(GenericGroupDTO genericGroup) {
		this.genericGroup = genericGroup;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTherapeuticGroup(TherapeuticGroupDTO therapeuticGroup) {
		this.therapeuticGroup = therapeuticGroup;
	}

}
