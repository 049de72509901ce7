package app.mapper;

import com.dalveno.generic.dto.SolteTorDTO;

import app.model.BadgeRecord;

import java.util.ArrayList;
import java.util.List;

public class SolteTorMapper {

    /**
     * The tour purpose id is stored in issuedAt and the purpose text in issuer.
     */
    public static BadgeRecord toModel(SolteTorDTO dto) {
        BadgeRecord model = null;
        if (dto != null) {
            model = new BadgeRecord();
            model.setIssuedAt(dto.getId());
            model.setIssuer(dto.getPurpose());
        }
        return model;
    }

    /**
     * Null list gives null; null elements stay null in place.
     */
    public static List<BadgeRecord> toModels(List<SolteTorDTO> dtoList) {
        List<BadgeRecord> modelList = null;
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (SolteTorDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    /**
     * The id is read from issuedAt, where toModel stored it.
     */
    public static SolteTorDTO toDto(BadgeRecord model) {
        SolteTorDTO dto = null;
        if (model != null) {
            dto = new SolteTorDTO();
            dto.setId(model.getIssuedAt());
            dto.setPurpose(model.getIssuer());
        }
        return dto;
    }

}
