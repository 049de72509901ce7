/*
 * Converts return reason list DTOs into ShipmentInfo models. The list method maps element by
 * element, returning null for a null list and null entries for null elements.
 */
package app.mapper;

import com.dalveno.generic.dto.dms.ReturnReasonListDto;

import app.model.ShipmentInfo;

import java.util.ArrayList;
import java.util.List;

public class ReturnReasonMapper {

    /**
     * The id goes to warehouseId, the reason text to shipMethod, the active flag to express and
     * the good-condition flag to gift.
     */
    public static ShipmentInfo toReturnReasonModel(ReturnReasonListDto returnReason) {
        if (returnReason == null) return null;
        ShipmentInfo model = new ShipmentInfo();
        model.setWarehouseId(returnReason.getId());
        model.setShipMethod(returnReason.getReason());
        model.setExpress(returnReason.getIsActive());
        model.setGift(returnReason.getIsGoodCondition());
        return model;
    }

    public static List<ShipmentInfo> toReturnReasonModels(List<ReturnReasonListDto> returnReasons) {
        if (returnReasons == null) return null;
        List<ShipmentInfo> models = new ArrayList<>();
        for (ReturnReasonListDto returnReason : returnReasons) {
            models.add(toReturnReasonModel(returnReason));
        }
        return models;
    }
}
