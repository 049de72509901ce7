/*
 * Converts academic degree DTOs into CategoryItem models and those models into EntityRef select
 * options. The list methods pass each element to the single-item methods. A null list gives null,
 * and a null element gives a null entry at the same position in the result.
 */
package app.mapper;

import com.dalveno.generic.dto.AcademicDegreeDTO;

import app.model.CategoryItem;
import app.model3.EntityRef;

import java.util.ArrayList;
import java.util.List;

public class AcademicDegreeMapper {

    /**
     * Copies the degree id into ownerId and its name into title; no other field of the model is
     * set.
     */
    public static CategoryItem toAcademicDegreeModel(AcademicDegreeDTO degree) {
        if (degree == null) return null;
        CategoryItem model = new CategoryItem();
        model.setOwnerId(degree.getId());
        model.setTitle(degree.getName());
        return model;
    }

    public static List<CategoryItem> toAcademicDegreeModels(List<AcademicDegreeDTO> degrees) {
        if (degrees == null) return null;
        List<CategoryItem> models = new ArrayList<>();
        for (AcademicDegreeDTO degree : degrees) {
            models.add(toAcademicDegreeModel(degree));
        }
        return models;
    }

    public static List<EntityRef> toSelectOptions(List<CategoryItem> degrees) {
        if (degrees == null) return null;
        List<EntityRef> options = new ArrayList<>();
        for (CategoryItem degree : degrees) {
            options.add(toAcademicDegreeOption(degree));
        }
        return options;
    }

    /**
     * The option pairs ownerId with title, the same two fields that toAcademicDegreeModel fills,
     * so a degree keeps its id and name from DTO to option.
     */
    public static EntityRef toAcademicDegreeOption(CategoryItem degree) {
        return (degree == null)? null : new EntityRef(degree.getOwnerId(), degree.getTitle());
    }
}
