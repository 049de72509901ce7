/*
 * Converts contact types both ways between ContactTypeDTO and ProfileRecord, pairing the same four
 * fields in each direction. A DTO sent through toContactTypeModel and then toContactTypeDto gets
 * back its id, name and both required flags. The list method maps element by element and keeps
 * null entries.
 */
package app.mapper;

import com.dalveno.generic.dto.ContactTypeDTO;

import app.model.ProfileRecord;

import java.util.ArrayList;
import java.util.List;

public class ContactTypeMapper {

    /**
     * The doctor-required flag is stored as visible and the chemist-required flag as premium;
     * toContactTypeDto reads them back from those same fields.
     */
    public static ProfileRecord toContactTypeModel(ContactTypeDTO contactType) {
        if (contactType == null) return null;
        ProfileRecord model = new ProfileRecord();
        model.setAccountId(contactType.getId());
        model.setDisplayName(contactType.getName());
        model.setVisible(contactType.getRequiredForDoctor());
        model.setPremium(contactType.getRequiredForChemist());
        return model;
    }

    public static List<ProfileRecord> toContactTypeModels(List<ContactTypeDTO> contactTypes) {
        if (contactTypes == null) return null;
        List<ProfileRecord> models = new ArrayList<>();
        for (ContactTypeDTO contactType : contactTypes) {
            models.add(toContactTypeModel(contactType));
        }
        return models;
    }

    public static ContactTypeDTO toContactTypeDto(ProfileRecord model) {
        if (model == null) return null;
        ContactTypeDTO dto = new ContactTypeDTO();
        dto.setId(model.getAccountId());
        dto.setName(model.getDisplayName());
        dto.setRequiredForDoctor(model.getVisible());
        dto.setRequiredForChemist(model.getPremium());
        return dto;
    }

}
