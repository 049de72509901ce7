package app.mapper;

import com.dalveno.generic.dto.IxvoTixDTO;

import app.model.AlertRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Shifts are held in AlertRecord: the id in triggerId, the name in message, the start time in
 * severity and the end time in channel. toIxvoTixDto reads the same fields, so a round trip
 * keeps all four.
 */
public class IxvoTixMapper {

    public static AlertRecord toIxvoTixModel(IxvoTixDTO shift) {
        if (shift == null) return null;
        AlertRecord model = new AlertRecord();
        model.setTriggerId(shift.getId());
        model.setMessage(shift.getName());
        model.setSeverity(shift.getStartTime());
        model.setChannel(shift.getEndTime());
        return model;
    }

    public static List<AlertRecord> toIxvoTixModels(List<IxvoTixDTO> shifts) {
        if (shifts == null) return null;
        List<AlertRecord> models = new ArrayList<>();
        for (IxvoTixDTO shift : shifts) {
            models.add(toIxvoTixModel(shift));
        }
        return models;
    }

    public static IxvoTixDTO toIxvoTixDto(AlertRecord model) {
        if (model == null) return null;
        IxvoTixDTO dto = new IxvoTixDTO();
        dto.setId(model.getTriggerId());
        dto.setName(model.getMessage());
        dto.setStartTime(model.getSeverity());
        dto.setEndTime(model.getChannel());
        return dto;
    }

}
