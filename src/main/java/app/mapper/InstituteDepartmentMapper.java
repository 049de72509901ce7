/*
 * Copies the id and name of an institute department between DTO and model in either direction,
 * with toModels mapping a list element by element.
 */
package app.mapper;

import app.model.InstituteDepartment;

import com.dalveno.generic.dto.InstituteDepartmentDTO;

import java.util.ArrayList;
import java.util.List;

public class InstituteDepartmentMapper {

    public static InstituteDepartment toModel(InstituteDepartmentDTO dto) {
        InstituteDepartment model = null;
        if (dto != null) {
            model = new InstituteDepartment();
            model.setId(dto.getId());
            model.setName(dto.getName());
        }
        return model;
    }

    public static List<InstituteDepartment> toModels(List<InstituteDepartmentDTO> dtoList) {
        List<InstituteDepartment> modelList = null;
        // A null list gives null rather than an empty list; a null DTO inside it becomes a null
        // element in the same position.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (InstituteDepartmentDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    public static InstituteDepartmentDTO toDto(InstituteDepartment model) {
        InstituteDepartmentDTO dto = null;
        // A null model gives a null DTO.
        if (model != null) {
            dto = new InstituteDepartmentDTO();
            dto.setId(model.getId());
            dto.setName(model.getName());
        }
        return dto;
    }

}
