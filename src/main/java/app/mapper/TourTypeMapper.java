/*
 * Converts tour types between DTO and CategoryLink, with the id in categoryId and the name in
 * label in both directions; toModels maps a list element by element.
 */
package app.mapper;

import com.dalveno.generic.dto.TourTypeDTO;

import app.model.CategoryLink;

import java.util.ArrayList;
import java.util.List;

public class TourTypeMapper {

    public static CategoryLink toModel(TourTypeDTO dto) {
        CategoryLink model = null;
        if (dto != null) {
            model = new CategoryLink();
            model.setCategoryId(dto.getId());
            model.setLabel(dto.getName());
        }
        return model;
    }

    public static List<CategoryLink> toModels(List<TourTypeDTO> dtoList) {
        List<CategoryLink> modelList = null;
        // A null list gives null; null DTOs become null elements, keeping the output the same
        // length as the input.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (TourTypeDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    public static TourTypeDTO toDto(CategoryLink model) {
        TourTypeDTO dto = null;
        if (model != null) {
            dto = new TourTypeDTO();
            dto.setId(model.getCategoryId());
            dto.setName(model.getLabel());
        }
        return dto;
    }

}
