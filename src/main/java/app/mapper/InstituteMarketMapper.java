/*
 * Extracts the markets linked to institutes into flat LinkRecord rows and turns those rows into
 * Market selection items. Each row keeps the institute-market entry's id in parentId, the
 * institute id in sortOrder, and the market id and name in revision and tag. toSelectItem reads
 * revision and tag back, so both directions must keep these field choices in step.
 */
package app.mapper;

import app.model4.Market;
import app.model.LinkRecord;
import app.util.CommonUtils;

import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.InstituteMarketDTO;
import com.dalveno.generic.dto.MarketDTO;

import java.util.ArrayList;
import java.util.List;

public class InstituteMarketMapper {

    /**
     * Returns an empty list when nothing maps, never null; null links and links without a market
     * are skipped. Example: an institute with id 4 linked to markets 10 and 11 gives two rows,
     * both with sortOrder 4, with revision 10 and 11.
     */
    public static List<LinkRecord> toInstituteMarkets(InstituteDTO dto) {
        List<LinkRecord> linkRecordList = new ArrayList<>();
        if (dto != null) {
            List<InstituteMarketDTO> instituteMarketDtoList = dto.getInstituteMarketList();
            if (CommonUtils.isNotEmpty(instituteMarketDtoList)) {
                for (InstituteMarketDTO instituteMarketDto : instituteMarketDtoList) {
                    if (instituteMarketDto != null) {
                        MarketDTO marketDto = instituteMarketDto.getMarket();
                        if (marketDto != null) {
                            LinkRecord linkRecord = new LinkRecord();
                            linkRecord.setParentId(instituteMarketDto.getId());
                            linkRecord.setSortOrder(dto.getId());
                            linkRecord.setRevision(marketDto.getId());
                            linkRecord.setTag(marketDto.getName());
                            linkRecordList.add(linkRecord);
                        }
                    }
                }
            }
        }
        return linkRecordList;
    }

    /**
     * Concatenates the rows of all institutes in input order; a null institute adds nothing.
     */
    public static List<LinkRecord> toInstituteMarketsOf(List<InstituteDTO> dtoList) {
        List<LinkRecord> linkRecordList = new ArrayList<>();
        if (dtoList != null) {
            for (InstituteDTO dto : dtoList) {
                linkRecordList.addAll(toInstituteMarkets(dto));
            }
        }
        return linkRecordList;
    }

    public static Market toSelectItem(LinkRecord model) {
        Market selectItem = null;
        if (model != null) {
            selectItem = new Market();
            selectItem.setId(model.getRevision());
            selectItem.setName(model.getTag());
        }
        return selectItem;
    }

    public static List<Market> toSelectItems(List<LinkRecord> modelList) {
        List<Market> selectItemList = null;
        // Null input gives null here, unlike the extraction methods, which return an empty list.
        if (modelList != null) {
            selectItemList = new ArrayList<>();
            for (LinkRecord model : modelList) {
                selectItemList.add(toSelectItem(model));
            }
        }
        return selectItemList;
    }

}
