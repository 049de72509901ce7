/*
 * Converts visit types between VisitTypeDTO and UserAccount. The list method maps each element and
 * keeps nulls in place, returning null for a null list.
 */
package app.mapper;

import com.dalveno.generic.dto.VisitTypeDTO;

import app.model.UserAccount;

import java.util.ArrayList;
import java.util.List;

public class VisitTypeMapper {
    /**
     * The customer-required, doctor-required and site-required flags go to isAdmin, isActive and
     * isLocked, while the id goes to territoryId and the name to username.
     */
    public static UserAccount toVisitTypeModel(VisitTypeDTO visitType) {
        if (visitType == null) return null;
        UserAccount model = new UserAccount();
        model.setTerritoryId(visitType.getId());
        model.setUsername(visitType.getName());
        model.setIsAdmin(visitType.getCustomerRequired());
        model.setIsActive(visitType.getDoctorRequired());
        model.setIsLocked(visitType.getSiteRequired());
        return model;
    }

    public static List<UserAccount> toVisitTypeModels(List<VisitTypeDTO> visitTypes) {
        if (visitTypes == null) return null;
        List<UserAccount> models = new ArrayList<>();
        for (VisitTypeDTO visitType : visitTypes) {
            models.add(toVisitTypeModel(visitType));
        }
        return models;
    }

    /**
     * Copies back only the id and the name, so the three required flags are not restored in the
     * returned DTO.
     */
    public static VisitTypeDTO toVisitTypeDto(UserAccount model) {
        if (model == null) return null;
        VisitTypeDTO visitType = new VisitTypeDTO();
        visitType.setId(model.getTerritoryId());
        visitType.setName(model.getUsername());
        return visitType;
    }

}
