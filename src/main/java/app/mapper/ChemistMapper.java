/*
 * Converts chemist data between the server DTO shapes (ChemistDTO, ChemistFullSyncDTO,
 * ChemistDtoV2, ChemistWaitingForApprovalDTO) and the local OrderRecord, whose generic fields hold
 * chemist values: count holds the id, source the code, city the name, street the address, and so
 * on. Only toChemistDto and toChemistSummaryDto go from OrderRecord back to ChemistDTO, and they
 * read the same fields toChemistModel writes. Sub-segments and markets are flattened into joined
 * strings in title, code and status, and approvals are stored as JSON in label. toChemistModel and
 * fullSyncToChemistModel check the VIEW_GEO_MARKET permission on the application instance. That
 * permission decides where the district, thana and union names are read from and whether timezone
 * keeps the division.
 */
package app.mapper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistFullSyncDTO;
import com.dalveno.generic.dto.ChemistMarketDTO;
import com.dalveno.generic.dto.ChemistSubSegmentDTO;
import com.dalveno.generic.dto.ChemistTypeDTO;
import com.dalveno.generic.dto.DistributionRouteDTO;
import com.dalveno.generic.dto.LocationDetailsDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.ProductPriceListDTO;
import com.dalveno.generic.dto.SalesCenterDTO;
import com.dalveno.generic.dto.SubSegmentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.chemist.ChemistDtoV2;
import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalDTO;
import com.google.gson.Gson;

import app.enums.Permission;
import app.helper.NameCodeFormatter;
import app.helper.PermissionUtils;
import app.model.OrderRecord;
import app.util.CommonUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ChemistMapper {

    /**
     * Builds the approval JSON for v2ToChemistModel: each non-null row becomes an ApprovalDTO
     * whose approver carries a name, a code and a designation, and the list is serialized with
     * Gson. A null input gives null rather than JSON, while an empty list, or one with only null
     * rows, gives an empty JSON array.
     */
    private static String approvalsToJson(List<ChemistDtoV2.Approval> approvals) {
        if (approvals == null) {
            return null;
        }

        List<ApprovalDTO> result = new ArrayList<>();
        for (ChemistDtoV2.Approval row : approvals) {
            if (row == null) {
                continue;
            }

            UserDTO approver = new UserDTO();
            approver.setName(row.getApproverName());
            approver.setCode(row.getApproverCode());
            // Falls back to the role when the designation is blank, so an approver with an empty
            // designation and a set role still gets a title.
            approver.setDesignation(CommonUtils.isNotBlank(row.getDesignation()) ? row.getDesignation() : row.getRole());

            ApprovalDTO approval = new ApprovalDTO();
            approval.setApprovedBy(approver);
            // approvedAt is parsed as an ISO date-time with a T separator and re-rendered with a
            // space separator in the yyyy-MM-dd HH:mm:ss pattern.
            approval.setCreatedAt(DateUtils.formatDateWithPattern("yyyy-MM-dd HH:mm:ss", DateUtils.parseIsoTDateTime(row.getApprovedAt())));
            result.add(approval);
        }

        return new Gson().toJson(result);
    }

    /**
     * Rebuilds a ChemistDTO by reading back the record fields that toChemistModel fills; a null
     * record yields null. The chemist type, sales center and distribution route are new objects
     * that carry only the ids and names kept on the record.
     */
    public static ChemistDTO toChemistDto(OrderRecord record) {
        ChemistDTO dto = null;
        if (record != null) {
            dto = new ChemistDTO();
            // Each value here must come from the same record field that toChemistModel writes it
            // to, or a stored chemist would come back with fields swapped.
            dto.setId(record.getCount());
            dto.setCode(record.getSource());
            dto.setSecondaryCode(record.getRegion());
            dto.setName(record.getCity());
            dto.setAddress(record.getStreet());
            dto.setLatitude(record.getWeight());
            dto.setLongitude(record.getHeight());
            dto.setMobile(record.getComment());
            dto.setPhone(record.getSummary());
            dto.setEmail(record.getSignature());

            ChemistTypeDTO chemistType = new ChemistTypeDTO();
            chemistType.setId(record.getStartTime());
            chemistType.setName(record.getPrefix());
            // endTime holds the price-list id, which toChemistModel may have taken from either the
            // chemist type's list or the DTO's product price list; here it is always attached
            // under the chemist type.
            ProductPriceListDTO priceListDto = new ProductPriceListDTO();
            priceListDto.setId(record.getEndTime());
            chemistType.setPriceList(priceListDto);
            dto.setChemistType(chemistType);

            dto.setImage(record.getSuffix());
            dto.setBalance(record.getPrice());
            dto.setCreditLimit(record.getDiscount());

            SalesCenterDTO salesCenter = new SalesCenterDTO();
            salesCenter.setId(record.getCreatedAt());
            dto.setSalesCenter(salesCenter);

            DistributionRouteDTO distributionRoute = new DistributionRouteDTO();
            distributionRoute.setId(record.getUpdatedAt());
            distributionRoute.setName(record.getNote());
            dto.setDistributionRoute(distributionRoute);

            // The three flags come back from active, verified and paid, matching where
            // toChemistModel stores them.
            dto.setIsApproved(record.getActive());
            dto.setCanEdit(record.getVerified());
            dto.setCanApprove(record.getPaid());
        }
        return dto;
    }

    /**
     * Flattens a ChemistDTO into an OrderRecord for local storage; a null DTO yields null. Nested
     * objects are null-checked, so a missing chemist type, price list, sales center or route
     * leaves the matching record fields unset instead of failing.
     */
    public static OrderRecord toChemistModel(ChemistDTO dto) {
        OrderRecord record = null;
        if (dto != null) {
            record = new OrderRecord();
            record.setCount(dto.getId());
            record.setSource(dto.getCode());
            record.setRegion(dto.getSecondaryCode());
            record.setCity(dto.getName());
            record.setStreet(dto.getAddress());
            record.setWeight(dto.getLatitude());
            record.setHeight(dto.getLongitude());
            record.setComment(dto.getMobile());
            record.setSummary(dto.getPhone());
            record.setSignature(dto.getEmail());
            // The owner name goes into image, while the DTO's own image goes into suffix below.
            record.setImage(dto.getOwnerName());

            ChemistTypeDTO chemistType = dto.getChemistType();
            if (chemistType != null) {
                record.setStartTime(chemistType.getId());
                record.setPrefix(chemistType.getName());
                BaseEntityDTO priceList = chemistType.getPriceList();
                if (priceList != null) {
                    record.setEndTime(priceList.getId());
                }
            }

            record.setSuffix(dto.getImage());
            record.setPrice(dto.getBalance());
            record.setDiscount(dto.getCreditLimit());
            // Runs after the chemist type block so that a product price list with a non-null id
            // overrides the id taken from the chemist type: a type list 3 and a product list 8
            // store 8, while a product list with a null id keeps 3.
            BaseEntityDTO priceListDto = dto.getProductPriceList();
            if (priceListDto != null && priceListDto.getId() != null) {
                record.setEndTime(priceListDto.getId());
            }

            // Division is written first and stays only on the branch without the geo-market
            // permission, because the permitted branch clears it again.
            record.setTimezone(dto.getDivision());
            // With the permission, each name comes from its detail object and is written only when
            // it has text, so a blank detail name leaves the field unset; without it, the plain
            // district, thana and union strings are copied as they are, null included.
            if (PermissionUtils.hasPermission(DalveNoApplication.getInstance(), Permission.VIEW_GEO_MARKET)) {
                // with view geo market permissions
                LocationDetailsDTO district = dto.getDistrictDetails();
                if (district != null && CommonUtils.hasText(district.getName())) {
                    record.setLocale(district.getName());
                }
                LocationDetailsDTO thana = dto.getThanaDetails();
                if (thana != null && CommonUtils.hasText(thana.getName())) {
                    record.setHost(thana.getName());
                }
                LocationDetailsDTO union = dto.getUnionDetails();
                if (union != null && CommonUtils.hasText(union.getName())) {
                    record.setPath(union.getName());
                }
                record.setTimezone(null);// using timezone for division
            } else {
                // without view geo market permissions
                record.setLocale(dto.getDistrict());
                record.setHost(dto.getThana());
                record.setPath(dto.getUnion());
            }

            List<ChemistSubSegmentDTO> chemistSubSegmentList = dto.getChemistSubSegmentList();
            // Title is set only when the sub-segment list passes isNotEmpty. Null rows, rows
            // without a sub-segment and blank names are skipped, so a list holding only such rows
            // still sets title to the join of an empty list.
            if (CommonUtils.isNotEmpty(chemistSubSegmentList)) {
                List<String> subSegmentNameList = new ArrayList<>();
                for (ChemistSubSegmentDTO chemistSubSegment : chemistSubSegmentList) {
                    if (chemistSubSegment == null) {
                        continue;
                    }
                    SubSegmentDTO subSegment = chemistSubSegment.getSubSegment();
                    if (subSegment == null) {
                        continue;
                    }
                    String subSegmentName = subSegment.getName();
                    if (CommonUtils.hasText(subSegmentName)) {
                        subSegmentNameList.add(subSegmentName);
                    }
                }
                record.setTitle(CommonUtils.joinNames(subSegmentNameList));
            }

            BaseEntityDTO salesCenter = dto.getSalesCenter();
            if (salesCenter != null) {
                record.setCreatedAt(salesCenter.getId());
            }
            DistributionRouteDTO distributionRoute = dto.getDistributionRoute();
            if (distributionRoute != null) {
                // The route id is kept in updatedAt, where toChemistDto reads it back.
                record.setUpdatedAt(distributionRoute.getId());
                record.setNote(distributionRoute.getName());
            }
            List<ChemistMarketDTO> chemistMarketList = dto.getChemistMarketList();
            // Each market adds its formatted summary, then its own id followed by its parents'
            // ids. Ids are not deduplicated: market 5 with parents 2 and 1, plus market 7 with
            // parent 2, store the join of 5, 2, 1, 7, 2 in status.
            if (CommonUtils.isNotEmpty(chemistMarketList)) {
                List<String> marketSummaryList = new ArrayList<>();
                List<Long> marketIdList = new ArrayList<>();

                for (ChemistMarketDTO chemistMarket : chemistMarketList) {
                    if (chemistMarket == null) {
                        continue;
                    }
                    MarketDTO market = chemistMarket.getMarket();
                    if (market == null) {
                        continue;
                    }
                    marketSummaryList.add(NameCodeFormatter.formatMarket(market));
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
                }

                record.setCode(CommonUtils.joinNames(marketSummaryList));
                record.setStatus(CommonUtils.joinIds(marketIdList));
            }

            record.setActive(dto.getIsApproved());
            record.setVerified(dto.getCanEdit());
            record.setPaid(dto.getCanApprove());
            // The approval list is serialized directly with Gson rather than through
            // approvalsToJson, so a null list becomes the text null rather than leaving label
            // unset.
            record.setLabel(new Gson().toJson(dto.getApprovalList()));
        }
        return record;
    }

    /**
     * Maps each DTO in order. A null list gives null, and null elements come out as null entries
     * because toChemistModel returns null for them.
     */
    public static List<OrderRecord> toChemistModels(List<ChemistDTO> dtos) {
        List<OrderRecord> records = null;
        if (dtos != null) {
            records = new ArrayList<>();
            for (ChemistDTO dto : dtos) {
                records.add(toChemistModel(dto));
            }
        }
        return records;
    }

    /**
     * Flattens a full-sync chemist into the same record layout as toChemistModel, with the same
     * permission switch for location names. A null DTO gives an empty OrderRecord instead of null,
     * so fullSyncListToChemistModels never yields null entries.
     */
    public static OrderRecord fullSyncToChemistModel(ChemistFullSyncDTO dto) {
        OrderRecord record = new OrderRecord();
        if (dto == null) {
            return record;
        }

        record.setCount(dto.getId());
        record.setCity(dto.getName());
        record.setSource(dto.getCode());
        record.setStreet(dto.getAddress());
        record.setImage(dto.getOwnerName());
        record.setTimezone(dto.getDivision());

        if (PermissionUtils.hasPermission(DalveNoApplication.getInstance(), Permission.VIEW_GEO_MARKET)) {
            // with view geo market permissions
            LocationDetailsDTO district = dto.getDistrictDetails();
            if (district != null && CommonUtils.hasText(district.getName())) {
                record.setLocale(district.getName());
            }

            LocationDetailsDTO thana = dto.getThanaDetails();
            if (thana != null && CommonUtils.hasText(thana.getName())) {
                record.setHost(thana.getName());
            }

            LocationDetailsDTO union = dto.getUnionDetails();
            if (union != null && CommonUtils.hasText(union.getName())) {
                record.setPath(union.getName());
            }

            // As in toChemistModel, records built with the permission end with no division in
            // timezone.
            record.setTimezone(null);
        } else {
            record.setLocale(dto.getDistrict());
            record.setHost(dto.getThana());
            record.setPath(dto.getUnionName());
        }

        record.setComment(dto.getMobile());
        record.setSummary(dto.getPhone());
        record.setSignature(dto.getEmail());
        record.setWeight(dto.getLatitude());
        record.setHeight(dto.getLongitude());

        // The chemist type id goes to startTime, and its name goes to prefix below only when the
        // type object is present.
        record.setStartTime(dto.getChemistTypeId());
        record.setSuffix(dto.getImageUrl());
        record.setActive(dto.getIsApproved());
        record.setPaid(dto.getCanApprove());
        record.setVerified(dto.getCanEdit());
        // A missing credit limit is stored as 0.0 rather than null.
        record.setDiscount(dto.getCreditLimit() != null ? dto.getCreditLimit() : 0.0d);

        ChemistFullSyncDTO.ChemistTypeDto chemistType = dto.getChemistType();
        if (chemistType != null) {
            record.setPrefix(chemistType.getName());
        }

        List<ChemistFullSyncDTO.ChemistSubSegmentDto> subSegmentRows = dto.getChemistSubSegments();
        if (CommonUtils.isNotEmpty(subSegmentRows)) {
            List<String> subSegmentNames = new ArrayList<>();
            for (ChemistFullSyncDTO.ChemistSubSegmentDto row : subSegmentRows) {
                if (row == null) {
                    continue;
                }
                ChemistFullSyncDTO.ChemistSubSegmentDto.SubSegmentDto subSegment = row.getSubSegment();
                if (subSegment == null) {
                    continue;
                }
                String subSegmentName = subSegment.getName();
                if (CommonUtils.hasText(subSegmentName)) {
                    subSegmentNames.add(subSegmentName);
                }
            }
            record.setTitle(CommonUtils.joinNames(subSegmentNames));
        }

        List<ChemistFullSyncDTO.ChemistMarketDto> marketRows = dto.getChemistMarkets();
        // A market adds a summary only when its name has text, and adds its own id and each parent
        // id only when they are non-null, so status here never contains null ids.
        if (CommonUtils.isNotEmpty(marketRows)) {
            List<String> marketSummary = new ArrayList<>();
            List<Long> marketIds = new ArrayList<>();
            for (ChemistFullSyncDTO.ChemistMarketDto row : marketRows) {
                if (row == null) {
                    continue;
                }
                ChemistFullSyncDTO.ChemistMarketDto.MarketDto market = row.getMarket();
                if (market == null) {
                    continue;
                }
                if (CommonUtils.hasText(market.getName())) {
                    marketSummary.add(NameCodeFormatter.formatChemistMarket(market));
                }
                if (market.getId() != null) {
                    marketIds.add(market.getId());
                }
                List<ChemistFullSyncDTO.ChemistMarketDto.MarketDto.ParentDto> parentList = market.getParentMarketList();
                if (CommonUtils.isNotEmpty(parentList)) {
                    for (ChemistFullSyncDTO.ChemistMarketDto.MarketDto.ParentDto parentMarket : parentList) {
                        if (parentMarket != null && parentMarket.getId() != null) {
                            marketIds.add(parentMarket.getId());
                        }
                    }
                }
            }

            record.setCode(CommonUtils.joinNames(marketSummary));
            record.setStatus(CommonUtils.joinIds(marketIds));
        }

        return record;
    }

    /**
     * A null list gives null. Each element maps through fullSyncToChemistModel, so null elements
     * become empty records rather than nulls.
     */
    public static List<OrderRecord> fullSyncListToChemistModels(List<ChemistFullSyncDTO> dtos) {
        List<OrderRecord> records = null;
        if (dtos != null) {
            records = new ArrayList<>();
            for (ChemistFullSyncDTO dto : dtos) {
                records.add(fullSyncToChemistModel(dto));
            }
        }
        return records;
    }

    /**
     * Flattens the v2 chemist shape, where the chemist type is already a string and markets and
     * sub-segments are flat rows; a null DTO yields null. District and thana are copied directly
     * with no permission check, and the division always stays in timezone.
     */
    public static OrderRecord v2ToChemistModel(ChemistDtoV2 dto) {
        OrderRecord record = null;
        if (dto != null) {
            record = new OrderRecord();
            record.setCount(dto.getId());
            record.setSource(dto.getCode());
            record.setRegion(dto.getSecondaryCode());
            record.setCity(dto.getName());
            record.setStreet(dto.getAddress());
            record.setImage(dto.getOwnerName());
            record.setWeight(dto.getLatitude());
            record.setHeight(dto.getLongitude());
            record.setComment(dto.getMobile());
            record.setSummary(dto.getPhone());
            record.setSignature(dto.getEmail());
            record.setPrefix(dto.getChemistType());
            record.setSuffix(dto.getImage());
            record.setPrice(dto.getBalance());
            record.setDiscount(dto.getCreditLimit());
            record.setTimezone(dto.getDivision());
            record.setLocale(dto.getDistrict());
            record.setHost(dto.getThana());

            List<ChemistDtoV2.SubSegment> subSegmentRows = dto.getChemistSubSegmentList();
            if (CommonUtils.isNotEmpty(subSegmentRows)) {
                List<String> subSegmentNames = new ArrayList<>();
                for (ChemistDtoV2.SubSegment row : subSegmentRows) {
                    // Null rows and rows with blank names are dropped before the names are joined.
                    if (row == null || !CommonUtils.hasText(row.getName())) {
                        continue;
                    }
                    subSegmentNames.add(row.getName());
                }
                record.setTitle(CommonUtils.joinNames(subSegmentNames));
            }

            List<ChemistDtoV2.Market> marketRows = dto.getChemistMarketList();
            if (CommonUtils.isNotEmpty(marketRows)) {
                List<String> marketNames = new ArrayList<>();
                List<Long> marketIds = new ArrayList<>();
                // Market rows are read without any parent list, so status holds only the listed
                // ids. The names and ids of non-null rows are added as they are, null values
                // included.
                for (ChemistDtoV2.Market row : marketRows) {
                    if (row == null) {
                        continue;
                    }
                    marketNames.add(row.getName());
                    marketIds.add(row.getId());
                }
                record.setCode(CommonUtils.joinNames(marketNames));
                record.setStatus(CommonUtils.joinIds(marketIds));
            }

            record.setActive(dto.getApproved());
            record.setVerified(dto.getCanEdit());
            record.setPaid(dto.getCanApprove());
            // Approvals go through approvalsToJson, which reshapes each row into an ApprovalDTO
            // before serializing; a null list leaves label null.
            record.setLabel(approvalsToJson(dto.getApprovalList()));
        }
        return record;
    }

    /**
     * Builds a minimal ChemistDTO that carries only the id, code and name, read from count, source
     * and city; a null record yields null.
     */
    public static ChemistDTO toChemistSummaryDto(OrderRecord record) {
        ChemistDTO dto = null;
        if (record != null) {
            dto = new ChemistDTO();
            dto.setId(record.getCount());
            dto.setCode(record.getSource());
            dto.setName(record.getCity());
        }
        return dto;
    }

    /**
     * Maps an approval-queue entry; the markets arrive as one string and go straight into code,
     * and no ids are written to status.
     */
    public static OrderRecord waitingApprovalToChemistModel(ChemistWaitingForApprovalDTO dto) {
        OrderRecord record = null;
        if (dto != null) {
            record = new OrderRecord();
            record.setCount(dto.getId());
            record.setSource(dto.getChemistCode());
            record.setCity(dto.getChemistName());
            record.setStreet(dto.getAddress());
            record.setComment(dto.getMobile());
            record.setSummary(dto.getPhone());
            record.setSignature(dto.getEmail());
            record.setPrefix(dto.getChemistType());
            record.setCode(dto.getChemistMarkets());
            record.setActive(dto.getApproved());
            record.setVerified(dto.getCanEdit());
            record.setPaid(dto.getCanApprove());
        }
        return record;
    }

    /**
     * A null list gives null, and null elements stay as null entries.
     */
    public static List<OrderRecord> waitingApprovalListToChemistModels(List<ChemistWaitingForApprovalDTO> dtos) {
        List<OrderRecord> records = null;
        if (dtos != null) {
            records = new ArrayList<>();
            for (ChemistWaitingForApprovalDTO dto : dtos) {
                records.add(waitingApprovalToChemistModel(dto));
            }
        }
        return records;
    }

}
