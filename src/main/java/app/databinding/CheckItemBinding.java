/*
 * Binds one checkable product row. Each of the four setters stores its value, sets one bit in the
 * shared dirtyFlags mask and schedules a rebind. executeBindings then takes a snapshot of the mask
 * and updates only the views whose inputs changed. The bits are 0x1 for the selection, 0x2 and 0x8
 * for the two numeric values, 0x4 for the product, and 0x10 for a full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import app.model.ProductDetail;
import app.util.UiHelper;

public class CheckItemBinding extends CheckBoxItemBinding6 {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS = null;

    private final LinearLayout layoutRoot;
    private final TextView textBonus;
    private final TextView textQuantity;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x10. Setters and executeBindings both read and write it
     * only while holding this object's lock.
     */
    private long dirtyFlags = -1;

    public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the root view, and the private constructor casts
        // slots 0 to 5 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_IDS));
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textQuantity = (TextView) bindings[4];
        this.textQuantity.setTag(null);
        this.textBonus = (TextView) bindings[5];
        this.textBonus.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first pass can touch all of them.
        // Bit 0x10 is in every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAmount(Double amount) {
        // Kept in mTotal and flagged with 0x8, which mask 0x18 picks up to rebuild the bonus text.
        this.mTotal = amount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTotal(Double total) {
        // Kept in mAmount and flagged with 0x2, which mask 0x12 picks up to refresh the quantity
        // text.
        this.mAmount = total;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductDetail viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs after this point sets
        // its bit again and schedules another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean selected = this.mSelected;
        final Double amount = this.mAmount;
        final ProductDetail viewModel = this.mViewModel;
        final Double total = this.mTotal;
        boolean codeNull = false;
        String unit = null;
        String code = null;
        String codeText = null;
        String totalText = null;
        // Mask 0x14 matches a product change (0x4) or a full refresh (0x10). With a null product,
        // both unit and code stay null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (viewModel != null) {
                unit = viewModel.getUnit();
                code = viewModel.getProductName();
            }


            codeNull = (code) == (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (codeNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            totalText = UiHelper.formatIntegralOrZero(this.getRoot().getContext(), total);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // a missing code is shown as the dummy string
            String displayedCode = codeNull ? this.titleView.getResources().getString(R.string.dummy_string) : code;
            // Example: a product named "A1" gives the code resource formatted with "A1".
            codeText = this.titleView.getResources().getString(R.string.common_code_tv, displayedCode);
        }
        // Mask 0x11 matches a selection change or a full refresh. The same flag drives the check
        // box and both value rows.
        if ((dirtyFlags & 0x11L) != 0) {

            CheckBindingAdapter.setChecked(this.checkBox, selected);
            TextViewBinder.setVisibilityByFlag(this.textQuantity, selected);
            TextViewBinder.setVisibilityByFlag(this.textBonus, selected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBinder.bindFormattedNumber(this.textQuantity, this.textQuantity.getResources().getString(R.string.return_quantity_tv), amount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBinder.bindFormattedText(this.textBonus, this.textBonus.getResources().getString(R.string.return_bonus_tv), totalText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextBindingAdapter.setText(this.titleView, codeText);
            TextViewBinder.bindText(this.valueView, unit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id is the one its setter passes to notifyPropertyChanged, and any other id
        // returns false. A value of the wrong type throws ClassCastException, and a null for id 32
        // fails when it is unboxed.
        boolean variableSet = true;
        if (22 == variableId) {
            setAmount((Double) variable);
        }
        else if (32 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (163 == variableId) {
            setTotal((Double) variable);
        }
        else if (284 == variableId) {
            setViewModel((ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
