/*
 * Converts invoice types from two server shapes into FlagRecord models. The id goes to groupId and
 * the name to nickname. The deleted flag holds whether cash payment is allowed, and the archived
 * flag holds whether credit payment is allowed, so readers of these records must use that meaning.
 */
package app.mapper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.generic.dto.dms.InvoiceTypeListDto;

import app.model.FlagRecord;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeMapper {

    /**
     * Maps the invoice type of alpha order details; the active flag is left unset.
     */
    public static FlagRecord toModelFromAlphaOrder(AlphaOrderDetailsDto.InvoiceTypeDto dto) {
        FlagRecord model = null;
        if (dto != null) {
            model = new FlagRecord();
            model.setGroupId(dto.getId());
            model.setNickname(dto.getName());
            model.setDeleted(dto.isCashPaymentAllowed());
            model.setArchived(dto.isCreditPaymentAllowed());
        }
        return model;
    }

    public static FlagRecord toModel(InvoiceTypeListDto dto) {
        FlagRecord model = null;
        if (dto != null) {
            model = new FlagRecord();
            model.setGroupId(dto.getId());
            model.setNickname(dto.getName());
            // Only the list form carries the active state, which goes to the enabled flag.
            model.setEnabled(dto.isActive());
            model.setDeleted(dto.isCashPaymentAllowed());
            model.setArchived(dto.isCreditPaymentAllowed());
        }
        return model;
    }

    public static List<FlagRecord> toModels(List<InvoiceTypeListDto> dtoList) {
        List<FlagRecord> modelList = null;
        // A null list gives null; null DTOs become null entries.
        if (dtoList != null) {
            modelList = new ArrayList<>();
            for (InvoiceTypeListDto dto : dtoList) {
                modelList.add(toModel(dto));
            }
        }
        return modelList;
    }

}
