/*
 * Keeps a scrolling layout with three included sub-layouts in step with an
 * AllowanceFilterViewModel's current selection. setViewModel, setVariable and onFieldChange each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes those bits under the
 * lock and redraws only what they cover. The selection LiveData and the Payment it holds are
 * registered again on every such pass, so a new selection or a change inside the current Payment
 * starts the next pass. The three included bindings are invalidated, checked, given the lifecycle
 * owner and executed alongside this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextViewBinder;
import app.criteria.Payment;
import app.model.CustomerProfile;
import app.monthlyallowance.AllowanceFilterViewModel;

public class FilterFragmentBinding extends FragmentHostBinding3  {

    /**
     * Tells mapBindings which layouts are included under which parent view and which array slots
     * receive their bindings; it is read together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 to 4 for tagged views, 5 to 7 for the includes, 8 for the view found only
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three layouts sit under the content layout in slot 1, and their bindings land in
        // slots 5, 6 and 7 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"filter_top_layout","filter_spinner_layout","filter_month_year_layout"},
            new int[] {5,6,7},
            new int[] {com.dalveno.seliconPlus.everest.R.layout.filter_top_layout,
                com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout,
                com.dalveno.seliconPlus.everest.R.layout.filter_month_year_layout});
        // The fragment container has an id but no binding expression, and is placed in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Pending-work bits: 0x1, 0x2 and 0x8 for the three includes, 0x4 for the selection LiveData,
     * 0x10 for the selected Payment, 0x20 for the view model, 0x40 for property 273 of either
     * observable, 0x80 for a full invalidation. The initial -1 is replaced when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public FilterFragmentBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. The slots
        // are passed out of index order, so a layout whose view types do not match fails here with
        // a ClassCastException.
        super(bindingComponent, root, 5
            , (PairedSlotBindingBase) bindings[7]
            , (ActionButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (SpinnerFieldBinding) bindings[6]
        );
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.navInclude);
        // Clears the tags that mapBindings used to locate these views.
        this.logoImage.setTag(null);
        this.avatarImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.bottomInclude);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any other pending bits, but 0x80 is inside the 0xf4 mask and also
            // has its own branch, so every value is recomputed anyway.
            mDirtyFlags = 0x80L;
        }
        navInclude.invalidateAll();
        bottomInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AllowanceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 284 is the id that setVariable routes here, so listeners on that id hear of the new view
        // model.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 4 are registered in executeBindings; 0, 1 and 3 are cast to the include
        // binding types. A true return means the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthYear((SpinnerFieldBinding) object, fieldId);
            case 1 :
                return onChangeFilterSpinner((ActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeSelection((androidx.lifecycle.LiveData<Payment>) object, fieldId);
            case 3 :
                return onChangeFilterTop((PairedSlotBindingBase) object, fieldId);
            case 4 :
                return onChangeSelectedValue((Payment) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a whole-object change, by setting its own bit; any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeMonthYear(SpinnerFieldBinding MonthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSpinner(ActionButtonBinding FilterSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelection(androidx.lifecycle.LiveData<Payment> LiveDataSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTop(PairedSlotBindingBase FilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedValue(Payment SelectedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Payment> liveDataSelection = null;
        boolean selectedValueCardNull = false;
        boolean selectedValueCardNull1 = false;
        java.lang.String bottomIncludeRootResourcesGetStringUserRole = null;
        java.lang.String selectedValueCardFirstName = null;
        Payment liveDataSelectionGetValue = null;
        AllowanceFilterViewModel viewModel = this.viewModel;
        CustomerProfile selectedValueCard = null;

        // Example: a change on the first include sets 0x1, and 0x1 & 0xf4 is 0, so this block and
        // the view updates are skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0xf4L) != 0) {

            if (viewModel != null) {
                // read viewModel.selection
                liveDataSelection = viewModel.getSelection();
            }
            // Slot 2 is registered again on every pass with the current LiveData, which is null
            // when there is no view model, so the observed LiveData always matches the current
            // view model.
            updateLiveDataRegistration(2, liveDataSelection);


            if (liveDataSelection != null) {
                // read viewModel.selection.getValue()
                liveDataSelectionGetValue = liveDataSelection.getValue();
            }
            // Slot 4 follows the Payment value itself, so changes inside it reach
            // onChangeSelectedValue as well as a new value does.
            updateRegistration(4, liveDataSelectionGetValue);


            if (liveDataSelectionGetValue != null) {
                // read viewModel.selection.getValue().card
                selectedValueCard = liveDataSelectionGetValue.getCard();
            }


            // read viewModel.selection.getValue().card == null
            selectedValueCardNull = (selectedValueCard) == (null);
            // read viewModel.selection.getValue().card != null
            selectedValueCardNull1 = (selectedValueCard) != (null);


            // With no view model, no value or no card, the logo flag is true, the avatar flag is
            // false and the name stays null; a card flips both flags and supplies its first name.
            if (selectedValueCard != null) {
                // read viewModel.selection.getValue().card.firstName
                selectedValueCardFirstName = selectedValueCard.getFirstName();
            }
        }
        if ((dirtyFlags & 0xf4L) != 0) {

            // The logo and the avatar always get opposite flags.
            TextViewBinder.setVisibilityByFlag(this.logoImage, selectedValueCardNull);
            TextViewBinder.setVisibilityByFlag(this.avatarImage, selectedValueCardNull1);
            TextViewBinder.bindText(this.titleText, selectedValueCardFirstName);
        }
        // Only invalidateAll sets 0x80, so the user_role string is read and pushed into
        // bottomInclude once per full invalidation and not on each selection change.
        if ((dirtyFlags & 0x80L) != 0) {

            bottomIncludeRootResourcesGetStringUserRole = getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.user_role);

            this.bottomInclude.setSelectedValue(bottomIncludeRootResourcesGetStringUserRole);
        }
        // The includes run after this binding's own updates, so the value just set on
        // bottomInclude is applied in the same pass.
        executeBindingsOn(navInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (284 == variableId) {
            setViewModel((AllowanceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
