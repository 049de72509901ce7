/*
 * Abstract data-binding base for a screen that combines three included layout bindings (region,
 * depot and an action button) with a FragmentContainerView for tab content. It declares no
 * variables and only holds these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TabContainerBinding extends ViewDataBinding {

    public final PairedSlotBindingBase regionLayout;
    public final SpinnerBinding depotLayout;
    public final ActionButtonBinding actionButtonBinding;
    public final FragmentContainerView tabFragmentContainer;

    protected TabContainerBinding(Object bindingComponent, View root, int localFieldCount
            , PairedSlotBindingBase regionLayout, SpinnerBinding depotLayout
            , ActionButtonBinding actionButtonBinding, FragmentContainerView tabFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.regionLayout = regionLayout;
        this.depotLayout = depotLayout;
        this.actionButtonBinding = actionButtonBinding;
        this.tabFragmentContainer = tabFragmentContainer;
    }
}
