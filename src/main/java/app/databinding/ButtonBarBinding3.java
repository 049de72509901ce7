/*
 * Holds typed references to a cancel button, a save button and the LinearLayout bar that contains
 * them, all handed in once through the constructor. It declares no bindable variables, so nothing
 * here reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding3 extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout buttonBar;

    protected ButtonBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCancel, Button buttonSave, LinearLayout layoutButtonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = buttonCancel;
        this.saveButton = buttonSave;
        this.buttonBar = layoutButtonBar;
    }
}
