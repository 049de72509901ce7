/*
 * Shows a Double and a String on two TextViews inside a ConstraintLayout. Each setter stores its
 * value in the inherited field, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and writes only the views those bits cover. The
 * number from setValue is unboxed, with null read as 0.0, formatted by UiHelper.formatWithOrDummy
 * with the order_discounted_taka_sign_tv string, and put in labelView. The string from setLabel is
 * put in valueView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.util.UiHelper;

public class AmountNameBinding extends PairValueBinding  {

    /**
     * Bits: 0x1 value, 0x2 label, 0x4 full rebind; -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout container;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public AmountNameBinding(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        // mapBindings returns an array of 3 views indexed by binding slot; the private constructor
        // reads slots 0 to 2 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AmountNameBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change, since no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 lies in both the 0x5 and 0x6 masks, so the next pass
            // rewrites both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setValue(Double value) {

        this.valueNumber = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 62 is the id setVariable routes to setValue, so both paths report the same property.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLabel(String label) {

        this.labelText = label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs while views are updated
            // sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Double valueNumber = this.valueNumber;
        java.lang.String labelText = this.labelText;
        java.lang.String valueOfLabelviewResourcesGetStringOrderDiscountedTakaSignTv = null;
        double valueOfValueNumber = 0.0;

        // 0x5 is the value bit or the full-rebind bit; after only setLabel the flags are 0x2, 0x2
        // & 0x5 is 0, so formatting is skipped and labelView keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {







                // read ViewDataBinding.safeUnbox(valueNumber)
                valueOfValueNumber = ViewDataBinding.safeUnbox(valueNumber);

                // read UiHelper.formatWithOrDummy(getRoot().getContext(), labelView.getResources().getString(R.string.order_discounted_taka_sign_tv), valueOfValueNumber)
                valueOfLabelviewResourcesGetStringOrderDiscountedTakaSignTv = UiHelper.formatWithOrDummy(getRoot().getContext(), labelView.getResources().getString(R.string.order_discounted_taka_sign_tv), valueOfValueNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.labelView.setText(valueOfLabelviewResourcesGetStringOrderDiscountedTakaSignTv);
        }
        // 0x6 is the label bit or the full-rebind bit; a null label is handed to bindText as is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBinder.bindText(this.valueView, labelText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setValue((Double) variable);
        }
        else if (142 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
