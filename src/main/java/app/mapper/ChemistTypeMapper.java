/*
 * Converts chemist types to and from ContactRecord, storing the type id in phone and the type name
 * in email. toChemistType and toChemistTypeDTO are exact inverses over those two fields.
 */
package app.mapper;

import com.dalveno.generic.dto.ChemistTypeDTO;

import app.model.ContactRecord;

import java.util.ArrayList;
import java.util.List;

public class ChemistTypeMapper {

	public static ContactRecord toChemistType(ChemistTypeDTO entity) {
		ContactRecord contactRecord = null;
		if (entity != null) {
			contactRecord = new ContactRecord();
			contactRecord.setPhone(entity.getId());
			contactRecord.setEmail(entity.getName());
		}
		return contactRecord;
	}
	
	/**
	 * A null list gives null rather than an empty list; null elements become null entries, so the
	 * sizes match.
	 */
	public static List<ContactRecord> toChemistTypeList(List<ChemistTypeDTO> entityList) {
		List<ContactRecord> listChemist = null;
		if (entityList != null) {
			listChemist = new ArrayList<ContactRecord>();
			for (ChemistTypeDTO entity : entityList) {
				listChemist.add(toChemistType(entity));
			}
		}
		return listChemist;
	}
	
	public static ChemistTypeDTO toChemistTypeDTO(ContactRecord contact) {
		ChemistTypeDTO chemistTypeDTO = null;
		if(contact != null) {
			chemistTypeDTO = new ChemistTypeDTO();
			chemistTypeDTO.setId(contact.getPhone());
			chemistTypeDTO.setName(contact.getEmail());
		}
		return chemistTypeDTO;
	}
}
