/*
 * Binds a leave-request filter form to a LeaveRequestViewModel: a spinner header, two date pickers
 * titled start date and end date, and a text input, all inside a scroll view with a submit button.
 * setViewModel stores the model, raises bit 0x40 and requests a rebind. executeBindings then reads
 * the description observable and the from and to date LiveData, registers observers on them, and
 * pushes their values into the views and included bindings. Observer callbacks arrive through
 * onFieldChange, which maps each local field id to one dirty bit so the next pass refreshes only
 * that value, while typed text flows back through dateChangeCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.leave.LeaveRequestViewModel;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public class LeaveFilterBinding extends TextInputFormBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel
            LeaveRequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            ObservableField<String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x80 before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots are mapped: 0 is the scroll view root, 1 the inner linear layout, 2 the text
        // input, 3 the spinner include, 4 and 5 the two date includes, and 6 the submit button
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1, new String[]{"spinner_layout", "date_layout", "date_layout"},
                new int[]{3, 4, 5}, new int[]{R.layout.spinner_layout, R.layout.date_layout, R.layout.date_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    public LeaveFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (Button) bindings[6]
                , (DateLayoutBinding) bindings[5]
                , (TextInputEditText) bindings[2]
                , (SpinnerLayoutBinding) bindings[3]
                , (DateLayoutBinding) bindings[4]
        );
        // Each included binding is registered as a child so its pending state and lifecycle follow
        // this one, and clearing the tags removes the markers that mapBindings used to locate the
        // views.
        setContainedBinding(this.firstFieldBinding);
        this.inputField.setTag(null);
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondFieldBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so a pending change in any included
        // layout also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondFieldBinding.hasPendingBindings()) {
            return true;
        }
        if (firstFieldBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it, so
            // the next pass re-reads all model values and reinstalls the static titles and the
            // text watcher.
            mDirtyFlags = 128L;
        }
        headerBinding.invalidateAll();
        secondFieldBinding.invalidateAll();
        firstFieldBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LeaveRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of the description, start-date and end-date masks. A new model
            // therefore makes the next pass re-read and re-register all three sources, moving the
            // observers off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 1 is the description, 2 the
        // from-date LiveData and 4 the to-date LiveData, while 0, 3 and 5 are cast to the included
        // binding types. Each handler marks its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onChangeSpinnerViewModel((SpinnerLayoutBinding) object, fieldId);
            case 1:
                return onChangeLeaveTypeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStartDateData((LiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeDateEndViewModel((DateLayoutBinding) object, fieldId);
            case 4:
                return onChangeEndDateData((LiveData<Calendar>) object, fieldId);
            case 5:
                return onChangeDateStartViewModel((DateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpinnerViewModel(SpinnerLayoutBinding SpinnerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeaveTypeText(ObservableField<String> LeaveTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartDateData(LiveData<Calendar> StartDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateEndViewModel(DateLayoutBinding DateEndViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndDateData(LiveData<Calendar> EndDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateStartViewModel(DateLayoutBinding DateStartViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        secondFieldBinding.setLifecycleOwner(lifecycleOwner);
        firstFieldBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveRequestViewModel viewModel = mViewModel;
        String viewModelDescriptionGet = null;
        Calendar startDateDataGetValue = null;
        Calendar endDateDataGetValue = null;

        // 0xd6 joins the three value masks, so bits 0x1, 0x8 and 0x20 on their own skip every
        // model read and only lead to the child rebinds at the end. Example: a from-date update
        // sets 0x4, which passes 0xd6 and 0xc4 but not 0xc2 or 0xd0, so only the start date is
        // re-read.
        if ((dirtyFlags & 0xd6L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Registering under id 1, even with null, ties future description changes to
                // onFieldChange and replaces any observer on a previous description.
                updateRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Calendar> startDateData = null;
                if (viewModel != null) {
                    // read viewModel.startDateData
                    startDateData = viewModel.getFromDate();
                }
                // These LiveData values are observed through the lifecycle owner given to
                // setLifecycleOwner. A null LiveData or value leaves the start date null, and that
                // null is passed on as is to secondFieldBinding.
                updateLiveDataRegistration(2, startDateData);

                if (startDateData != null) {
                    // read viewModel.startDateData.getValue()
                    startDateDataGetValue = startDateData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Calendar> endDateData = null;
                if (viewModel != null) {
                    // read viewModel.endDateData
                    endDateData = viewModel.getToDate();
                }
                updateLiveDataRegistration(4, endDateData);

                if (endDateData != null) {
                    // read viewModel.endDateData.getValue()
                    endDateDataGetValue = endDateData.getValue();
                }
            }
        }
        // Constant setup runs only on a full refresh. The date titles come from string resources,
        // both date fields are enabled, and the text watcher that feeds dateChangeCallback is
        // installed.
        if ((dirtyFlags & 0x80L) != 0) {
            firstFieldBinding.setTitle(getRoot().getResources().getString(R.string.end_date));
            firstFieldBinding.setEnabled(true);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, dateChangeCallback);
            headerBinding.setSelectedValue(getRoot().getResources().getString(R.string.leave_type));
            secondFieldBinding.setTitle(getRoot().getResources().getString(R.string.start_date));
            secondFieldBinding.setEnabled(true);
        }
        // The end date goes to firstFieldBinding, whose title is the end-date string, and the
        // start date goes to secondFieldBinding below.
        if ((dirtyFlags & 0xd0L) != 0) {
            firstFieldBinding.setDate(endDateDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(inputField, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            secondFieldBinding.setDate(startDateDataGetValue);
        }
        // Children run last so that the titles, dates and selected value set above are applied in
        // this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(secondFieldBinding);
        executeBindingsOn(firstFieldBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false and leaves the model
        // untouched.
        if (284 == variableId) {
            setViewModel((LeaveRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
