package app.mapper;

import com.dalveno.generic.dto.SiteTypeDTO;

import app.model.TagRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies id and name between SiteTypeDTO and TagRecord (targetId is the id, kind the name). Null
 * maps to null.
 */
public class SiteTypeMapper {

    public static TagRecord toSiteTypeModel(SiteTypeDTO dto) {
        if (dto == null) return null;
        TagRecord model = new TagRecord();
        model.setTargetId(dto.getId());
        model.setKind(dto.getName());
        return model;
    }

    public static List<TagRecord> toSiteTypeModels(List<SiteTypeDTO> dtos) {
        if (dtos == null) return null;
        List<TagRecord> models = new ArrayList<>();
        for (SiteTypeDTO dto : dtos) {
            models.add(toSiteTypeModel(dto));
        }
        return models;
    }

    public static SiteTypeDTO toSiteTypeDto(TagRecord model) {
        if (model == null) return null;
        SiteTypeDTO dto = new SiteTypeDTO();
        dto.setId(model.getTargetId());
        dto.setName(model.getKind());
        return dto;
    }
}
