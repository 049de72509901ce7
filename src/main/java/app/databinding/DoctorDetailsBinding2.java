/*
 * Binds a doctor details form. Four text inputs are kept in two-way sync with String
 * ObservableFields of a DoctorViewModel, and two included title_list_layout bindings get fixed
 * labels. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose bits are set. User edits flow back through the four InverseBindingListeners, which write
 * the typed text into the matching field of the current view model, while the included bindings
 * are invalidated, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.DoctorViewModel;

public class DoctorDetailsBinding2 extends FragmentContainerBinding5{

    /**
     * Built once in the static block and reused by every instance's mapBindings call.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdsMap;
    static {
        // 11 is the length of the bindings array that mapBindings fills: slots 0 to 5 are this
        // class's own views, and slots 8 to 10 come from viewIdsMap.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes use the same title_list_layout and sit inside slot 1, the content layout.
        // They land in slots 6 and 7 and become firstImageLabel and secondImageLabel.
        includes.setIncludes(1,
            new String[] {"title_list_layout", "title_list_layout"},
            new int[] {6, 7},
            new int[] {com.dalveno.seliconPlus.everest.R.layout.title_list_layout,
                com.dalveno.seliconPlus.everest.R.layout.title_list_layout});
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 8);
        viewIdsMap.put(com.dalveno.seliconPlus.everest.R.id.segment_sub_segment_fragment_container, 9);
        viewIdsMap.put(com.dalveno.seliconPlus.everest.R.id.btn_submit, 10);
    }
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * Slot 1 is the parent of both includes; it gets no bound value, and only its tag is cleared.
     */
    private final android.widget.LinearLayout contentLayout;
    /**
     * Two-way bound to viewModel.getName(), refreshed by bit 0x10.
     */
    private final com.google.android.material.textfield.TextInputEditText degreeInput;
    /**
     * Two-way bound to viewModel.getCode(), refreshed by bit 0x4.
     */
    private final com.google.android.material.textfield.TextInputEditText doctorNameInput;
    /**
     * Two-way bound to viewModel.getDesignation(), refreshed by bit 0x20.
     */
    private final com.google.android.material.textfield.TextInputEditText designationInput;
    /**
     * Two-way bound to viewModel.getChamber(), refreshed by bit 0x8.
     */
    private final com.google.android.material.textfield.TextInputEditText remarksInput;
    // one bit per observed field, plus the view model (0x40) and a full rebind (0x80)
    private long dirtyFlags = -1L;
    // listeners: each copies the edited text back into the view model
    private androidx.databinding.InverseBindingListener degreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the text changes, not when the listener is made, so each
            // edit goes to whichever model is set at that moment.
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorDetailsBinding2.this.degreeInput);
            DoctorViewModel viewModel = DoctorDetailsBinding2.this.viewModel;
            // With no view model, or a null field, the edit is dropped and stored nowhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Setting the field notifies this binding through local field 4, which sets
                    // 0x10 and writes degreeInput again. TextViewBindingAdapter.setText returns
                    // early when the text is unchanged, so the round trip stops there.
                    viewModelName.set(inputText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener doctorNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into the code field, which is the same field executeBindings shows in
            // doctorNameInput.
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorDetailsBinding2.this.doctorNameInput);
            DoctorViewModel viewModel = DoctorDetailsBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(inputText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener designationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes into getDesignation(), which executeBindings shows in designationInput, so
            // this pair stays two-way.
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorDetailsBinding2.this.designationInput);
            DoctorViewModel viewModel = DoctorDetailsBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDesignation = viewModel.getDesignation();
                if (viewModelDesignation != null) {
                    viewModelDesignation.set(inputText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarksListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes remarksInput's text into getChamber(), the field executeBindings shows back
            // in remarksInput.
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorDetailsBinding2.this.remarksInput);
            DoctorViewModel viewModel = DoctorDetailsBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChamber = viewModel.getChamber();
                if (viewModelChamber != null) {
                    viewModelChamber.set(inputText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array using includes and viewIdsMap;
     * the private constructor then unpacks that array.
     */
    public DoctorDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdsMap));
    }
    private DoctorDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching ids 0 to 5 in onFieldChange. The superclass
        // receives the submit button (slot 10), the two includes (6, 7) and the fragment
        // containers (8, 9).
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (ImageLabelBinding) bindings[6]
            , (ImageLabelBinding) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            );
        // Marks each include as contained in this binding, so a rebind requested by either include
        // is forwarded to this binding.
        this.setContainedBinding(firstImageLabel);
        this.setContainedBinding(secondImageLabel);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The tag is cleared once the view has its slot; the same is done for each view below.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.degreeInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.degreeInput.setTag(null);
        this.doctorNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.doctorNameInput.setTag(null);
        this.designationInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.designationInput.setTag(null);
        this.remarksInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.remarksInput.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Sets only the full-rebind bit 0x80, which is part of every mask in executeBindings, so
        // the first pass fills all views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and field callbacks use to write the bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs the includes
        // too.
        if (firstImageLabel.hasPendingBindings()) {
            return true;
        }
        if (secondImageLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x80 alone is enough, since every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x80L;
        }
        // The includes are reset as well, so the whole tree is redrawn on the next pass.
        firstImageLabel.invalidateAll();
        secondImageLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0 sets a bit, here 0x2 for local field 1; any other property id returns false
     * and requests no rebind.
     */
    private boolean onChangeTitleListLayout(ImageLabelBinding TitleListLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1; returning true tells ViewDataBinding to request a rebind.
     */
    private boolean onChangeTitleListLayoutAlt(ImageLabelBinding TitleListLayoutAlt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Reached for local field 5, which executeBindings registers with getDesignation(); bit 0x20
     * falls in mask 0xe0 and refreshes designationInput.
     */
    private boolean onChangeRemarks(androidx.databinding.ObservableField<java.lang.String> Remarks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Reached for local field 3, which executeBindings registers with getChamber(); bit 0x8
     * refreshes remarksInput.
     */
    private boolean onChangeDesignation(androidx.databinding.ObservableField<java.lang.String> Designation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Reached for local field 2, which is registered with getCode(); bit 0x4 refreshes
     * doctorNameInput.
     */
    private boolean onChangeDoctorName(androidx.databinding.ObservableField<java.lang.String> DoctorName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    /**
     * Reached for local field 4, which is registered with getName(); bit 0x10 refreshes
     * degreeInput.
     */
    private boolean onChangeDegree(androidx.databinding.ObservableField<java.lang.String> Degree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * ViewDataBinding calls this when a registered observable changes. localFieldId is the slot
     * given to updateRegistration, and the switch routes it to the handler that sets that slot's
     * bit. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleListLayoutAlt((ImageLabelBinding) object, fieldId);
            case 1 :
                return onChangeTitleListLayout((ImageLabelBinding) object, fieldId);
            case 2 :
                return onChangeDoctorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDesignation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }


    /**
     * Passes the owner on to both includes, so lifecycle-aware values bound inside them follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstImageLabel.setLifecycleOwner(lifecycleOwner);
        secondImageLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Replacing the view model sets 0x40, which is in all four field masks. Each field is then
     * re-read, and its registration moves to the new model's ObservableField.
     */
    @Override
    public void setViewModel(DoctorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 284 is the id that setVariable maps to this view model; observers of this binding are
        // told it changed.
        notifyPropertyChanged(284);
        // This only schedules the pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the bits under the lock, so bits set while this pass runs
        // stay for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model.
        DoctorViewModel viewModel = this.viewModel;
        // viewModel.getCode().get()
        java.lang.String viewModelCodeValue = null;
        // viewModel.getChamber().get()
        java.lang.String viewModelChamberValue = null;
        // viewModel.getName().get()
        java.lang.String viewModelNameValue = null;
        // viewModel.getDesignation().get()
        java.lang.String viewModelDesignationValue = null;

        // 0xfc is the union of bits 0x4 to 0x80. For example, after only the code field changes,
        // dirtyFlags is 0x4: this test passes, 0xc4 passes, and 0xc8, 0xd0 and 0xe0 fail, so only
        // doctorNameInput is reset.
        if ((dirtyFlags & 0xfcL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                // Re-registers local field 2 on the current code field so later changes reach
                // onFieldChange; passing null unregisters the slot.
                updateRegistration(2, viewModelCode);
                // A missing view model or field leaves the value null for the setText below.
                if (viewModelCode != null) {
                    viewModelCodeValue = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelChamber = null;
                if (viewModel != null) {
                    viewModelChamber = viewModel.getChamber();
                }
                updateRegistration(3, viewModelChamber);
                if (viewModelChamber != null) {
                    viewModelChamberValue = viewModelChamber.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(4, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDesignation = null;
                if (viewModel != null) {
                    viewModelDesignation = viewModel.getDesignation();
                }
                updateRegistration(5, viewModelDesignation);
                if (viewModelDesignation != null) {
                    viewModelDesignationValue = viewModelDesignation.get();
                }
            }
        }
        // Runs only on a full rebind: the label strings, the selected state and the four text
        // watchers are set here once, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            firstImageLabel.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.degree));
            firstImageLabel.setSelected(true);

            secondImageLabel.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.doctor_designation));
            secondImageLabel.setSelected(true);

            // The nulls leave the before, on and after hooks unset; only the inverse listener is
            // attached, and it fires on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.degreeInput, null, null, null, degreeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doctorNameInput, null, null, null, doctorNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.designationInput, null, null, null, designationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, remarksListener);
        }
        // These masks repeat the ones above, so each input gets setText only when its value was
        // re-read.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeInput, viewModelNameValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameInput, viewModelCodeValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationInput, viewModelDesignationValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, viewModelChamberValue);
        }
        // Runs the includes' own pending bindings after this pass has set their label and selected
        // state.
        executeBindingsOn(firstImageLabel);
        executeBindingsOn(secondImageLabel);
    }

    /**
     * Returns false for any id other than 284, so a caller passing another variable learns it was
     * not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
