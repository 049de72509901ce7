/*
 * Holds an id, a name and a list of PrescriptionTypeDTO entries, mapped for Gson only, with no
 * Jackson annotations.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the list, so it throws
 * NotSerializableException unless the list and every element in it are Serializable.
 */
public class RxFromDto implements Serializable {
	@SerializedName("Id")
	private Long id;
	@SerializedName("Name")
	private String name;
	@SerializedName("RxTypeList")
	private List<PrescriptionTypeDTO> rxTypeList;

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public List<PrescriptionTypeDTO> getRxTypeList() {
		return this.rxTypeList;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRxTypeList(List<PrescriptionTypeDTO> rxTypeList) {
		this.rxTypeList = rxTypeList;
	}

}
