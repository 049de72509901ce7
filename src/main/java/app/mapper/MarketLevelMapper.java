/*
 * Converts market levels between MarketLevelDTO and PriceRecord in both directions. The id is
 * stored in discountCents, the rank in taxPercent and the name in currency, so a round trip keeps
 * those three values. Null inputs map to null.
 */
package app.mapper;

import com.dalveno.generic.dto.MarketLevelDTO;

import app.model.PriceRecord;

import java.util.ArrayList;
import java.util.List;

public class MarketLevelMapper {

    public static PriceRecord toMarketLevelModel(MarketLevelDTO dto) {
        PriceRecord model = null;
        if (dto != null) {
            model = new PriceRecord();
            model.setDiscountCents(dto.getId());
            model.setTaxPercent(dto.getRank());
            model.setCurrency(dto.getName());
        }
        return model;
    }

    /**
     * Keeps null elements as null entries at the same positions, and returns null for a null list.
     */
    public static List<PriceRecord> toMarketLevelModels(List<MarketLevelDTO> dtos) {
        List<PriceRecord> models = null;
        if (dtos != null) {
            models = new ArrayList<>();
            for (MarketLevelDTO dto : dtos) {
                models.add(toMarketLevelModel(dto));
            }
        }
        return models;
    }

    /**
     * Reads back the same three record fields that toMarketLevelModel writes.
     */
    public static MarketLevelDTO toMarketLevelDto(PriceRecord model) {
        MarketLevelDTO dto = null;
        if (model != null) {
            dto = new MarketLevelDTO();
            dto.setId(model.getDiscountCents());
            dto.setRank(model.getTaxPercent());
            dto.setName(model.getCurrency());
        }
        return dto;
    }

    public static List<MarketLevelDTO> toMarketLevelDtos(List<PriceRecord> models) {
        List<MarketLevelDTO> dtos = null;
        if (models != null) {
            dtos = new ArrayList<>();
            for (PriceRecord model : models) {
                dtos.add(toMarketLevelDto(model));
            }
        }
        return dtos;
    }

}
