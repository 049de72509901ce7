/*
 * Exposes an included three-icon header binding and two LinearLayout panels of one layout, along
 * with a DoctorOrderViewModel that subclasses receive through setViewModel; view references are
 * fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import doctororder.DoctorOrderViewModel;

public abstract class LinearPairBinding extends ViewDataBinding {

    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final ThreeIconBinding headerBar;
    protected DoctorOrderViewModel viewModel;

    /**
     * The header is an included layout's own binding, not a plain view.
     */
    protected LinearPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ThreeIconBinding headerBar, LinearLayout firstPanel, LinearLayout secondPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    public abstract void setViewModel(DoctorOrderViewModel viewModel);
}
