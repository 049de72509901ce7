package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import app.binding.TextViewCommonBinder;
import app.model3.TourPlanDay;
import app.tourplan.TourPlanFormViewModel;
import app.tourplan.TourPlanStartEndPointViewModel;
import app.tourplan.TourPlanViewModel;

/**
 * Binding for the tour plan entry screen. It adds a date include, start and end date inputs and
 * three spinner includes on top of the save button and containers set up by ButtonBarBinding5.
 * Every view update is gated by bits in dirtyFlags.
 */
public class TourPlanEntryBinding extends ButtonBarBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Two-way binding for the start date. When the user edits the input, the text is written back
     * into the form view model's start date field. Nothing is written while the form view model or
     * its field is null, so the edit stays only in the view.
     */
    private InverseBindingListener startDateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(TourPlanEntryBinding.this.startDateInput);
            final TourPlanFormViewModel viewModel = TourPlanEntryBinding.this.formViewModel;
            if (viewModel != null) {
                final ObservableField<String> startDate = viewModel.getPlaceOfWork();
                if (startDate != null) {
                    startDate.set(text);
                }
            }
        }
    };
    /**
     * Two-way binding for the end date, built the same way as the start date callback but writing
     * into the form view model's end date field.
     */
    private InverseBindingListener endDateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(TourPlanEntryBinding.this.endDateInput);
            final TourPlanFormViewModel viewModel = TourPlanEntryBinding.this.formViewModel;
            if (viewModel != null) {
                final ObservableField<String> endDate = viewModel.getNote();
                if (endDate != null) {
                    endDate.set(text);
                }
            }
        }
    };
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final DateLayoutBinding dateLayout;
    @NonNull
    private final TextInputEditText startDateInput;
    @NonNull
    private final TextInputEditText endDateInput;
    /**
     * Bits 0x1 to 0x40 match local field ids 0 to 6 in onFieldChange. 0x100, 0x200 and 0x400 mark
     * the three view model setters. 0x800 means rebind everything. 0x1000 and 0x2000 are only set
     * inside executeBindings, from the date visible value.
     */
    private long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The four layouts are included in the view at binding index 1 and take slots 5 to 8 of
        // the bindings array. Slot 5 is the date layout and slots 6 to 8 are the spinners.
        includes.setIncludes(1, new String[]{"date_layout", "spinner_layout", "spinner_layout", "spinner_layout"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.date_layout, R.layout.spinner_layout, R.layout.spinner_layout, R.layout.spinner_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container, 9);
    }

    public TourPlanEntryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots means indices 0 to 9. Index 9 is the fragment container, which is found by its
        // id rather than by a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, TourPlanEntryBinding.includes, TourPlanEntryBinding.viewsWithIds));
    }

    private TourPlanEntryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 7 passed here is the number of local fields that can be observed. It has to match
        // the seven cases handled in onFieldChange.
        super(bindingComponent, root, 7, (Button) bindings[4], (FrameLayout) bindings[9], (SpinnerLayoutBinding) bindings[8], (SpinnerLayoutBinding) bindings[6], (SpinnerLayoutBinding) bindings[7]);
        // The tag set to null on each view is the one the binding mapper used to find it. Clearing
        // it keeps the view from being matched a second time.
        this.dirtyFlags = -1L;
        this.saveButton.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        setContainedBinding(this.dateLayout = (DateLayoutBinding) bindings[5]);
        this.startDateInput = (TextInputEditText) bindings[2];
        this.startDateInput.setTag((Object) null);
        this.endDateInput = (TextInputEditText) bindings[3];
        this.endDateInput.setTag((Object) null);
        // Registering the included bindings lets their own changes reach this parent through
        // onFieldChange, in cases 2, 3 and 6.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Passes the lifecycle owner on to every included binding so LiveData bound inside them is
     * also observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateLayout.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
     * case casts the object to the type that was registered in that slot. The return value tells
     * the framework whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeIsEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return this.onChangeEndDate((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeTypeSpinner((SpinnerLayoutBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeShiftSpinner((SpinnerLayoutBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeStartDate((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeDateVisible((LiveData<Boolean>) object, fieldId);
            }
            case 6: {
                return this.onChangePurposeSpinner((SpinnerLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * fieldId 0 means the observable as a whole changed. Any other property id is ignored and does
     * not mark the binding dirty.
     */
    private boolean onChangeIsEnabled(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeEndDate(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeTypeSpinner(final SpinnerLayoutBinding spinnerLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeShiftSpinner(final SpinnerLayoutBinding spinnerLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeStartDate(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeDateVisible(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangePurposeSpinner(final SpinnerLayoutBinding spinnerLayoutBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Marks bit 0x200. Only the date visibility and save button block rereads this view model.
     */
    @Override
    public void setTourPlanViewModel(@Nullable final TourPlanViewModel tourPlanViewModel) {
        this.tourPlanViewModel = tourPlanViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * Marks bit 0x100. This covers the calendar shown in the date layout and, through mask 0xB21,
     * the save button visibility.
     */
    @Override
    public void setStartEndPointViewModel(@Nullable final TourPlanStartEndPointViewModel startEndPointViewModel) {
        this.startEndPointViewModel = startEndPointViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Marks bit 0x400. Both date text fields are read again and their registrations are renewed in
     * slots 1 and 4.
     */
    @Override
    public void setFormViewModel(@Nullable final TourPlanFormViewModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TourPlanStartEndPointViewModel startEndPointViewModel = this.startEndPointViewModel;
        final TourPlanViewModel tourPlanViewModel = this.tourPlanViewModel;
        final TourPlanFormViewModel formViewModel = this.formViewModel;
        Calendar date = null;
        // 0x900 is the start-end view model bit plus the full rebind bit. A null view model or a
        // null tour plan day leaves the calendar null.
        if ((dirtyFlags & 0x900L) != 0x0L) {
            TourPlanDay tourPlanDay = null;
            if (startEndPointViewModel != null) {
                tourPlanDay = startEndPointViewModel.getTourPlanDetail();
            }
            if (tourPlanDay != null) {
                date = tourPlanDay.getDate();
            }
        }
        // 0xB21 is 0x1, 0x20, 0x100, 0x200 and 0x800. Any of these can change whether the save
        // button is shown, so date visibility is reread.
        final long visibilityFlags = dirtyFlags & 0xB21L;
        boolean dateVisible = false;
        if (visibilityFlags != 0x0L) {
            LiveData<Boolean> dateVisibleData = null;
            if (tourPlanViewModel != null) {
                dateVisibleData = tourPlanViewModel.getLoading();
            }
            // Registering in slot 5 replaces any LiveData observed there earlier, so only the
            // current view model's LiveData is observed. A null value or null LiveData unboxes to
            // false.
            this.updateLiveDataRegistration(5, dateVisibleData);
            dateVisible = ViewDataBinding.safeUnbox(dateVisibleData != null ? dateVisibleData.getValue() : null);
            if (visibilityFlags != 0x0L) {
                if (dateVisible) {
                    // Sets a pass-local bit that lets the is-enabled LiveData below be read. When
                    // the date is hidden, 0x1000 is set instead and the enabled state is never
                    // read.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        String endDate = null;
        String startDate = null;
        // 0xC12 joins the full rebind bit, the form view model bit and the two date field bits.
        // For example, setting only the start date field (0x10) rereads the start date alone and
        // leaves the end date text untouched.
        if ((dirtyFlags & 0xC12L) != 0x0L) {
            if ((dirtyFlags & 0xC02L) != 0x0L) {
                ObservableField<String> endDateField = null;
                if (formViewModel != null) {
                    endDateField = formViewModel.getNote();
                }
                this.updateRegistration(1, endDateField);
                if (endDateField != null) {
                    endDate = endDateField.get();
                }
            }
            if ((dirtyFlags & 0xC10L) != 0x0L) {
                ObservableField<String> startDateField = null;
                if (formViewModel != null) {
                    startDateField = formViewModel.getPlaceOfWork();
                }
                this.updateRegistration(4, startDateField);
                if (startDateField != null) {
                    startDate = startDateField.get();
                }
            }
        }
        boolean enabled = false;
        // Read only when the date is visible. In that case the enabled LiveData is registered in
        // slot 0, so later changes to it set bit 0x1.
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            LiveData<Boolean> isEnabled = null;
            if (startEndPointViewModel != null) {
                isEnabled = startEndPointViewModel.getValid();
            }
            this.updateLiveDataRegistration(0, isEnabled);
            enabled = ViewDataBinding.safeUnbox(isEnabled != null ? isEnabled.getValue() : null);
        }
        final long buttonFlags = dirtyFlags & 0xB21L;
        // the save button is shown only when both flags are set
        if (buttonFlags == 0x0L || !dateVisible) {
            enabled = false;
        }
        if (buttonFlags != 0x0L) {
            TextViewCommonBinder.setVisible(this.saveButton, enabled);
        }
        if ((dirtyFlags & 0x800L) != 0x0L) {
            // Runs only on a full rebind. The label, the read-only state, the text watchers and
            // the spinner captions are fixed and are set just once.
            this.dateLayout.setTitle(this.getRoot().getResources().getString(R.string.date));
            this.dateLayout.setEnabled(false);
            TextViewBindingAdapter.setTextWatcher(this.startDateInput, null, null, null, this.startDateCallback);
            TextViewBindingAdapter.setTextWatcher(this.endDateInput, null, null, null, this.endDateCallback);
            this.firstItem.setSelectedValue(this.getRoot().getResources().getString(R.string.tour_plan_purpose));
            this.secondItem.setSelectedValue(this.getRoot().getResources().getString(R.string.shift));
            this.thirdItem.setSelectedValue(this.getRoot().getResources().getString(R.string.tour_plan_type));
        }
        if ((dirtyFlags & 0x900L) != 0x0L) {
            this.dateLayout.setDate(date);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            // The text is pushed into the view only when a start date bit is set. A null field or
            // a null form view model shows null text.
            TextViewBindingAdapter.setText(this.startDateInput, startDate);
        }
        if ((dirtyFlags & 0xC02L) != 0x0L) {
            TextViewBindingAdapter.setText(this.endDateInput, endDate);
        }
        // Included bindings run their pending updates after this binding has set their inputs in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.dateLayout);
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.dateLayout.hasPendingBindings() || this.secondItem.hasPendingBindings() || this.thirdItem.hasPendingBindings() || this.firstItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.dateLayout.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (181 == variableId) {
            setTourPlanViewModel((TourPlanViewModel) variable);
        }
        else if (182 == variableId) {
            setStartEndPointViewModel((TourPlanStartEndPointViewModel) variable);
        }
        else if (284 == variableId) {
            setFormViewModel((TourPlanFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
