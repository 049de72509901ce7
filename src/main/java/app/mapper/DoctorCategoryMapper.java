package app.mapper;

import com.dalveno.generic.dto.DoctorCategoryDTO;

import app.model.ProductTag;

import java.util.ArrayList;
import java.util.List;

public class DoctorCategoryMapper {

    public static ProductTag toDoctorCategoryModel(DoctorCategoryDTO category) {
        if (category == null) return null;
        ProductTag model = new ProductTag();
        model.setProductId(category.getId());
        model.setTagName(category.getName());
        return model;
    }

    public static List<ProductTag> toDoctorCategoryModels(List<DoctorCategoryDTO> categories) {
        if (categories == null) return null;
        List<ProductTag> models = new ArrayList<>();
        for (DoctorCategoryDTO category : categories) {
            models.add(toDoctorCategoryModel(category));
        }
        return models;
    }

    public static DoctorCategoryDTO toDoctorCategoryDto(ProductTag doctorCategory) {
        if (doctorCategory == null) return null;
        DoctorCategoryDTO dto = new DoctorCategoryDTO();
        dto.setId(doctorCategory.getProductId());
        dto.setName(doctorCategory.getTagName());
        return dto;
    }


}
