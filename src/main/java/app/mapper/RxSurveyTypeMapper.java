package app.mapper;

import com.dalveno.generic.dto.RxSurveyTypeDTO;

import app.model.RegionNote;

import java.util.ArrayList;
import java.util.List;

public class RxSurveyTypeMapper {
    /**
     * Survey types are held in RegionNote, with the id in regionId and the name in text.
     */
    public static RegionNote toRxSurveyTypeModel(RxSurveyTypeDTO surveyType) {
        if (surveyType == null) return null;
        RegionNote model = new RegionNote();
        model.setRegionId(surveyType.getId());
        model.setText(surveyType.getName());
        return model;
    }

    /**
     * Null input gives null, and null entries are kept as nulls.
     */
    public static List<RegionNote> toRxSurveyTypeModels(List<RxSurveyTypeDTO> surveyTypes) {
        if (surveyTypes == null) return null;
        List<RegionNote> models = new ArrayList<>();
        for (RxSurveyTypeDTO surveyType : surveyTypes) {
            models.add(toRxSurveyTypeModel(surveyType));
        }
        return models;
    }
}
