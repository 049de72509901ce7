/*
 * Wraps a layout whose only handle is a LinearLayout container, and declares a
 * DoctorOrderSummaryViewModel data variable; a concrete subclass implements setData to bind that
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import doctororder.DoctorOrderSummaryViewModel;

public abstract class SingleLayoutBinding3 extends ViewDataBinding {

    public final LinearLayout container;

    protected DoctorOrderSummaryViewModel data;

    protected SingleLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setData(DoctorOrderSummaryViewModel data);
}
