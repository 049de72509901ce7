/*
 * Copies the id and name of a chamber type between DTO and model in either direction; toModels
 * maps each DTO of a list in order through toModel.
 */
package app.mapper;

import app.model.ChamberType;

import com.dalveno.generic.dto.ChamberTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class ChamberTypeMapper {

    public static ChamberType toModel(ChamberTypeDTO dto) {
        ChamberType model = null;
        if (dto != null) {
            model = new ChamberType();
            model.setId(dto.getId());
            model.setName(dto.getName());
        }
        return model;
    }

    public static List<ChamberType> toModels(List<ChamberTypeDTO> dtoList) {
        List<ChamberType> modelList = null;
        // A null list gives null, and each null DTO becomes a null element, so the output size
        // matches the input size.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (ChamberTypeDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    public static ChamberTypeDTO toDto(ChamberType model) {
        ChamberTypeDTO dto = null;
        if (model != null) {
            dto = new ChamberTypeDTO();
            dto.setId(model.getId());
            dto.setName(model.getName());
        }
        return dto;
    }

}
