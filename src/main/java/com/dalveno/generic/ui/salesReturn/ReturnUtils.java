package com.dalveno.generic.ui.salesReturn;

import android.content.Context;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.generic.dto.dms.InvoiceDetailsForSalesReturnDto;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.domain.SalesReturnDetailViewModel;
import app.model.ShipmentInfo;
import app.model3.CartItem;

/**
 * The product picker of a sales return against an invoice: the user picks one of the invoice's
 * products in stock, then types the returned quantity and bonus, the return reason and (when
 * batches are managed) the batch; the line is handed on as a cart item priced at the invoice rate.
 */
public class ReturnUtils {

    public interface CartItemListener {
        void onPicked(CartItem cartItem);
    }

    public static void showProductPicker(Context context, SalesReturnDetailViewModel viewModel,
                                         CartItemListener listener) {
        List<InvoiceDetailsForSalesReturnDto.ItemDto> items = viewModel.getInvoiceItemsWithStock();
        if (items == null || items.isEmpty()) return;
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            InvoiceDetailsForSalesReturnDto.ItemDto item = items.get(i);
            names[i] = item != null && item.getProduct() != null ? item.getProduct().getName() : "";
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> showLineDialog(context, viewModel, items.get(which), listener))
                .setNegativeButton(R.string.action_dialog_cancel, null)
                .show();
    }

    private static void showLineDialog(Context context, SalesReturnDetailViewModel viewModel,
                                       InvoiceDetailsForSalesReturnDto.ItemDto item, CartItemListener listener) {
        if (item == null || item.getProduct() == null) return;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 0, 20, 0);
        EditText quantityInput = new EditText(context);
        quantityInput.setHint(R.string.common_quantity);
        quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // each field in a text input layout, whose hint stays as the field's word once it is filled
        layout.addView(labelled(context, quantityInput));
        EditText bonusInput = new EditText(context);
        bonusInput.setHint(R.string.common_bonus);
        bonusInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(labelled(context, bonusInput));
        List<ShipmentInfo> reasons = viewModel.getStockList().getValue();
        List<String> reasonNames = new ArrayList<>();
        if (reasons != null) {
            for (ShipmentInfo reason : reasons) reasonNames.add(reason == null ? "" : String.valueOf(reason.getShipMethod()));
        }
        TextView reasonLabel = new TextView(context);
        reasonLabel.setText(R.string.return_reason);
        layout.addView(reasonLabel);
        Spinner reasonSpinner = new Spinner(context);
        reasonSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, reasonNames));
        layout.addView(reasonSpinner);
        EditText batchInput = new EditText(context);
        batchInput.setHint(R.string.sales_return_batch_no);
        if (viewModel.isManageBatchNo()) layout.addView(labelled(context, batchInput));

        new AlertDialog.Builder(context)
                .setTitle(item.getProduct().getName())
                .setView(layout)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> {
                    double quantity = QuantityFormatter.parse(quantityInput.getText().toString());
                    double bonus = QuantityFormatter.parse(bonusInput.getText().toString());
                    if (quantity + bonus <= 0) return;
                    double rate = item.getRate() != null ? item.getRate() : 0;
                    CartItem cartItem = new CartItem();
                    cartItem.setProductId(item.getProduct().getId());
                    cartItem.setProductName(item.getProduct().getName());
                    cartItem.setProductCode(item.getProduct().getCode());
                    cartItem.setRate(rate);
                    cartItem.setQuantity(quantity);
                    cartItem.setBonus(bonus);
                    cartItem.setItemValue(quantity * rate);
                    int position = reasonSpinner.getSelectedItemPosition();
                    if (reasons != null && position >= 0 && position < reasons.size() && reasons.get(position) != null) {
                        cartItem.setReasonId(reasons.get(position).getWarehouseId());
                    }
                    if (viewModel.isManageBatchNo()) cartItem.setBatchNo(batchInput.getText().toString().trim());
                    if (listener != null) listener.onPicked(cartItem);
                })
                .setNegativeButton(R.string.action_dialog_cancel, null)
                .show();
    }

    private static TextInputLayout labelled(Context context, EditText input) {
        TextInputLayout inputLayout = new TextInputLayout(context);
        inputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        inputLayout.addView(input);
        return inputLayout;
    }
}
