/*
 * Holds the views of a vehicle form: a save button, a text input, a spinner and left and right
 * layouts, plus the AddVehicleViewModel variable. A concrete subclass binds that view model
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.AddVehicleViewModel;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final Spinner spinner;

    /**
     * Null until setModel is called on the concrete subclass.
     */
    protected AddVehicleViewModel viewModel;

    /**
     * Stores each view passed by the subclass, in parameter order.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, EditText inputText, LinearLayout leftLayout, LinearLayout rightLayout, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputText = inputText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.spinner = spinner;
    }

    public abstract void setModel(@Nullable AddVehicleViewModel viewModel);
}
