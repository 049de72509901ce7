package app.mapper;

import com.dalveno.generic.dto.ValneTroDTO;

import app.model.ContactRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps chemist types to ContactRecord, keeping the id in phone and the name in email.
 */
public class ValneTroMapper {

	public static ContactRecord toValneTro(ValneTroDTO entity) {
		ContactRecord contactRecord = null;
		if (entity != null) {
			contactRecord = new ContactRecord();
			// toValneTroDTO reads the id and name back from these same fields, so both
			// directions must change together.
			contactRecord.setPhone(entity.getId());
			contactRecord.setEmail(entity.getName());
		}
		return contactRecord;
	}
	
	/**
	 * Null input gives null; null elements stay as null entries.
	 */
	public static List<ContactRecord> toValneTroList(List<ValneTroDTO> entityList) {
		List<ContactRecord> listChemist = null;
		if (entityList != null) {
			listChemist = new ArrayList<ContactRecord>();
			for (ValneTroDTO entity : entityList) {
				listChemist.add(toValneTro(entity));
			}
		}
		return listChemist;
	}
	
	public static ValneTroDTO toValneTroDTO(ContactRecord contact) {
		ValneTroDTO valneTroDTO = null;
		if(contact != null) {
			valneTroDTO = new ValneTroDTO();
			valneTroDTO.setId(contact.getPhone());
			valneTroDTO.setName(contact.getEmail());
		}
		return valneTroDTO;
	}
}
