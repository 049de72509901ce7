/*
 * Converts institute DTOs into local Institute models, turns those models into id-and-name pairs
 * for selection lists, and builds a minimal DTO back from a model. The institute type is flattened
 * into an id and a name on the model.
 */
package app.mapper;

import app.model3.EntityRef;
import app.model.Institute;

import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class InstituteMapper {

    public static Institute toModel(InstituteDTO dto) {
        Institute model = null;
        if (dto != null) {
            model = new Institute();
            model.setId(dto.getId());
            model.setName(dto.getName());
            model.setAddress(dto.getAddress());
            InstituteTypeDTO instituteTypeDto = dto.getInstituteType();
            // The type is optional; without it the type fields keep the model defaults.
            if (instituteTypeDto != null) {
                model.setInstituteTypeId(instituteTypeDto.getId());
                model.setInstituteTypeName(instituteTypeDto.getName());
            }
            model.setLatitude(dto.getLatitude());
            model.setLongitude(dto.getLongitude());
            model.setImage(dto.getImage());
        }
        return model;
    }

    public static List<Institute> toModels(List<InstituteDTO> dtoList) {
        List<Institute> modelList = null;
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (InstituteDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    /**
     * Takes models, not DTOs, so a caller maps with toModels first. Null input yields null, and
     * null models yield null entries.
     */
    public static List<EntityRef> toSelectItems(List<Institute> modelList) {
        List<EntityRef> selectItemList = null;
        if (modelList != null) {
            selectItemList = new ArrayList<>();
            for (Institute model : modelList) {
                selectItemList.add(toSelectItem(model));
            }
        }
        return selectItemList;
    }

    public static EntityRef toSelectItem(Institute model) {
        return model != null ? new EntityRef(model.getId(), model.getName()) : null;
    }

    /**
     * Only the id and name go back; address, type, coordinates and image are left unset on the
     * DTO.
     */
    public static InstituteDTO toDto(Institute model) {
        InstituteDTO dto = null;
        if (model != null) {
            dto = new InstituteDTO();
            dto.setId(model.getId());
            dto.setName(model.getName());
        }
        return dto;
    }

}
