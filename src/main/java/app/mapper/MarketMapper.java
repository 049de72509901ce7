/*
 * Maps markets between MarketDTO, the microservice MarketDto and ShipmentRecord. The id, name and
 * code go to carrierId, trackingCode and destination, and the market level's rank, id and name go
 * to parcelCount, weightGrams and serviceLevel. toMarket also records the first parent as
 * originId, the market's own id plus its parent ids in status, and the effective price list id in
 * warehouseId. toMarketDTO rebuilds a MarketDTO from the id, name, code, level and origin fields.
 */
package app.mapper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.microservice.MarketDto;

import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketMapper {
	public static ShipmentRecord toMarket(MarketDTO entity) {
		ShipmentRecord shipment = null;
		if (entity != null) {
			shipment = new ShipmentRecord();
			shipment.setCarrierId(entity.getId());
			shipment.setTrackingCode(entity.getName());
			shipment.setDestination(entity.getCode());
			MarketLevelDTO marketLevel = entity.getMarketLevel();
			if (marketLevel != null) {
				shipment.setParcelCount(marketLevel.getRank());
				shipment.setWeightGrams(marketLevel.getId());
				shipment.setServiceLevel(marketLevel.getName());
			}

			List<MarketDTO> parentList = entity.getParentList();
			// The market's own id comes first. Example: market 5 with parents [3, 1] gives the id
			// list [5, 3, 1] and originId 3; null parents are left out of the list.
			List<Long> parentIdList = new ArrayList<Long>();
			parentIdList.add(entity.getId());
			if (CommonUtils.isNotEmpty(parentList)) {
				MarketDTO originDTO = parentList.get(0);
				// originId is set only when the first parent is non-null; a null first parent
				// leaves it unset even if later parents exist.
				if (originDTO != null) {
					shipment.setOriginId(originDTO.getId());
				}
				for (MarketDTO parent : parentList) {
					if (parent != null)
						parentIdList.add(parent.getId());
				}
			}
			shipment.setStatus(CommonUtils.idListToString(parentIdList));

			BaseEntityDTO priceList = entity.getEffectivePriceList();
			if (priceList != null) {
				shipment.setWarehouseId(priceList.getId());
			}
		}
		return shipment;
	}

	public static ShipmentRecord toMarketFromSync(MarketDto entity) {
		ShipmentRecord shipment = null;
		if (entity != null) {
			shipment = new ShipmentRecord();
			shipment.setCarrierId(entity.getId());
			shipment.setTrackingCode(entity.getName());
			shipment.setDestination(entity.getCode());
			// This method reads no parent chain or price list, so originId, status and warehouseId
			// stay unset.
			MarketDto.MarketLevel marketLevel = entity.getMarketLevel();
			if (marketLevel != null) {
				shipment.setParcelCount(marketLevel.getLevelRank());
				shipment.setWeightGrams(marketLevel.getId());
				shipment.setServiceLevel(marketLevel.getName());
			}
		}
		return shipment;
	}

	/**
	 * A null list gives null; null markets become null entries.
	 */
	public static List<ShipmentRecord> toMarketList(List<MarketDTO> entityList) {
		List<ShipmentRecord> excos = null;
		if (entityList != null) {
			excos = new ArrayList<>();
			for (MarketDTO entity : entityList) {
				excos.add(toMarket(entity));
			}
		}
		return excos;
	}

	public static MarketDTO toMarketDTO(ShipmentRecord shipment) {
		MarketDTO entity = null;
		if (shipment != null) {
			entity = new MarketDTO();
			entity.setId(shipment.getCarrierId());
			entity.setName(shipment.getTrackingCode());
			entity.setCode(shipment.getDestination());
			// A market level and a one-element parent list are always built, even when the
			// record's level fields or originId are null.
			MarketLevelDTO marketLevel = new MarketLevelDTO();
			marketLevel.setRank(shipment.getParcelCount());
			marketLevel.setId(shipment.getWeightGrams());
			marketLevel.setName(shipment.getServiceLevel());
			entity.setMarketLevel(marketLevel);
			
			MarketDTO origin = new MarketDTO();
			origin.setId(shipment.getOriginId());
			// Collections.singletonList is immutable, so callers cannot add to this parent list.
			// Status and warehouseId are not mapped back, so a round trip keeps only the origin as
			// the parent.
			entity.setParentList(Collections.singletonList(origin));
		}
		return entity;
	}
}
