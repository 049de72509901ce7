/*
 * Flat record that combines a product's id, code, name and Tp with the id and name of a
 * competitor, mapped for Gson by @SerializedName. It has no Jackson annotations, and its fields
 * are package-private, so classes in the same package can read them without the accessors.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class ProductAndCompetitorProductDto {

	@SerializedName("Code")
	String code;

	/**
	 * Both competitor fields are wrapper or reference types and stay null when the payload leaves
	 * them out.
	 */
	@SerializedName("CompetitorId")
	Long competitorId;

	@SerializedName("CompetitorName")
	String competitorName;

	@SerializedName("Id")
	Long id;

	@SerializedName("Name")
	String name;

	/**
	 * Double wrapper, so an absent value is null rather than 0.0.
	 */
	@SerializedName("Tp")
	Double tp;

	public String getCode() {
		return code;
	}

	public Long getCompetitorId() {
		return competitorId;
	}

	public String getCompetitorName() {
		return competitorName;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Double getTp() {
		return tp;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCompetitorId(Long competitorId) {
		this.competitorId = competitorId;
	}

	public void setCompetitorName(String competitorName) {
		this.competitorName = competitorName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTp(Double tp) {
		this.tp = tp;
	}

}
