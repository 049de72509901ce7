/*
 * Captures the return-item dialog's widgets, lists, view model and callback when the dialog is
 * built, and forwards them to ReturnItemDialog.onDialogShown once the dialog is shown. Every field
 * is final and is set only in the constructor, so the instance keeps a fixed set of the references
 * it was given.
 */
package app.domain;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.generic.ui.salesReturn.ReturnItemDialog;

import java.util.List;

public final class SalesReturnDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final List reasons;
    public final Spinner reasonSpinner;
    public final Context context;
    public final SalesReturnDetailViewModel viewModel;
    public final Spinner depotSpinner;
    public final List depots;
    public final List warehouses;
    public final Spinner warehouseSpinner;
    public final EditText quantityInput;
    public final EditText bonusInput;
    public final ReturnItemDialog.Listener callback;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public SalesReturnDialogShowListener(AlertDialog dialog, List reasons, Spinner reasonSpinner, Context context, SalesReturnDetailViewModel viewModel, Spinner depotSpinner, List depots, List warehouses, Spinner warehouseSpinner, EditText quantityInput, EditText bonusInput, ReturnItemDialog.Listener callback) {
        this.dialog = dialog;
        this.reasons = reasons;
        this.reasonSpinner = reasonSpinner;
        this.context = context;
        this.viewModel = viewModel;
        this.depotSpinner = depotSpinner;
        this.depots = depots;
        this.warehouses = warehouses;
        this.warehouseSpinner = warehouseSpinner;
        this.quantityInput = quantityInput;
        this.bonusInput = bonusInput;
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Passes every stored reference in constructor order, with the shown DialogInterface added
        // last.
        ReturnItemDialog.onDialogShown(this.dialog, this.reasons, this.reasonSpinner, this.context, this.viewModel, this.depotSpinner, this.depots, this.warehouses, this.warehouseSpinner, this.quantityInput, this.bonusInput, this.callback, dialogInterface);
    }
}
