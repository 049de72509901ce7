/*
 * Binds a PromotionalPlanViewModel to a list layout with a footer, setting the visibility of five
 * controls, the text of a date view and the text of a status view from six LiveData values of that
 * view model. LiveData callbacks only set one bit in mDirtyFlags through onFieldChange;
 * setViewModel and invalidateAll set the 0x40 and 0x80 bits; each of these paths then requests a
 * rebind. executeBindings later takes and clears the collected bits under the object lock. It
 * re-reads and re-registers only the LiveData whose slot bit, the view-model bit or the
 * full-rebind bit is set, and then updates only the views that depend on them. Slots 0 to 5 hold,
 * in order, the results of getApprovable, getEditable, getSelectedDate, getLockMessage,
 * getShowPlanActions and getSelectableDate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.visitplan.PromotionalPlanViewModel;
import app.binding.TextViewBinder;

/**
 * Gets its views from the bindings array built by mapBindings and passes them to
 * ListFooterBinding, which keeps them as fields; only the root RelativeLayout is held here.
 */
public class DoctorVisitPlanBinding3 extends ListFooterBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; the value is each view's index in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // nested_scroll_view and recycler_view take indices 8 and 9, after the tagged views at
        // indices 0 to 7, and are passed to the base class without any binding logic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    private final RelativeLayout mboundView0;
    // one bit per observed field, 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * 10 is the length of the bindings array that mapBindings fills, indices 0 to 9, with the root
     * at index 0.
     */
    public DoctorVisitPlanBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoctorVisitPlanBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 6 reserves observable slots 0 to 5, and must match the localFieldId values used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.CheckBox) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each view's binding tag is cleared once the view is held in a field, so the tag no
        // longer marks it as a view still to be found.
        this.addButton.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.selectAllBox.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Until this call mDirtyFlags is -1 with every bit set; invalidateAll narrows it to 0x80,
        // which every mask in executeBindings contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x80 alone already selects every update block and
            // earlier bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this binding has no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 284 is the variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (284 == variableId) {
            setViewModel((app.visitplan.PromotionalPlanViewModel) variable);
        }
        else {
            // Returning false tells the caller that any other variable id is not bound by this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.visitplan.PromotionalPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every per-slot mask, so a new view model makes each LiveData it
            // reads be fetched again and registered in its slot in place of the previous one.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that the view-model variable changed, before the
        // rebind runs.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case must cast to the type registered in that slot; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedDate((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCompleted, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the slot bit set and true
        // returned so that a rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible, int fieldId) {
        // Same rule for slot 1 with bit 0x2; the handlers below use bits 0x4, 0x8, 0x10 and 0x20
        // for slots 2 to 5.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedDate(androidx.lifecycle.MutableLiveData<java.util.Calendar> viewModelSelectedDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change arriving while the views
        // are updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCompleted = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        PromotionalPlanViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelVisibleGetValue = null;
        LiveData<String> viewModelStatusText = null;
        Calendar viewModelSelectedDateGetValue = null;
        boolean viewModelVisibleGetValue1 = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValue1 = false;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelCompleted1 = null;
        LiveData<Boolean> viewModelVisible = null;
        LiveData<Calendar> viewModelSelectedDate = null;
        LiveData<Boolean> viewModelSubmitEnabled1 = null;

        // 0xff covers bits 0x1 to 0x80; bits 0x100 and 0x200 exist only on this local copy and are
        // set below.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: full rebind, new view model, or slot 0 changed; every
            // later mask has the same form with its own slot bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.completed
                        viewModelCompleted1 = viewModel.getApprovable();
                    }
                    // Also runs when the view model is null; passing null removes whatever the
                    // slot observed before.
                    updateLiveDataRegistration(0, viewModelCompleted1);

                if (viewModelCompleted1 != null) {
                    viewModelCompleted = viewModelCompleted1.getValue();
                }
            }
            // 0xe2 adds slot 5's bit 0x20 to slot 1's bit 0x2, because the delete button and the
            // fab depend on both values: a change to slot 5 alone still comes through here so that
            // slot 1 is read first.
            if ((dirtyFlags & 0xe2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getEditable();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);

                if (viewModelVisible != null) {
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }

                // safeUnbox turns a missing or null value into false.
                viewModelVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                // Records the result as local bit 0x200 when true or 0x100 when false; only 0x200
                // decides whether slot 5 is read.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelVisibleGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getLockMessage();
                    }
                    updateLiveDataRegistration(3, viewModelStatusText);

                if (viewModelStatusText != null) {
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled1 = viewModel.getShowPlanActions();
                    }
                    updateLiveDataRegistration(4, viewModelSubmitEnabled1);

                if (viewModelSubmitEnabled1 != null) {
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled1.getValue();
                }
            }
        }
        // Slot 5 is read and registered only when the slot 1 value is true, because when it is
        // false the outcome is false whatever slot 5 holds.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getSelectableDate();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null slot 5 value also unboxes to false.
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // delete button and fab are shown only when both visible and loading are true
        if ((dirtyFlags & 0xe2L) == 0 || !viewModelVisibleGetValue1) {
            // Example: slot 1 true and slot 5 null gives false here, so both views are hidden;
            // slot 1 false reaches this line without slot 5 ever being read.
            viewModelLoadingGetValue1 = false;
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // The boxed value is passed as it is, so a null LiveData value reaches setVisible
            // unchanged.
            TextViewBinder.setVisible(this.addButton, viewModelSubmitEnabledGetValue);
            TextViewBinder.setVisible(this.editButton, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Updated on the same mask that decided whether slot 5 was read, so these two views
            // always get a freshly combined value.
            TextViewBinder.setVisible(this.deleteButton, viewModelLoadingGetValue1);
            TextViewBinder.setVisible(this.fab, viewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBinder.setVisible(this.selectAllBox, viewModelCompleted);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives the selected Calendar, or null when the view model, the LiveData or its
            // value is null.
            TextViewBinder.setDate(this.emptyText, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The status text is put into the doctor_visit_plan_status_tv format string, which
                // is fetched from the view's resources on each pass.
                TextViewBinder.setFormattedText(this.countText,
                                                countText.getResources().getString(R.string.doctor_visit_plan_status_tv), viewModelStatusTextGetValue);
        }
    }
}
