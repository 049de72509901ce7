/*
 * Converts survey types into SessionRecord models, storing the id in userId and the name in token;
 * toModels maps each element in order.
 */
package app.mapper;

import com.dalveno.generic.dto.SurveyTypeDTO;

import app.model.SessionRecord;

import java.util.ArrayList;
import java.util.List;

public class SurveyTypeMapper {

    public static SessionRecord toModel(SurveyTypeDTO dto) {
        SessionRecord model = null;
        if (dto != null) {
            model = new SessionRecord();
            model.setUserId(dto.getId());
            model.setToken(dto.getName());
        }
        return model;
    }

    public static List<SessionRecord> toModels(List<SurveyTypeDTO> dtoList) {
        List<SessionRecord> modelList = null;
        // A null list gives null, and null DTOs become null entries.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (SurveyTypeDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

}
