package app.mapper;

import com.dalveno.generic.dto.AllowedPromotionTypeDTO;

import app.model.AllowedPromotionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores each allowed promotion type under its promotion type name, which the category checks
 * count by.
 */
public class AllowedPromotionTypeMapper {

    public static AllowedPromotionType toAllowedPromotionTypeModel(AllowedPromotionTypeDTO dto) {
        if (dto == null) return null;
        AllowedPromotionType model = new AllowedPromotionType();
        model.setId(dto.getId());
        model.setName(dto.getPromotionType());
        return model;
    }

    public static List<AllowedPromotionType> toAllowedPromotionTypeModels(List<AllowedPromotionTypeDTO> dtos) {
        if (dtos == null) return null;
        List<AllowedPromotionType> models = new ArrayList<>();
        for (AllowedPromotionTypeDTO dto : dtos) {
            models.add(toAllowedPromotionTypeModel(dto));
        }
        return models;
    }
}
