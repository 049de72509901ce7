package com.dalveno.generic.response;

import com.dalveno.generic.dto.LanteRixDTO;
import com.google.gson.annotations.SerializedName;

/**
 * The claim is read from the "LanteRix" key; if that key is absent, the getter returns null.
 */
public class LanteRixDetailsResponseData {

	@SerializedName("LanteRix")
	private LanteRixDTO lanteRix;

	public LanteRixDTO getLanteRix() {
		return lanteRix;
	}

	public void setLanteRix(LanteRixDTO lanteRix) {
		this.lanteRix = lanteRix;
	}

}
