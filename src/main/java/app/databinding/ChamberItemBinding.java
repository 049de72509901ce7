/*
 * Binds one Chamber row. The selected flag shows or hides the icon, and the chamber's address and
 * name fill the title and subtitle texts. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 1 is the selected flag, bit 2 is the Chamber and bit 4 means a full refresh,
 * so masks 5 and 6 each select one input plus the full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.model.Chamber;
import app.util.UiHelper;

public class ChamberItemBinding extends ImageTextItemBinding3 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the row's inner linear layout to slot 4 of the array that mapBindings fills;
     * the other slots come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_chamber_item, 4);
    }

    private final LinearLayout chamberItemLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 4.
     */
    private long mDirtyFlags = -1L;

    public ChamberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 4 match the 5 views requested from mapBindings; clearing the tags below removes
     * the values mapBindings used to locate these views.
     */
    private ChamberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.iconImage.setTag(null);
        this.chamberItemLayout = (LinearLayout) bindings[0];
        this.chamberItemLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 4 alone matches both masks in
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setProductState(Chamber ProductState) {
        this.mProductState = ProductState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        Chamber productState = this.mProductState;
        String paymentName = null;
        long flag_5 = 5 & dirtyFlags;
        long flag_1 = dirtyFlags & 6;
        String address = null;
        String title = null;
        // Example: after setProductState alone, dirtyFlags is 2, so 2 & 6 is non-zero and both
        // texts refresh, while 2 & 5 is zero and the icon is left alone. With a null Chamber,
        // address and name stay null, and the title template is still formatted with a null
        // address.
        if (flag_1 != 0) {
            if (productState != null) {
                address = productState.getAddress();
                paymentName = productState.getName();
            }
            title = titleText.getResources().getString(R.string.common_address_tv);
            title = UiHelper.formatWithText(getRoot().getContext(), title, address);
        }
        String title2 = title;
        if (flag_5 != 0) {
            TextViewBinder.setVisibilityByFlag(this.iconImage, selected);
        }
        if (flag_1 != 0) {
            TextBindingAdapter.setText(this.titleText, title2);
            TextViewBinder.bindText(this.subtitleText, paymentName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (227 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setProductState((Chamber) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
