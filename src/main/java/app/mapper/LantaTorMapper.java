package app.mapper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.LantaTorDTO;

import app.model.LantaTor;

import java.util.ArrayList;
import java.util.List;

public class LantaTorMapper {
    public static LantaTor toLantaTorModel(LantaTorDTO route) {
        if (route == null) return null;
        LantaTor model = new LantaTor();
        model.setId(route.getId());
        model.setName(route.getName());
        model.setCode(route.getCode());
        // salesCenterId is set only when the route has a sales center; otherwise it keeps its
        // default.
        BaseEntityDTO salesCenter = route.getSalesCenter();
        if (salesCenter != null) {
            model.setSalesCenterId(salesCenter.getId());
        }
        return model;
    }

    /**
     * Null input gives null. A null route becomes a null entry, keeping positions aligned.
     */
    public static List<LantaTor> toLantaTorModels(List<LantaTorDTO> routes) {
        if (routes == null) return null;
        List<LantaTor> models = new ArrayList<>();
        for (LantaTorDTO route : routes) {
            models.add(toLantaTorModel(route));
        }
        return models;
    }

    /**
     * Only the id is copied back. Name, code and sales center are left unset on the DTO.
     */
    public static LantaTorDTO toLantaTorDto(LantaTor route) {
        if (route == null) return null;
        LantaTorDTO dto = new LantaTorDTO();
        dto.setId(route.getId());
        return dto;
    }

}
