package app.mapper;

import com.dalveno.generic.dto.DoctorVisitTypeDTO;

import app.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies id and name from DoctorVisitTypeDTO into Category rows. Null maps to null.
 */
public class CategoryMapper {

    public static Category toCategory(DoctorVisitTypeDTO dto) {
        if (dto == null) return null;
        Category model = new Category();
        model.setId(dto.getId());
        model.setName(dto.getName());
        return model;
    }

    public static List<Category> toCategories(List<DoctorVisitTypeDTO> dtos) {
        if (dtos == null) return null;
        List<Category> models = new ArrayList<>();
        for (DoctorVisitTypeDTO dto : dtos) {
            models.add(toCategory(dto));
        }
        return models;
    }
}
