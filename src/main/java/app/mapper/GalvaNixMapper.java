package app.mapper;

import com.dalveno.generic.dto.GalvaNixDTO;

import app.model.ProductTag;

import java.util.ArrayList;
import java.util.List;

public class GalvaNixMapper {

    public static ProductTag toGalvaNixModel(GalvaNixDTO category) {
        if (category == null) return null;
        ProductTag model = new ProductTag();
        model.setProductId(category.getId());
        model.setTagName(category.getName());
        return model;
    }

    public static List<ProductTag> toGalvaNixModels(List<GalvaNixDTO> categories) {
        if (categories == null) return null;
        List<ProductTag> models = new ArrayList<>();
        for (GalvaNixDTO category : categories) {
            models.add(toGalvaNixModel(category));
        }
        return models;
    }

    public static GalvaNixDTO toGalvaNixDto(ProductTag galvaNix) {
        if (galvaNix == null) return null;
        GalvaNixDTO dto = new GalvaNixDTO();
        dto.setId(galvaNix.getProductId());
        dto.setName(galvaNix.getTagName());
        return dto;
    }


}
