/*
 * Abstract binding that stores the cancel and save buttons of its layout for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    @NonNull
        public final Button cancelButton;
    @NonNull
        public final Button saveButton;


    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelButton
            , Button saveButton
            ) {
        // The local field count goes to ViewDataBinding unchanged, and the buttons are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }
}
