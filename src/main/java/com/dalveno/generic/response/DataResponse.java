/*
 * A generic reply that puts any object under "Data" and passes the status code and message to
 * BaseResponse.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips unknown keys and writes Data first, then the StatusCode, StatusMessage and
 * Timestamp keys, in that order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "Data", "StatusCode", "StatusMessage", "Timestamp" })
public class DataResponse extends BaseResponse {

	// Typed as Object, so Jackson writes it by its runtime class, while Gson reading into it
	// yields generic maps and lists rather than DTOs.
	@SerializedName("Data")
	private Object mData;

	public DataResponse() {
		super();
	}
	
	// The status values go to the superclass constructor first, and only then is the payload
	// stored.
	public DataResponse(Object data, int statusCode, String statusMessage) {
		super(statusCode, statusMessage);
		this.mData = data;
	}
	
	@JsonProperty("Data")
	public Object getData() {
		return mData;
	}

	public void setData(Object data) {
		this.mData = data;
	}

}
