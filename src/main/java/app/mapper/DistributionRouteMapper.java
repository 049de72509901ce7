/*
 * Converts distribution route DTOs into DistributionRoute models and back, and the reverse
 * direction carries far fewer fields than the forward one. The list method maps element by element
 * and keeps null elements as null entries.
 */
package app.mapper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DistributionRouteDTO;

import app.model.DistributionRoute;

import java.util.ArrayList;
import java.util.List;

public class DistributionRouteMapper {
    /**
     * Copies id, name and code, and takes only the id of the sales center. When the DTO has no
     * sales center, salesCenterId is left unset.
     */
    public static DistributionRoute toDistributionRouteModel(DistributionRouteDTO route) {
        if (route == null) return null;
        DistributionRoute model = new DistributionRoute();
        model.setId(route.getId());
        model.setName(route.getName());
        model.setCode(route.getCode());
        BaseEntityDTO salesCenter = route.getSalesCenter();
        if (salesCenter != null) {
            model.setSalesCenterId(salesCenter.getId());
        }
        return model;
    }

    public static List<DistributionRoute> toDistributionRouteModels(List<DistributionRouteDTO> routes) {
        if (routes == null) return null;
        List<DistributionRoute> models = new ArrayList<>();
        for (DistributionRouteDTO route : routes) {
            models.add(toDistributionRouteModel(route));
        }
        return models;
    }

    /**
     * Copies back only the id, so name, code and sales center are absent from the resulting DTO.
     */
    public static DistributionRouteDTO toDistributionRouteDto(DistributionRoute route) {
        if (route == null) return null;
        DistributionRouteDTO dto = new DistributionRouteDTO();
        dto.setId(route.getId());
        return dto;
    }

}
