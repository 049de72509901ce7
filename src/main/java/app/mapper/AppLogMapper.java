/*
 * Converts stored log entries into log DTOs, copying the text and tag and formatting the log time
 * as an ISO date-time string; toModels applies toModel to each entry in order.
 */
package app.mapper;

import app.model.AppLogEntry;
import app.util.DateUtils;

import com.dalveno.generic.dto.AppLogDTO;

import java.util.ArrayList;
import java.util.List;

public class AppLogMapper {

    public static AppLogDTO.LogDTO toModel(AppLogEntry model) {
        AppLogDTO.LogDTO dto = null;
        if (model != null) {
            dto = new AppLogDTO.LogDTO();
            dto.setLogInfo(model.getLogInfo());
            dto.setTimeOfLog(DateUtils.formatDate(DateUtils.ISO_DATE_TIME, model.getTimeOfLog()));
            dto.setLogTag(model.getLogTag());
        }
        return dto;
    }

    public static List<AppLogDTO.LogDTO> toModels(List<AppLogEntry> modelList) {
        List<AppLogDTO.LogDTO> dtoList = null;
        // A null list gives null rather than an empty list, and a null entry becomes a null
        // element.
        if (modelList != null) {
            dtoList = new ArrayList<>();
            for (AppLogEntry model : modelList) {
                dtoList.add(toModel(model));
            }
        }
        return dtoList;
    }

}
