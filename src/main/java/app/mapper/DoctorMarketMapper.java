/*
 * Converts doctor market links into ReportFilter rows and turns those rows into other model
 * objects. The from methods fill one ReportFilter per non-null link, storing values in fields
 * whose names do not match their content: the link id goes in marketId, the doctor id in roleId,
 * the market id, code and name in userId, label and code, the market level id, name and rank in
 * competitorId, remarks and status, the category id and name in parentId and note, the average
 * prescription count in brandId and the top-doctor flag in active. The to methods read those same
 * fields back out, so any change to this layout must be made on both sides.
 */
package app.mapper;

import com.dalveno.generic.dto.DoctorCategoryDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorInfoDto;
import com.dalveno.generic.dto.DoctorMarketDTO;
import com.dalveno.generic.dto.MarketDTO;

import app.model4.Market;
import app.model.ReportFilter;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorMarketMapper {

    /**
     * Returns the average prescription count that the from methods stored in brandId; since that
     * value came from an Integer via longValue, intValue gives it back unchanged, for example 12
     * becomes 12L and then 12 again. A null row or a row without a count gives null.
     */
    public static Integer toIntegerId(ReportFilter model) {
        Integer dest = null;
        if (model == null) return dest;
        if (model.getBrandId() == null) return dest;
        dest = model.getBrandId().intValue();
        return dest;
    }

    /**
     * The list forms return null for a null list but otherwise keep one entry per input row,
     * adding null where the single-row method returns null, so indexes line up with the input.
     */
    public static List<Integer> toIntegerIds(List<ReportFilter> models) {
        List<Integer> dest = null;
        if (models != null) {
            dest = new ArrayList<>();
            for (ReportFilter r : models) {
                dest.add(toIntegerId(r));
            }
        }
        return dest;
    }

    /**
     * Builds a tag only when the row has a category id in parentId; the category name kept in note
     * becomes the tag name.
     */
    public static app.model.ProductTag toCategory(ReportFilter m) {
        app.model.ProductTag dest = null;
        if (m == null) return dest;
        if (m.getParentId() == null) return dest;
        dest = new app.model.ProductTag();
        dest.setProductId(m.getParentId());
        dest.setTagName(m.getNote());
        return dest;
    }

    public static List<app.model.ProductTag> toCategories(List<ReportFilter> models) {
        List<app.model.ProductTag> dest = null;
        if (models != null) {
            dest = new ArrayList<>();
            for (ReportFilter m : models) {
                dest.add(toCategory(m));
            }
        }
        return dest;
    }

    /**
     * Any non-null row yields a record, with each field copied even when null: carrierId receives
     * the market id, destination the market code, trackingCode the market name, insuredValue the
     * link id, weightGrams the level id, serviceLevel the level name and parcelCount the level
     * rank.
     */
    public static ShipmentRecord toMarketInfo(ReportFilter m) {
        ShipmentRecord dest = null;
        if (m == null) return dest;
        dest = new ShipmentRecord();
        dest.setCarrierId(m.getUserId());
        dest.setDestination(m.getLabel());
        dest.setTrackingCode(m.getCode());
        dest.setInsuredValue(m.getMarketId());
        dest.setWeightGrams(m.getCompetitorId());
        dest.setServiceLevel(m.getRemarks());
        dest.setParcelCount(m.getStatus());
        return dest;
    }

    public static List<ShipmentRecord> toMarketInfos(List<ReportFilter> models) {
        List<ShipmentRecord> dest = null;
        if (models != null) {
            dest = new ArrayList<>();
            for (ReportFilter m : models) {
                dest.add(toMarketInfo(m));
            }
        }
        return dest;
    }

    /**
     * A null doctor or empty market list gives an empty list, and null links are skipped; a link
     * without market, level or category still produces a row, with the matching fields left unset.
     */
    public static List<ReportFilter> fromDoctorDto(DoctorDTO m) {
        List<ReportFilter> dest = new ArrayList<>();
        if (m != null) {
            List<DoctorMarketDTO> list = m.getDoctorMarketList();
            if (CommonUtils.isNotEmpty(list)) {
                for (DoctorMarketDTO t : list) {

                    if (t != null) {
                        ReportFilter r = new ReportFilter();
                        // doctor market
                        r.setMarketId(t.getId());
                        // doctor
                        r.setRoleId(m.getId());
                        // market
                        MarketDTO market = t.getMarket();
                        if (market != null) {
                            r.setUserId(market.getId());
                            r.setLabel(market.getCode());
                            r.setCode(market.getName());
                            // market level
                            if (market.getMarketLevel() != null) {
                                r.setCompetitorId(market.getMarketLevel().getId());
                                r.setRemarks(market.getMarketLevel().getName());
                                r.setStatus(market.getMarketLevel().getRank());
                            }
                        }
                        DoctorCategoryDTO category = t.getCategory();
                        if (category != null) {
                            r.setParentId(category.getId());
                            r.setNote(category.getName());
                        }
                        // average prescription count
                        Integer averagePrescriptionCount = t.getAveragePrescriptionCount();
                        // The count is widened to long only when present, so brandId stays unset
                        // for links without a count and toIntegerId later returns null for them.
                        if (averagePrescriptionCount != null) {
                            r.setBrandId(averagePrescriptionCount.longValue());
                        }
                        // top doctor
                        r.setActive(t.getTopDoctor());
                        dest.add(r);
                    }
                }
            }
        }
        return dest;
    }

    /**
     * Mirrors fromDoctorDto field for field; only the accessor names on the nested info types
     * differ, such as getLevelRank, getmName and isTopDoctor.
     */
    public static List<ReportFilter> fromDoctorInfoDto(DoctorInfoDto m) {
        List<ReportFilter> dest = new ArrayList<>();
        if (m != null) {
            List<DoctorInfoDto.DoctorMarketDto> list = m.getDoctorMarketList();
            if (CommonUtils.isNotEmpty(list)) {
                for (DoctorInfoDto.DoctorMarketDto t : list) {
                    if (t != null) {
                        ReportFilter r = new ReportFilter();
                        // doctor market
                        r.setMarketId(t.getId());
                        // doctor
                        r.setRoleId(m.getId());
                        // market
                        DoctorInfoDto.DoctorMarketDto.MarketDto market = t.getMarket();
                        if (market != null) {
                            r.setUserId(market.getId());
                            r.setLabel(market.getCode());
                            r.setCode(market.getName());
                            // market level
                            if (market.getMarketLevel() != null) {
                                r.setCompetitorId(market.getMarketLevel().getId());
                                r.setRemarks(market.getMarketLevel().getName());
                                r.setStatus(market.getMarketLevel().getLevelRank());
                            }
                        }
                        DoctorInfoDto.DoctorMarketDto.DoctorCategoryDto category = t.getCategory();
                        if (category != null) {
                            r.setParentId(category.getId());
                            r.setNote(category.getmName());
                        }
                        // average prescription count
                        Integer averagePrescriptionCount = t.getAveragePrescriptionCount();
                        if (averagePrescriptionCount != null) {
                            r.setBrandId(averagePrescriptionCount.longValue());
                        }
                        // top doctor
                        r.setActive(t.isTopDoctor());
                        dest.add(r);
                    }
                }
            }
        }
        return dest;
    }

    /**
     * Concatenates the per-doctor rows in input order and, unlike the to methods, returns an empty
     * list rather than null for null input.
     */
    public static List<ReportFilter> fromDoctorDtos(List<DoctorDTO> models) {
        List<ReportFilter> dest = new ArrayList<>();
        if (models != null) {
            for (DoctorDTO m : models) {
                dest.addAll(fromDoctorDto(m));
            }
        }
        return dest;
    }

    public static List<ReportFilter> fromDoctorInfoDtos(List<DoctorInfoDto> models) {
        List<ReportFilter> dest = new ArrayList<>();
        if (models != null) {
            for (DoctorInfoDto m : models) {
                dest.addAll(fromDoctorInfoDto(m));
            }
        }
        return dest;
    }

    /**
     * Only the market id (userId) and the name, which the row keeps in code, are copied.
     */
    public static Market toMarketOption(ReportFilter m) {
        // A null row gives null; since only userId and code are read, a row built from a link
        // without a market gives a Market with null id and name.
        Market dest = null;
        if (m != null) {
            dest = new Market();
            dest.setId(m.getUserId());
            dest.setName(m.getCode());
        }
        return dest;
    }

    public static List<Market> toMarketOptions(List<ReportFilter> models) {
        List<Market> dest = null;
        if (models != null) {
            dest = new ArrayList<>();
            for (ReportFilter m : models) {
                dest.add(toMarketOption(m));
            }
        }
        return dest;
    }
}
