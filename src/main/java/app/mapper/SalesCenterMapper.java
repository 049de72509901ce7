package app.mapper;

import com.dalveno.generic.dto.SalesCenterDTO;

import app.model.Beat;

import java.util.ArrayList;
import java.util.List;

public class SalesCenterMapper {
    public static Beat toSalesCenterModel(SalesCenterDTO salesCenter) {
        if (salesCenter == null) return null;
        Beat model = new Beat();
        model.setId(salesCenter.getId());
        model.setName(salesCenter.getName());
        model.setCode(salesCenter.getCode());
        return model;
    }

    /**
     * Null input gives null. A null center becomes a null entry, so positions match the input.
     */
    public static List<Beat> toSalesCenterModels(List<SalesCenterDTO> salesCenters) {
        if (salesCenters == null) return null;
        List<Beat> models = new ArrayList<>();
        for (SalesCenterDTO salesCenter : salesCenters) {
            models.add(toSalesCenterModel(salesCenter));
        }
        return models;
    }

    /**
     * Only the id is copied back. Name and code are left unset on the DTO.
     */
    public static SalesCenterDTO toSalesCenterDto(Beat model) {
        if (model == null) return null;
        SalesCenterDTO salesCenter = new SalesCenterDTO();
        salesCenter.setId(model.getId());
        return salesCenter;
    }

}
