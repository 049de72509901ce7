/*
 * Converts expense types between DTO and model; the list method maps each element in order through
 * toModel.
 */
package app.mapper;

import app.model.ExpenseType;

import com.dalveno.generic.dto.ExpenseTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class ExpenseTypeMapper {

    public static ExpenseType toModel(ExpenseTypeDTO dto) {
        ExpenseType model = null;
        if (dto != null) {
            model = new ExpenseType();
            model.setId(dto.getId());
            model.setName(dto.getName());
            // The image-required flag is copied into the model only; toDto sends back just the id
            // and name, so a round trip loses it.
            model.setImageRequired(dto.getImageRequired());
        }
        return model;
    }

    public static List<ExpenseType> toModels(List<ExpenseTypeDTO> dtoList) {
        List<ExpenseType> modelList = null;
        // A null list in gives null out; null entries stay as null elements.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (ExpenseTypeDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    public static ExpenseTypeDTO toDto(ExpenseType model) {
        ExpenseTypeDTO dto = null;
        if (model != null) {
            dto = new ExpenseTypeDTO();
            dto.setId(model.getId());
            dto.setName(model.getName());
        }
        return dto;
    }

}
