/*
 * Expands chemists into one ItemRecord per chemist-market link and turns those rows into
 * ShipmentRecord summaries. Each row holds the link id in quantity, the chemist id in unitPrice,
 * and the market id, code and name in stockId, sku and name. Its note holds the market id joined
 * with its parent ids. The list methods concatenate the rows of each chemist in input order, and
 * toMarketSummaries reads stockId, sku, name and quantity back out.
 */
package app.mapper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.dto.ChemistMarketDTO;
import com.dalveno.generic.dto.MarketDTO;

import app.model.ItemRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChemistMarketMapper {

    /**
     * Copies four row fields into a summary: stockId to carrierId, sku to destination, name to
     * trackingCode, and quantity (the chemist-market link id) to insuredValue. A null row gives
     * null.
     */
    public static ShipmentRecord toMarketSummary(ItemRecord itemRecord) {
        if (itemRecord == null) {
            return null;
        }

        ShipmentRecord record = new ShipmentRecord();
        record.setCarrierId(itemRecord.getStockId());
        record.setDestination(itemRecord.getSku());
        record.setTrackingCode(itemRecord.getName());
        record.setInsuredValue(itemRecord.getQuantity());
        return record;
    }

    /**
     * A null list gives null, and null rows become null entries.
     */
    public static List<ShipmentRecord> toMarketSummaries(List<ItemRecord> itemRecords) {
        List<ShipmentRecord> records = null;
        if (itemRecords != null) {
            records = new ArrayList<>();
            for (ItemRecord itemRecord : itemRecords) {
                records.add(toMarketSummary(itemRecord));
            }
        }
        return records;
    }

    /**
     * Returns an empty list, never null, when the chemist is null or its market list fails
     * isNotEmpty. Null links and links without a market are skipped and produce no row.
     */
    public static List<ItemRecord> chemistToMarketRows(ChemistDTO chemist) {
        List<ItemRecord> rows = new ArrayList<>();
        if (chemist == null) {
            return rows;
        }

        List<ChemistMarketDTO> chemistMarketList = chemist.getChemistMarketList();
        if (!CommonUtils.isNotEmpty(chemistMarketList)) {
            return rows;
        }

        for (ChemistMarketDTO chemistMarket : chemistMarketList) {
            if (chemistMarket == null) {
                continue;
            }
            MarketDTO market = chemistMarket.getMarket();
            if (market == null) {
                continue;
            }

            ItemRecord row = new ItemRecord();
            row.setQuantity(chemistMarket.getId());
            row.setUnitPrice(chemist.getId());
            row.setStockId(market.getId());
            row.setSku(market.getCode());
            row.setName(market.getName());
            // total holds the effective sales center id and stays unset when the market has none.
            BaseEntityDTO salesCenter = market.getEffectiveSalesCenter();
            if (salesCenter != null) {
                row.setTotal(salesCenter.getId());
            }

            // note starts with the market's own id and appends each non-null parent's id in list
            // order; for example, market 9 with parents 4 and 1 gives the join of 9, 4, 1.
            List<Long> marketIdList = new ArrayList<>();
            marketIdList.add(market.getId());
            List<MarketDTO> parentList = market.getParentList();
            if (CommonUtils.isNotEmpty(parentList)) {
                for (BaseEntityDTO parentMarket : parentList) {
                    if (parentMarket == null) {
                        continue;
                    }
                    marketIdList.add(parentMarket.getId());
                }
            }
            row.setNote(CommonUtils.joinIds(marketIdList));

            rows.add(row);
        }
        return rows;
    }

    /**
     * Concatenates the rows of each chemist; a null list or a null chemist adds nothing, so the
     * result is never null.
     */
    public static List<ItemRecord> chemistListToMarketRows(List<ChemistDTO> chemists) {
        List<ItemRecord> rows = new ArrayList<>();
        if (chemists != null) {
            for (ChemistDTO chemist : chemists) {
                rows.addAll(chemistToMarketRows(chemist));
            }
        }
        return rows;
    }

    /**
     * Builds the same row layout as chemistToMarketRows for full-sync chemists, except that total
     * is left unset.
     */
    public static List<ItemRecord> fullSyncToMarketRows(ChemistFullSyncDTO chemist) {
        List<ItemRecord> rows = new ArrayList<>();
        if (chemist == null) {
            return rows;
        }

        List<ChemistFullSyncDTO.ChemistMarketDto> chemistMarketList = chemist.getChemistMarkets();
        if (!CommonUtils.isNotEmpty(chemistMarketList)) {
            return rows;
        }

        for (ChemistFullSyncDTO.ChemistMarketDto chemistMarket : chemistMarketList) {
            if (chemistMarket == null) {
                continue;
            }

            ChemistFullSyncDTO.ChemistMarketDto.MarketDto market = chemistMarket.getMarket();
            if (market == null) {
                continue;
            }

            ItemRecord row = new ItemRecord();
            row.setQuantity(chemistMarket.getId());
            row.setUnitPrice(chemist.getId());
            row.setStockId(market.getId());
            row.setSku(market.getCode());
            row.setName(market.getName());

            List<Long> marketIdList = new ArrayList<>();
            marketIdList.add(market.getId());
            List<ChemistFullSyncDTO.ChemistMarketDto.MarketDto.ParentDto> parentRows = market.getParentMarketList();
            if (CommonUtils.isNotEmpty(parentRows)) {
                for (ChemistFullSyncDTO.ChemistMarketDto.MarketDto.ParentDto parentMarket : parentRows) {
                    if (parentMarket == null) {
                        continue;
                    }
                    marketIdList.add(parentMarket.getId());
                }
            }
            row.setNote(CommonUtils.joinIds(marketIdList));

            rows.add(row);
        }
        return rows;
    }

    /**
     * Concatenates the rows of each chemist, giving an empty list for a null input.
     */
    public static List<ItemRecord> fullSyncListToMarketRows(List<ChemistFullSyncDTO> chemists) {
        List<ItemRecord> rows = new ArrayList<>();
        if (chemists != null) {
            for (ChemistFullSyncDTO chemist : chemists) {
                rows.addAll(fullSyncToMarketRows(chemist));
            }
        }
        return rows;
    }

}
