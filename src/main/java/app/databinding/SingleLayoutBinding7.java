/*
 * Abstract binding holder whose only captured view is a LinearLayout, plus a nullable AlphaOrder
 * variable that a concrete subclass stores and binds through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.AlphaOrder;

public abstract class SingleLayoutBinding7 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Nullable
    protected AlphaOrder model;

    /**
     * Stores the single view after the base class receives the root and the slot count.
     */
    protected SingleLayoutBinding7(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

    public abstract void setModel(@Nullable AlphaOrder model);
}
