/*
 * Builds Site models from SiteDTO, flattening nested site type, owner type and market data into
 * plain fields, and maps lists element by element. The reverse direction, dtoFromSite, carries
 * only id, name and code back. Null input gives null at every level. Nested parts that are null
 * are skipped and leave the matching site fields unset.
 */
package app.mapper;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.dto.SiteMarketDTO;
import com.dalveno.generic.dto.SiteOwnerTypeDTO;
import com.dalveno.generic.dto.SiteTypeDTO;

import app.helper.NameCodeFormatter;
import app.model.Site;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteMapper {

  public static Site siteFromDto(SiteDTO dto) {
    if (dto != null) {
      Site site = new Site();
      site.setId(dto.getId());
      site.setName(dto.getName());
      site.setCode(dto.getCode());
      site.setSecondaryCode(dto.getSecondaryCode());
      site.setAddress(dto.getAddress());
      site.setMobile(dto.getMobile());
      site.setLatitude(dto.getLatitude());
      site.setLongitude(dto.getLongitude());
      SiteTypeDTO siteTypeDto = dto.getSiteType();
      if (siteTypeDto != null) {
        site.setSiteTypeId(siteTypeDto.getId());
        site.setSiteTypeName(siteTypeDto.getName());
      }
      SiteOwnerTypeDTO ownerTypeDto = dto.getOwnerType();
      if (ownerTypeDto != null) {
        site.setOwnerTypeId(ownerTypeDto.getId());
        site.setOwnerTypeName(ownerTypeDto.getName());
      }
      site.setOwnerName(dto.getOwnerName());
      List<SiteMarketDTO> siteMarketList = dto.getSiteMarketList();
      // When this check fails, the markets and marketIds fields are not set at all.
      if (CommonUtils.isNotEmpty(siteMarketList)) {
        List<String> marketNames = new ArrayList<>();
        // ids of each market together with the ids of all its parent markets
        List<Long> marketIds = new ArrayList<>();
        // Names get one entry per market, while ids also get each parent. For market A with
        // parents P1 and P2, followed by market B, names hold A and B but ids hold A, P1, P2 and
        // B. Ids are not deduplicated, so two markets that share a parent list that parent twice.
        for (SiteMarketDTO siteMarketDTO : siteMarketList) {
          if(siteMarketDTO != null) {
            MarketDTO marketDto = siteMarketDTO.getMarket();
            if (marketDto != null) {
              marketNames.add(NameCodeFormatter.formatMarket(marketDto));
              marketIds.add(marketDto.getId());
              List<MarketDTO> parentDtoList = marketDto.getParentList();
              if (CommonUtils.isNotEmpty(parentDtoList)) {
                for (MarketDTO parentDto : parentDtoList) {
                  if (parentDto != null) {
                    marketIds.add(parentDto.getId());
                  }
                }
              }
            }
          }
        }
        // Both lists are joined into single values by CommonUtils before storage, in the order
        // they were collected.
        site.setMarkets(CommonUtils.joinNames(marketNames));
        site.setMarketIds(CommonUtils.joinIds(marketIds));
      }
      site.setImage(dto.getImage());
      site.setIsApproved(dto.getIsApproved());
      site.setCanApprove(dto.getCanApprove());
      return site;
    } else {
      return null;
    }
  }

  public static List<Site> sitesFromDtos(List<SiteDTO> dtos) {
    if (dtos != null) {
      List<Site> models = new ArrayList<>();
      for (SiteDTO dto : dtos) {
        models.add(siteFromDto(dto));
      }
      return models;
    } else {
      return null;
    }
  }

  public static SiteDTO dtoFromSite(Site model) {
    if (model != null) {
      SiteDTO dto = new SiteDTO();
      dto.setId(model.getId());
      dto.setName(model.getName());
      dto.setCode(model.getCode());
      return dto;
    } else {
      return null;
    }
  }
}
