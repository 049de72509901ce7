/*
 * Flattens the market links of sites into SiteMarket rows. Each row holds the link id, the owning
 * site's id, and the market's id, code and name. Null sites, null links and links without a market
 * are skipped, and the result is never null.
 */
package app.mapper;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SiteMarketDTO;

import app.model.SiteMarket;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteMarketMapper {

    public static List<SiteMarket> toAllSiteMarketItems(List<SiteDTO> dtos) {
        List<SiteMarket> items = new ArrayList<>();
        if(dtos == null){return items;}
        for(SiteDTO dto:dtos){
            items.addAll(toSiteMarketItems(dto));
        }
        return items;
    }

    public static List<SiteMarket> toSiteMarketItems(SiteDTO dto) {
        List<SiteMarket> items = new ArrayList<>();
        if(dto == null){return items;}
        List<SiteMarketDTO> children = dto.getSiteMarketList();
        // A null or empty link list gives an empty list. toAllSiteMarketItems appends these
        // per-site lists in site order.
        if(!CommonUtils.isNotEmpty(children)){return items;}
        for(SiteMarketDTO siteMarketDTO: children){
            if(siteMarketDTO == null){continue;}
            MarketDTO market = siteMarketDTO.getMarket();
            if(market == null){continue;}
            SiteMarket item = new SiteMarket();
            item.setId(siteMarketDTO.getId());
            item.setSiteId(dto.getId());
            item.setMarketId(market.getId());
            item.setMarketCode(market.getCode());
            item.setMarketName(market.getName());
            items.add(item);
        }
        return items;

    }
}
