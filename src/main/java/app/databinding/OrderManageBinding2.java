/*
 * Binds an order-management screen to an OrderManageViewModel. The view model's adjustment input
 * feeds the search edit text in both directions, its applyAdjustment flag toggles leftLayout, and
 * the whole view model is passed to an included total-card binding exposed as toolbar. Local field
 * slot 0 observes the adjustment ObservableField and slot 1 maps to the include. setViewModel sets
 * bit 0x4 and invalidateAll sets 0x8, which also invalidates the include. Every executeBindings
 * ends by running the include's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import app.sfaorder.OrderManageViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderManageBinding2 extends FormFieldsBinding {

    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The layout has 13 slots. The view at slot 0 contains one include of
        // order_manage_total_card_layout, whose binding lands in slot 3 and becomes toolbar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0,
                new String[]{"order_manage_total_card_layout"},
                new int[]{3},
                new int[]{com.dalveno.seliconPlus.everest.R.layout.order_manage_total_card_layout});
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 12 are found by view id. Slots 1 and 2 are the bound leftLayout and
        // searchInput, and slot 0 is the root.
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.order_tv, 4);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.add_order_icon, 5);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.item_tv, 6);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.unit_price_tv, 7);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.quantity_tv, 8);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.tv_tp, 9);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.price_tv, 10);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.ll_item, 11);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.product_auto_complete_tv, 12);
    }

    // Writes the edited text back into the view model's adjustment input.
    private InverseBindingListener nameChangedCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // If the view model or its adjustment field is null, the edit is not stored.
                    // Setting the field notifies the slot-0 registration, which marks bit 0x1 and
                    // rebinds. TextViewBindingAdapter.setText then leaves the view alone because
                    // the text is equal, which keeps the two directions from looping.
                    String userNameTemp = TextViewBindingAdapter.getTextString(searchInput);
                    OrderManageViewModel localViewModel = viewModel;
                    boolean localViewModelNotNull = (localViewModel != null);
                    if (localViewModelNotNull) {
                        ObservableField<String> adjustmentInput = localViewModel.getAdjustmentInput();
                        boolean adjustmentInputNotNull = (adjustmentInput != null);
                        if (adjustmentInputNotNull) {
                            adjustmentInput.set(userNameTemp);
                        }
                    }
                }
            };

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long dirtyFlags = -1L;

    public OrderManageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private OrderManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots for the adjustment field (0) and the included card (1).
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (AutoCompleteTextView) bindings[12]
                , (TextView) bindings[8]
                , (SummaryTextBinding) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.searchInput.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included card binding as a child of this one before the first invalidate
        // schedules it.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in every mask executeBindings tests (0xd, 0xc and 0x8). It is the
            // only bit that attaches the text watcher.
            dirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately to redraw
        // fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included card has changes, even if this binding's
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onTotalCardChanged(SummaryTextBinding ToolbarSummaryTextBinding, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x2 and returns true to mark the change as
        // counted, while other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 284 is the id setViewModel notifies with. The cast throws ClassCastException for any
        // other type, and unknown ids return false.
        if (284 == variableId) {
            setViewModel((app.sfaorder.OrderManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 was registered in executeBindings with the adjustment ObservableField, so
                // the unchecked cast matches what is observed there.
                return onProductNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTotalCardChanged((SummaryTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProductNameChanged(ObservableField<String> ViewModelOrderViewModel2AdjustmentInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies inside mask 0xd but not 0xc, so a new adjustment value
                    // refreshes the search text without re-reading applyAdjustment or resending
                    // the card.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes any LiveData with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OrderManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xc. A new view model therefore re-reads and re-registers the
            // adjustment field, recomputes visibility and resends the card.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass schedule another pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAdjustmentInputE = null;
        OrderManageViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelAdjustmentInput = null;
        boolean viewModelApplyAdjustment = false;

        // Example: after only setViewModel, the flags are 0x4. 0x4 & 0xd is nonzero, so the input
        // is read. 0x4 & 0xc is nonzero, so applyAdjustment is read. 0x4 & 0x8 is 0, so the
        // watcher is not reattached.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.adjustmentInput
                viewModelAdjustmentInput = viewModel.getAdjustmentInput();
            }
            // Registers even when the value is null, which drops the observer on a previous view
            // model's field so that only the current field can set bit 0x1.
            updateRegistration(0, viewModelAdjustmentInput);


            if (viewModelAdjustmentInput != null) {
                viewModelAdjustmentInputE = viewModelAdjustmentInput.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.applyAdjustment
                viewModelApplyAdjustment = viewModel.isApplyAdjustment();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelAdjustmentInputE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate because the watcher stays on the view. The three
            // null listeners leave the inverse listener as the only callback.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, nameChangedCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.leftLayout, viewModelApplyAdjustment);
            // The whole view model, possibly null, goes to the include, whose own flags decide
            // what it redraws.
            this.toolbar.setSummary(viewModel);
        }
        // Runs last so that the include applies its pending changes, including the setSummary just
        // made, in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
