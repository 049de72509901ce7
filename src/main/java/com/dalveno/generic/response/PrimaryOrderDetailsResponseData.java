/*
 * Holds the single primary order found under the "PrimaryOrder" key. Gson reads it through the
 * field, and Jackson reads it through the annotated getter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class PrimaryOrderDetailsResponseData {

	// region Primary Order
	@SerializedName("PrimaryOrder")
	private PrimaryOrderDTO primaryOrder;

	@JsonProperty("PrimaryOrder")
	public PrimaryOrderDTO getPrimaryOrder() {
		// Null when the key is absent.
		return primaryOrder;
	}

	public void setPrimaryOrder(PrimaryOrderDTO primaryOrder) {
		this.primaryOrder = primaryOrder;
	}
	// endregion

}
