package com.dalveno.generic.ui.salesReturn;

import android.content.Context;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.ProductDetail;
import app.model.ShipmentInfo;
import app.model4.ProductItem;
import app.util.CommonUtils;

/**
 * Asks for the quantity, bonus, return reason and (when batches are managed) the batch number of
 * one returned product, prefilled from the line already in the cart.
 */
public class SalesReturnQuantityDialog {

    public interface Listener {
        void onEntered(Double quantity, Double bonus, Long reasonId, String batchNo);
    }

    /**
     * Reasons are return reasons held in ShipmentInfo: the id in warehouseId, the text in
     * shipMethod. The listener is called only when OK is pressed with a quantity above zero.
     */
    public static void show(Context context, ProductDetail product, ProductItem existing,
                            List<ProductItem> cart, List<ShipmentInfo> reasons, boolean manageBatchNo,
                            Listener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);

        EditText quantityInput = new EditText(context);
        quantityInput.setHint(R.string.common_quantity);
        quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // each field in a text input layout, whose hint stays as the field's word once it is filled
        TextInputLayout quantityLayout = new TextInputLayout(context);
        quantityLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        quantityLayout.addView(quantityInput);
        layout.addView(quantityLayout);

        EditText bonusInput = new EditText(context);
        bonusInput.setHint(R.string.common_bonus);
        bonusInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextInputLayout bonusLayout = new TextInputLayout(context);
        bonusLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        bonusLayout.addView(bonusInput);
        layout.addView(bonusLayout);

        List<String> reasonNames = new ArrayList<>();
        if (reasons != null) {
            for (ShipmentInfo reason : reasons) {
                reasonNames.add(reason == null ? "" : String.valueOf(reason.getShipMethod()));
            }
        }
        TextView reasonLabel = new TextView(context);
        reasonLabel.setText(R.string.return_reason);
        layout.addView(reasonLabel);
        Spinner reasonSpinner = new Spinner(context);
        reasonSpinner.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, reasonNames));
        layout.addView(reasonSpinner);

        EditText batchInput = new EditText(context);
        batchInput.setHint(R.string.sales_return_batch_no);
        TextInputLayout batchLayout = new TextInputLayout(context);
        batchLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        batchLayout.addView(batchInput);
        if (manageBatchNo) layout.addView(batchLayout);

        if (existing != null) {
            if (existing.getQuantity() != null && existing.getQuantity() != 0) {
                quantityInput.setText(QuantityFormatter.format(existing.getQuantity()));
            }
            if (existing.getBonus() != null && existing.getBonus() != 0) {
                bonusInput.setText(String.valueOf(existing.getBonus().intValue()));
            }
            if (existing.getBatchNo() != null) batchInput.setText(existing.getBatchNo());
            if (reasons != null) {
                for (int i = 0; i < reasons.size(); i++) {
                    ShipmentInfo reason = reasons.get(i);
                    if (reason != null && CommonUtils.isEqual(reason.getWarehouseId(), existing.getReasonId())) {
                        reasonSpinner.setSelection(i);
                    }
                }
            }
        }

        new AlertDialog.Builder(context)
                .setTitle(product != null ? product.getUnit() : null)
                .setView(layout)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> {
                    double quantity = QuantityFormatter.parse(quantityInput.getText().toString());
                    if (quantity <= 0 || listener == null) return;
                    double bonus = QuantityFormatter.parse(bonusInput.getText().toString());
                    Long reasonId = null;
                    int position = reasonSpinner.getSelectedItemPosition();
                    if (reasons != null && position >= 0 && position < reasons.size()
                            && reasons.get(position) != null) {
                        reasonId = reasons.get(position).getWarehouseId();
                    }
                    String batchNo = manageBatchNo ? batchInput.getText().toString().trim() : null;
                    listener.onEntered(quantity, bonus, reasonId, batchNo);
                })
                .setNegativeButton(R.string.action_dialog_cancel, null)
                .show();
    }
}
