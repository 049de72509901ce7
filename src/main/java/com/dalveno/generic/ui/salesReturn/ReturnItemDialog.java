package com.dalveno.generic.ui.salesReturn;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.domain.SalesReturnDetailViewModel;

/**
 * Handles the return item dialog once it shows: fills the reason, depot and warehouse spinners and
 * lets the OK button pass the typed quantity and bonus with the chosen items to the listener.
 */
public class ReturnItemDialog {

    public interface Listener {
        void onEntered(double quantity, double bonus, Object reason, Object depot, Object warehouse);
    }

    public static void onDialogShown(AlertDialog dialog, List reasons, Spinner reasonSpinner, Context context,
                                     SalesReturnDetailViewModel viewModel, Spinner depotSpinner, List depots,
                                     List warehouses, Spinner warehouseSpinner, EditText quantityInput,
                                     EditText bonusInput, Listener callback, DialogInterface dialogInterface) {
        fill(context, reasonSpinner, reasons);
        fill(context, depotSpinner, depots);
        fill(context, warehouseSpinner, warehouses);
        // The OK button is taken over so that a dialog without a quantity stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            double quantity = QuantityFormatter.parse(quantityInput.getText().toString());
            if (quantity <= 0) {
                quantityInput.requestFocus();
                return;
            }
            double bonus = bonusInput != null ? QuantityFormatter.parse(bonusInput.getText().toString()) : 0;
            if (callback != null) {
                callback.onEntered(quantity, bonus, selected(reasonSpinner, reasons),
                        selected(depotSpinner, depots), selected(warehouseSpinner, warehouses));
            }
            dialogInterface.dismiss();
        });
    }

    private static void fill(Context context, Spinner spinner, List items) {
        if (spinner == null || items == null) return;
        spinner.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_spinner_dropdown_item, items));
    }

    private static Object selected(Spinner spinner, List items) {
        if (spinner == null || items == null) return null;
        int position = spinner.getSelectedItemPosition();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
