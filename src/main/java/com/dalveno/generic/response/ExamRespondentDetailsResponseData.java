package com.dalveno.generic.response;

import com.dalveno.generic.dto.ElviLioDTO;
import com.google.gson.annotations.SerializedName;

/**
 * The respondent is read from the JSON key "ElviLio"; without it, the getter returns
 * null.
 */
public class ExamRespondentDetailsResponseData {

	@SerializedName("ElviLio")
	private ElviLioDTO elviLio;

	public ElviLioDTO getElviLio() {
		return elviLio;
	}

	public void setElviLio(ElviLioDTO elviLio) {
		this.elviLio = elviLio;
	}
	
	
}
