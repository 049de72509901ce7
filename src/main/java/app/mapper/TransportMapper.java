/*
 * Converts transports between TransportDTO and CategoryMeta, keeping the id in refId and the name
 * in note so that toTransportDto reverses toTransportModel. Null inputs give null.
 */
package app.mapper;

import com.dalveno.generic.dto.TransportDTO;

import app.model.CategoryMeta;

import java.util.ArrayList;
import java.util.List;

public class TransportMapper {

    public static CategoryMeta toTransportModel(TransportDTO dto) {
        CategoryMeta model = null;
        if (dto != null) {
            model = new CategoryMeta();
            model.setRefId(dto.getId());
            model.setNote(dto.getName());
        }
        return model;
    }

    /**
     * A null list gives null, and null elements stay as null entries.
     */
    public static List<CategoryMeta> toTransportModels(List<TransportDTO> dtos) {
        List<CategoryMeta> models = null;
        if (dtos != null) {
            models = new ArrayList<>();
            for (TransportDTO dto : dtos) {
                models.add(toTransportModel(dto));
            }
        }
        return models;
    }

    public static TransportDTO toTransportDto(CategoryMeta model) {
        TransportDTO dto = null;
        if (model != null) {
            dto = new TransportDTO();
            dto.setId(model.getRefId());
            dto.setName(model.getNote());
        }
        return dto;
    }

}
