/*
 * Abstract binding for a layout that includes two child layouts; it keeps their bindings, a
 * PairedSlotBindingBase and an ActionButtonBinding, as public fields for a subclass to drive.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualIncludeBinding extends ViewDataBinding {
    public final PairedSlotBindingBase mInfoInclude;
    public final ActionButtonBinding mActionInclude;

    protected DualIncludeBinding(Object bindingComponent, View root, int localFieldCount
            , PairedSlotBindingBase InfoInclude
            , ActionButtonBinding ActionInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mInfoInclude = InfoInclude;
        this.mActionInclude = ActionInclude;
    }

}
