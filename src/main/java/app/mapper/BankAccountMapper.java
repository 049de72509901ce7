/*
 * Turns bank account DTOs into id-and-label pairs for selection lists, with the label built by
 * BankAccountFormatter from the context and the whole account.
 */
package app.mapper;

import android.content.Context;

import app.helper.BankAccountFormatter;
import app.model3.EntityRef;

import com.dalveno.generic.dto.BankAccountDTO;

import java.util.ArrayList;
import java.util.List;

public class BankAccountMapper {

    public static List<EntityRef> toSelectItems(Context context, List<BankAccountDTO> modelList) {
        List<EntityRef> selectItemList = null;
        // Null input gives null; a null account maps to a null entry, so the output has one
        // element per input element.
        if (modelList != null) {
            selectItemList = new ArrayList<>();
            for (BankAccountDTO model : modelList) {
                selectItemList.add(toSelectItem(context, model));
            }
        }
        return selectItemList;
    }

    public static EntityRef toSelectItem(Context context, BankAccountDTO model) {
        return model != null ? new EntityRef(model.getId(), BankAccountFormatter.format(context, model)) : null;
    }

}
