/*
 * Converts product brands between ProductBrandDTO and ProductPrice models, and derives brand
 * lists, select options and id lists from them. Brands come in either directly or through
 * brandsFromVisitPlan, which takes them from visit plan entries. toBrandModels then builds models
 * that toSelectOptions, toBrandIds and toBrandDto consume. toBrandModels and toSelectOptions
 * return null for a null list and keep null elements as null entries, while toBrandIds returns an
 * empty list and drops nulls.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.ProductBrandDTO;

import app.model.ProductPrice;
import app.model3.EntityRef;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductBrandMapper {

    /**
     * Skips null plans and plans whose deleted flag CommonUtils.isTrue accepts, and adds each
     * remaining plan's brand unchanged, so a plan without a brand still adds a null entry. For
     * three plans where only the second is deleted, the result holds the first and third brands.
     */
    public static List<ProductBrandDTO> brandsFromVisitPlan(List<DoctorVisitPlanBrandDTO> plans) {
        if (plans == null) return null;
        List<ProductBrandDTO> brands = new ArrayList<>();
        for (DoctorVisitPlanBrandDTO plan : plans) {
            if (plan == null) continue;
            if (CommonUtils.isTrue(plan.getDeleted())) continue;
            brands.add(plan.getBrand());
        }
        return brands;
    }

    /**
     * The brand id goes to productId, the name to code and the commercial flag to active;
     * toBrandDto reverses exactly these three.
     */
    public static ProductPrice toBrandModel(ProductBrandDTO brand) {
        if (brand == null) return null;
        ProductPrice model = new ProductPrice();
        model.setProductId(brand.getId());
        model.setCode(brand.getName());
        model.setActive(brand.isCommercial());
        return model;
    }

    public static List<ProductPrice> toBrandModels(List<ProductBrandDTO> brands) {
        if (brands == null) return null;
        List<ProductPrice> models = new ArrayList<>();
        for (ProductBrandDTO brand : brands) {
            models.add(toBrandModel(brand));
        }
        return models;
    }

    public static List<EntityRef> toSelectOptions(List<ProductPrice> brands) {
        if (brands == null) return null;
        List<EntityRef> options = new ArrayList<>();
        for (ProductPrice brand : brands) {
            options.add(toBrandOption(brand));
        }
        return options;
    }

    public static EntityRef toBrandOption(ProductPrice brand) {
        return (brand == null)? null : new EntityRef(
                brand.getProductId(), brand.getCode()
        );
    }

    public static ProductBrandDTO toBrandDto(ProductPrice brand) {
        if (brand == null) return null;
        ProductBrandDTO dto = new ProductBrandDTO();
        dto.setId(brand.getProductId());
        dto.setName(brand.getCode());
        dto.setCommercial(brand.getActive());
        return dto;
    }

    /**
     * Returns an empty list, never null, when CommonUtils.isNotEmptyCollection rejects the input.
     * Null brands and brands without a productId are left out, so the result can be shorter than
     * the input, and repeated ids appear repeatedly.
     */
    public static List<Long> toBrandIds(List<ProductPrice> brands) {
        final List<Long> brandIds = new ArrayList<>();
        if (!CommonUtils.isNotEmptyCollection(brands)) return brandIds;
        for (ProductPrice brand : brands) {
            if (brand == null) continue;
            if (brand.getProductId() != null) {
                brandIds.add(brand.getProductId());
            }
        }
        return brandIds;
    }

}
