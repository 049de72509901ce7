package app.mapper;

import com.dalveno.generic.dto.SpecialityDTO;

import app.model.NoteRecord;
import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies specialities into NoteRecord rows (ticketId is the id, subject the name) and into
 * selection options. Null maps to null.
 */
public class SpecialityMapper {

    public static NoteRecord toSpecialityModel(SpecialityDTO dto) {
        if (dto == null) return null;
        NoteRecord model = new NoteRecord();
        model.setTicketId(dto.getId());
        model.setSubject(dto.getName());
        return model;
    }

    public static List<NoteRecord> toSpecialityModels(List<SpecialityDTO> dtos) {
        if (dtos == null) return null;
        List<NoteRecord> models = new ArrayList<>();
        for (SpecialityDTO dto : dtos) {
            models.add(toSpecialityModel(dto));
        }
        return models;
    }

    public static List<EntityRef> toSelectItems(List<NoteRecord> specialities) {
        if (specialities == null) return null;
        List<EntityRef> options = new ArrayList<>();
        for (NoteRecord speciality : specialities) {
            options.add(speciality == null ? null : new EntityRef(speciality.getTicketId(), speciality.getSubject()));
        }
        return options;
    }

    public static List<EntityRef> toModels(List<NoteRecord> specialities) {
        return toSelectItems(specialities);
    }
}
