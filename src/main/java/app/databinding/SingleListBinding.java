/*
 * Abstract binding for a single container layout with a DeviceSession variable named sale, which a
 * concrete subclass sets through setSale.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.DeviceSession;

public abstract class SingleListBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    // variables
    protected DeviceSession sale;

    protected SingleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setSale(DeviceSession Sale);
}
