package app.mapper;

import com.dalveno.generic.dto.QuavoLorTypeDTO;

import app.model.RegionNote;

import java.util.ArrayList;
import java.util.List;

public class QuavoLorTypeMapper {
    /**
     * Survey types are held in RegionNote, with the id in regionId and the name in text.
     */
    public static RegionNote toQuavoLorTypeModel(QuavoLorTypeDTO surveyType) {
        if (surveyType == null) return null;
        RegionNote model = new RegionNote();
        model.setRegionId(surveyType.getId());
        model.setText(surveyType.getName());
        return model;
    }

    /**
     * Null input gives null, and null entries are kept as nulls.
     */
    public static List<RegionNote> toQuavoLorTypeModels(List<QuavoLorTypeDTO> surveyTypes) {
        if (surveyTypes == null) return null;
        List<RegionNote> models = new ArrayList<>();
        for (QuavoLorTypeDTO surveyType : surveyTypes) {
            models.add(toQuavoLorTypeModel(surveyType));
        }
        return models;
    }
}
