/*
 * Binds a form with two text fields and two included month-picker layouts to a
 * ServiceProposalDetailsViewModel. etStartMonth shows and edits the model's note field, and
 * etEndMonth shows and edits its amount field, in both directions. executeBindings reads both
 * ObservableFields, registers them in local slots 1 and 3 and writes their text into the views.
 * The two InverseBindingListener fields copy edited text back into the same fields. The lifecycle
 * owner, invalidation and pending checks are passed on to both included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ServiceProposalDetailsViewModel;

public class MonthRangeFilterBinding
        extends DoctorServiceProposalDetailsAddFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 each host a copy of the same month-year layout, bound into slots 5 and 6.
        sIncludes.setIncludes(3, new String[]{"filter_month_year_layout"}, new int[]{5},
                new int[]{R.layout.filter_month_year_layout});
        sIncludes.setIncludes(4, new String[]{"filter_month_year_layout"}, new int[]{6},
                new int[]{R.layout.filter_month_year_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have only ids and reach the superclass from slots 7 to 10.
        sViewsWithIds.put(R.id.spinner_frequency_type, 7);
        sViewsWithIds.put(R.id.spinner_payment_method, 8);
        sViewsWithIds.put(R.id.tvStartingMonthTitle, 9);
        sViewsWithIds.put(R.id.tvEndingMonthTitle, 10);
    }

    private final LinearLayout containerLeft;
    private final LinearLayout containerRight;
    private final ScrollView scrollView;
    private final TextInputEditText etEndMonth;
    private final TextInputEditText etStartMonth;
    /**
     * Bits: 0x1 and 0x4 the included layouts, 0x2 the note field, 0x8 the amount field, 0x20 a new
     * user model, 0x80 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public MonthRangeFilterBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MonthRangeFilterBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 4 is the number of local observable slots that onFieldChange dispatches.
        super(bindingComponent, root, 4
                , (PairedSlotBindingBase) bindings[6]
                , (Spinner) bindings[7]
                , (Spinner) bindings[8]
                , (PairedSlotBindingBase) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        // Each included layout is made a child binding of this one.
        setContainedBinding(layoutEndDate);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.etEndMonth = (TextInputEditText) bindings[1];
        this.etEndMonth.setTag(null);
        this.etStartMonth = (TextInputEditText) bindings[2];
        this.etStartMonth.setTag(null);
        this.containerLeft = (LinearLayout) bindings[3];
        this.containerLeft.setTag(null);
        this.containerRight = (LinearLayout) bindings[4];
        this.containerRight.setTag(null);
        setContainedBinding(layoutStartDate);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFilterStart(PairedSlotBindingBase filterStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterEnd(PairedSlotBindingBase filterEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new amount value marks 0x8, which lies in mask 0xa8, so only etEndMonth is filled again.
     */
    private boolean onChangeEndMonthText(androidx.databinding.ObservableField<java.lang.String> endMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new note value marks 0x2, which lies in mask 0xa2, so only etStartMonth is filled again.
     */
    private boolean onChangeStartMonthText(androidx.databinding.ObservableField<java.lang.String> startMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 to 3 match the slots that updateRegistration() registers in executeBindings(): 1 holds the note
        // and 3 holds the amount.
        switch (localFieldId) {
            case 0:
                return onChangeFilterStart((PairedSlotBindingBase) object, fieldId);
            case 1:
                return onChangeStartMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeFilterEnd((PairedSlotBindingBase) object, fieldId);
            case 3:
                return onChangeEndMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts take the same owner as this binding.
        this.layoutStartDate.setLifecycleOwner(lifecycleOwner);
        this.layoutEndDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variable value
     *
     * @param areaItem the value to be set
     */
    @Override
    public void setAreaItem(ProposalCreateViewModel areaItem) {
        // setAreaItem only stores the model; it marks no bits and requests no rebind.
        this.selectedArea = areaItem;
    }

    /**
     * Sets the variable value
     *
     * @param userItem the value to be set
     */
    @Override
    public void setUserItem(ServiceProposalDetailsViewModel userItem) {
        this.selectedUser = userItem;
        synchronized (this) {
            // 0x20 is in both 0xa2 and 0xa8, so a new model reads both fields again and moves both
            // observers to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceProposalDetailsViewModel userItem = this.selectedUser;
        java.lang.String userItemNoteValue = null;
        java.lang.String userItemAmountValue = null;

        // 0xaa joins the note mask 0xa2 and the amount mask 0xa8.
        if ((dirtyFlags & 0xaaL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userItemNote = null;
                if (userItem != null) {
                    userItemNote = userItem.getNote();
                }
                // updateRegistration() moves the observer to the current note field; passing null unregisters the
                // old one, so replacing userItem stops updates from the previous model.
                updateRegistration(1, userItemNote);
                if (userItemNote != null) {
                    // get() reads the current value of the observable field; a missing field leaves
                    // the text null.
                    userItemNoteValue = userItemNote.get();
                }
            }
            // Example: typing in etEndMonth sets the amount field, onChangeEndMonthText marks 0x8,
            // and the next pass enters only this branch, since 0x8 & 0xa2 is 0.
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userItemAmount = null;
                if (userItem != null) {
                    userItemAmount = userItem.getAmount();
                }
                // Slot 3 follows the amount field in the same way that slot 1 follows the note.
                updateRegistration(3, userItemAmount);
                if (userItemAmount != null) {
                    userItemAmountValue = userItemAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // etEndMonth is filled from the amount, not from any month value.
            TextBindingAdapter.bindText(this.etEndMonth, userItemAmountValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Text watchers are attached only once, on the initial full binding
            TextBindingAdapter.bindTextWatcher(this.etEndMonth, null, null, null, endMonthWatcher);
            TextBindingAdapter.bindTextWatcher(this.etStartMonth, null, null, null, startMonthWatcher);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextBindingAdapter.bindText(this.etStartMonth, userItemNoteValue);
        }
        // The pending bindings of both included layouts run at the end of each pass.
        ViewDataBinding.executeBindingsOn(layoutStartDate);
        ViewDataBinding.executeBindingsOn(layoutEndDate);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStartDate.hasPendingBindings()) {
            return true;
        }
        if (layoutEndDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask that executeBindings uses, so the next pass reads both
            // fields again and attaches the watchers.
            mDirtyFlags = 0x80L;
        }
        layoutStartDate.invalidateAll();
        layoutEndDate.invalidateAll();
        requestRebind();
    }

    // Writes the text of etEndMonth back into the view model's amount field
    private androidx.databinding.InverseBindingListener endMonthWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The edited text is written to the current model's amount; when there is no model or
            // no field, the edit is dropped.
            java.lang.String userItemAmount = TextBindingAdapter.getText(etEndMonth);
            ServiceProposalDetailsViewModel userItem = MonthRangeFilterBinding.this.selectedUser;
            if (userItem != null) {
                androidx.databinding.ObservableField<java.lang.String> userItemAmount1 = userItem.getAmount();
                if (userItemAmount1 != null) {
                    // Setting the field notifies the observer in slot 3, so the value comes back
                    // through onChangeEndMonthText and triggers a rebind.
                    userItemAmount1.set(userItemAmount);
                }
            }
        }
    };
    // Writes the text of etStartMonth back into the view model's note field
    private androidx.databinding.InverseBindingListener startMonthWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etStartMonth follows the same path into the note field, which is observed in slot 1.
            java.lang.String userItemNote = TextBindingAdapter.getText(etStartMonth);
            ServiceProposalDetailsViewModel userItem = MonthRangeFilterBinding.this.selectedUser;
            if (userItem != null) {
                androidx.databinding.ObservableField<java.lang.String> userItemNote1 = userItem.getNote();
                if (userItemNote1 != null) {
                    userItemNote1.set(userItemNote);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 routes only to setUserItem; setVariable gives no route to setAreaItem.
        if (284 == variableId) {
            setUserItem((ServiceProposalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
