/*
 * Converts daily shifts both ways between DailyShiftDTO and AlertRecord, using the same four
 * fields in each direction so id, name, start time and end time survive a round trip. The list
 * method maps each element, giving null for a null list and null entries for null elements.
 */
package app.mapper;

import com.dalveno.generic.dto.DailyShiftDTO;

import app.model.AlertRecord;

import java.util.ArrayList;
import java.util.List;

public class DailyShiftMapper {

    /**
     * Start time is held in severity and end time in channel; toDailyShiftDto reads the times back
     * from those fields.
     */
    public static AlertRecord toDailyShiftModel(DailyShiftDTO shift) {
        if (shift == null) return null;
        AlertRecord model = new AlertRecord();
        model.setTriggerId(shift.getId());
        model.setMessage(shift.getName());
        model.setSeverity(shift.getStartTime());
        model.setChannel(shift.getEndTime());
        return model;
    }

    public static List<AlertRecord> toDailyShiftModels(List<DailyShiftDTO> shifts) {
        if (shifts == null) return null;
        List<AlertRecord> models = new ArrayList<>();
        for (DailyShiftDTO shift : shifts) {
            models.add(toDailyShiftModel(shift));
        }
        return models;
    }

    public static DailyShiftDTO toDailyShiftDto(AlertRecord model) {
        if (model == null) return null;
        DailyShiftDTO dto = new DailyShiftDTO();
        dto.setId(model.getTriggerId());
        dto.setName(model.getMessage());
        dto.setStartTime(model.getSeverity());
        dto.setEndTime(model.getChannel());
        return dto;
    }

}
