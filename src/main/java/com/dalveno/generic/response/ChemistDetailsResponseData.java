/*
 * Holds the single "Chemist" object of a details reply; the getter returns null when that key was
 * absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ChemistDTO;
import com.google.gson.annotations.SerializedName;

public class ChemistDetailsResponseData {

	
	@SerializedName("Chemist")
	private ChemistDTO chemist;

	public ChemistDTO getChemist() {
		return chemist;
	}

	public void setChemist(ChemistDTO chemist) {
		this.chemist = chemist;
	}

}
