package app.mapper;

import com.dalveno.generic.dto.ExpenseFieldDTO;
import com.dalveno.generic.dto.ExpenseTypeDTO;

import app.model.ExpenseField;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the fields of expense types between ExpenseFieldDTO and ExpenseField. Null maps to
 * null.
 */
public class ExpenseFieldMapper {

    public static ExpenseField toModel(ExpenseFieldDTO dto) {
        if (dto == null) return null;
        ExpenseField model = new ExpenseField();
        model.setId(dto.getId());
        model.setFieldName(dto.getFieldName());
        model.setRequired(dto.getRequired());
        if (dto.getExpenseType() != null) {
            model.setExpenseTypeId(dto.getExpenseType().getId());
        }
        return model;
    }

    /**
     * All fields of all the given types, each with the id of its type.
     */
    public static List<ExpenseField> toExpenseFields(List<ExpenseTypeDTO> types) {
        List<ExpenseField> models = new ArrayList<>();
        if (types == null) return models;
        for (ExpenseTypeDTO type : types) {
            if (type == null || type.getFieldList() == null) continue;
            for (ExpenseFieldDTO field : type.getFieldList()) {
                ExpenseField model = toModel(field);
                if (model == null) continue;
                model.setExpenseTypeId(type.getId());
                models.add(model);
            }
        }
        return models;
    }

    public static ExpenseFieldDTO toDto(ExpenseField model) {
        if (model == null) return null;
        ExpenseFieldDTO dto = new ExpenseFieldDTO();
        dto.setId(model.getId());
        dto.setFieldName(model.getFieldName());
        dto.setRequired(model.getRequired());
        return dto;
    }
}
