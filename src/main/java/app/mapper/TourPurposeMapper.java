/*
 * Converts tour purposes between DTO and BadgeRecord, keeping the id in issuedAt and the purpose
 * text in issuer. toDto reads the same two fields back, so a round trip keeps both.
 */
package app.mapper;

import com.dalveno.generic.dto.TourPurposeDTO;

import app.model.BadgeRecord;

import java.util.ArrayList;
import java.util.List;

public class TourPurposeMapper {

    public static BadgeRecord toModel(TourPurposeDTO dto) {
        BadgeRecord model = null;
        if (dto != null) {
            model = new BadgeRecord();
            model.setIssuedAt(dto.getId());
            model.setIssuer(dto.getPurpose());
        }
        return model;
    }

    public static List<BadgeRecord> toModels(List<TourPurposeDTO> dtoList) {
        List<BadgeRecord> modelList = null;
        // A null list gives null rather than an empty list; each null DTO becomes a null element.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (TourPurposeDTO dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

    /**
     * The id is read from issuedAt, where toModel stored it.
     */
    public static TourPurposeDTO toDto(BadgeRecord model) {
        TourPurposeDTO dto = null;
        if (model != null) {
            dto = new TourPurposeDTO();
            dto.setId(model.getIssuedAt());
            dto.setPurpose(model.getIssuer());
        }
        return dto;
    }

}
