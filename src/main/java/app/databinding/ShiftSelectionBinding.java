/*
 * Abstract data-binding base for a shift selection view that holds cancel and done buttons and a
 * radio group of shifts, all passed in by the constructor, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShiftSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final RadioGroup shiftGroup;

    protected ShiftSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton,
            Button doneButton, RadioGroup shiftGroup) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.shiftGroup = shiftGroup;
    }
}
