/*
 * Binds a chamber entry form to a ChamberViewModel in both directions: five text inputs show the
 * view model's name, address, code, mobile and phone fields, and five inverse listeners write user
 * edits back into those same fields. Setters, observable-field callbacks and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose masks match. The submit button text, the searchBar include's
 * visibility and icons, and the listView include's selected value are also driven here. Both
 * includes are invalidated, queried and executed together with this binding.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.chamber.ChamberViewModel;

import com.dalveno.seliconPlus.everest.R;

public class ChamberFormBinding extends SubmitPanelBinding {

    /**
     * Layout slot 1 hosts two included layouts whose bindings land in slots 8 and 9 of the array
     * built by mapBindings; the set is sized for the ten slots 0 through 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"spinner_layout", "image_add_layout"},
            new int[] {8, 9},
            new int[] {R.layout.spinner_layout, R.layout.image_add_layout});
        // No views are looked up by id alone, so all ten slots come from tagged views and the two
        // includes.
        sViewsWithIds = null;
    }
    /**
     * The root and container views are held only so their tags can be cleared in the constructor;
     * the five text inputs are also targets of text and watcher bindings.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers: write the edited text back into the view model
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Every listener follows the same pattern: read the input's current text, then write
            // it into the matching view model field. If the view model or that field is null, the
            // edit is dropped rather than stored.
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mboundView2);
            ChamberViewModel chamberViewModel = ChamberFormBinding.this.chamberViewModel;
            if (chamberViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chamberViewModelChamberName = chamberViewModel.getChamberName();
                if (chamberViewModelChamberName != null) {
                    chamberViewModelChamberName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edits in mboundView3 go to chamberAddress, the same field executeBindings reads into
     * secondInput for this view.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mboundView3);
            ChamberViewModel chamberViewModel = ChamberFormBinding.this.chamberViewModel;
            if (chamberViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chamberViewModelChamberAddress = chamberViewModel.getChamberAddress();
                if (chamberViewModelChamberAddress != null) {
                    chamberViewModelChamberAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edits in mboundView4 go to chamberCode, the field registered as observable slot 0.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mboundView4);
            ChamberViewModel chamberViewModel = ChamberFormBinding.this.chamberViewModel;
            if (chamberViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chamberViewModelChamberCode = chamberViewModel.getChamberCode();
                if (chamberViewModelChamberCode != null) {
                    chamberViewModelChamberCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edits in mboundView5 go to chamberMobile, the field registered as observable slot 1.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mboundView5);
            ChamberViewModel chamberViewModel = ChamberFormBinding.this.chamberViewModel;
            if (chamberViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chamberViewModelChamberMobile = chamberViewModel.getChamberMobile();
                if (chamberViewModelChamberMobile != null) {
                    chamberViewModelChamberMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edits in mboundView6 go to chamberPhone, the field registered as observable slot 3.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mboundView6);
            ChamberViewModel chamberViewModel = ChamberFormBinding.this.chamberViewModel;
            if (chamberViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chamberViewModelChamberPhone = chamberViewModel.getChamberPhone();
                if (chamberViewModelChamberPhone != null) {
                    chamberViewModelChamberPhone.set(callbackArg_0);
                }
            }
        }
    };

    public ChamberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array from the root's tagged views and the includes
        // declared in sIncludes; the private constructor then casts each slot to its expected
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChamberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the cases 0 to 6 handled in onFieldChange.
        // Slot 7 is the submit button, and slots 9 and 8 are the two included bindings handed to
        // the base class.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (ImageCardBinding) bindings[9]
            , (SpinnerLayoutBinding) bindings[8]
            );
        this.submitButton.setTag(null);
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.searchBar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.listView);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x100, which still drives every branch of executeBindings on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x100 appears in every mask tested in
                // executeBindings, so that bit alone forces a full refresh and any other bits
                // would be redundant.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated separately because their own dirty flags are not covered by
        // this binding's bits.
        listView.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has unapplied changes; the lock
        // covers only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listView.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setData(ChamberViewModel ChamberViewModel) {
        // The view model is stored before the flag is set, so the rebind that the flag triggers
        // reads the new view model.
        this.chamberViewModel = ChamberViewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask (0x181, 0x182, 0x188, 0x1a0, 0x1c0, 0x180). A
            // new view model therefore re-reads and re-registers all five fields and recomputes
            // the button and search bar values, but it does not rerun the 0x100 block.
            mDirtyFlags |= 0x80L;
        }
        // 284 is the same variable id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 284 is handled; any other id returns false, telling the caller that
        // this layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (284 == variableId) {
            setData((ChamberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is
        // chamberCode (0x1), 1 chamberMobile (0x2), 3 chamberPhone (0x8), 5 chamberAddress (0x20)
        // and 6 chamberName (0x40). Each handler turns the change into one dirty bit and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFourthInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageAddViewModel((SpinnerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeFifthInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSpinnerViewModel((ImageCardBinding) object, fieldId);
            case 5 :
                return onChangeSecondInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFirstInputLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstInput(androidx.databinding.ObservableField<java.lang.String> FirstInput, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthInput(androidx.databinding.ObservableField<java.lang.String> FourthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageAddViewModel(SpinnerLayoutBinding ImageAddViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthInput(androidx.databinding.ObservableField<java.lang.String> FifthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerViewModel(ImageCardBinding SpinnerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInput(androidx.databinding.ObservableField<java.lang.String> SecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInputLabel(androidx.databinding.ObservableField<java.lang.String> FirstInputLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listView.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> firstInput = null;
        java.lang.String firstInputGet = null;
        ChamberViewModel chamberViewModel = this.chamberViewModel;
        boolean chamberViewModelImageAddViewCanUploadImageFromGallery = false;
        androidx.databinding.ObservableField<java.lang.String> fifthInput = null;
        androidx.databinding.ObservableField<java.lang.String> secondInput = null;
        int chamberViewModelImageAddViewSelectedIndex = 0;
        java.lang.String fourthInputGet = null;
        java.lang.String secondInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> thirdInput = null;
        java.lang.String thirdInputGet = null;
        boolean chamberViewModelImageAddViewIsEnabled = false;
        java.lang.String fifthInputGet = null;
        java.lang.String submitButtonTAndAndroidRStringCommonSubmitCommonDone = null;
        boolean invertChamberViewModelSpinnerViewModelImageAddViewSelectedIndex = false;
        androidx.databinding.ObservableField<java.lang.String> fourthInput = null;

        // 0x1eb covers every bit except 0x4 and 0x10, which belong to the includes and need no
        // value read here.
        if ((dirtyFlags & 0x1ebL) != 0) {

            // Example: a chamberCode change sets only 0x1. Then 0x1 & 0x1eb passes, this 0x181
            // branch runs, the other field branches are skipped, and below only mboundView4 gets
            // new text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (chamberViewModel != null) {
                        // read chamberViewModel.chamberCode
                        thirdInput = chamberViewModel.getChamberCode();
                    }
                    // Re-registering slot 0 moves the observer to the current field and drops the
                    // previous one. With a null view model the slot is registered with null,
                    // nothing is observed, and the text stays null.
                    updateRegistration(0, thirdInput);

                    if (thirdInput != null) {
                        thirdInputGet = thirdInput.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (chamberViewModel != null) {
                        // read chamberViewModel.chamberMobile
                        fourthInput = chamberViewModel.getChamberMobile();
                    }
                    updateRegistration(1, fourthInput);

                    if (fourthInput != null) {
                        fourthInputGet = fourthInput.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (chamberViewModel != null) {
                        // read chamberViewModel.chamberPhone
                        fifthInput = chamberViewModel.getChamberPhone();
                    }
                    updateRegistration(3, fifthInput);

                    if (fifthInput != null) {
                        fifthInputGet = fifthInput.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (chamberViewModel != null) {
                        // read chamberViewModel.chamberAddress
                        secondInput = chamberViewModel.getChamberAddress();
                    }
                    updateRegistration(5, secondInput);

                    if (secondInput != null) {
                        secondInputGet = secondInput.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (chamberViewModel != null) {
                        // read chamberViewModel.chamberName
                        firstInput = chamberViewModel.getChamberName();
                    }
                    updateRegistration(6, firstInput);

                    if (firstInput != null) {
                        firstInputGet = firstInput.get();
                    }
            }
            // This block runs only for a new view model or a full invalidation (0x180), because
            // isEnabled, selectedIndex and canUploadImageFromGallery are plain getters with no
            // registered observer that could report their changes.
            if((dirtyFlags & 0x180L) != 0) {

                    // With a null view model the defaults stand: isEnabled false gives
                    // common_done, selectedIndex 0 makes the searchBar flag true, and the gallery
                    // icon flag is false.
                    if (chamberViewModel != null) {
                        // read chamberViewModel.canUploadImageFromGallery
                        chamberViewModelImageAddViewCanUploadImageFromGallery = chamberViewModel.canUploadImageFromGallery();
                        // read chamberViewModel.isEnabled
                        chamberViewModelImageAddViewIsEnabled = chamberViewModel.isEnabled();
                        // read chamberViewModel.selectedIndex
                        chamberViewModelImageAddViewSelectedIndex = chamberViewModel.getSelectedIndex();
                    }

                    // read chamberViewModel.isEnabled ? @string/common_submit : @string/common_done
                    submitButtonTAndAndroidRStringCommonSubmitCommonDone = ((chamberViewModelImageAddViewIsEnabled) ? (submitButton.getResources().getString(R.string.common_submit)) : (submitButton.getResources().getString(R.string.common_done)));
                    // read chamberViewModel.selectedIndex != 1
                    invertChamberViewModelSpinnerViewModelImageAddViewSelectedIndex = ((chamberViewModelImageAddViewSelectedIndex) != (1)) ? (true) : (false);
                if((dirtyFlags & 0x180L) != 0) {
                    if(chamberViewModelImageAddViewIsEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Example: selectedIndex 1 gives false as the searchBar root's visibility flag, and any
        // other index gives true. The button text is resolved from resources each time this block
        // runs.
        if ((dirtyFlags & 0x180L) != 0) {
            TextBindingAdapter.setText(this.submitButton, submitButtonTAndAndroidRStringCommonSubmitCommonDone);
            TextViewBinder.setVisibilityByFlag(this.searchBar.getRoot(), invertChamberViewModelSpinnerViewModelImageAddViewSelectedIndex);
            this.searchBar.setSecondIconVisible(chamberViewModelImageAddViewCanUploadImageFromGallery);
        }
        // This block runs only when 0x100 is set, that is after invalidateAll. The text watchers
        // are therefore attached once per full invalidation rather than on every field change, and
        // the searchBar label, first icon and listView value are fixed resource values.
        if ((dirtyFlags & 0x100L) != 0) {
            searchBar.setLabel(getRoot().getResources().getString(R.string.image));
            searchBar.setFirstIconVisible(true);
            // Only the last argument, the inverse listener, is supplied; it pushes edits from this
            // input back into the view model.
            TextBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            listView.setSelectedValue(getRoot().getResources().getString(R.string.chamber_type));
        }
        // Each input's text is set only when its field bit, the view model bit or the
        // full-invalidation bit is present, e.g. 0x1c0 for chamberName in mboundView2.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, firstInputGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.setText(this.mboundView3, secondInputGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.setText(this.mboundView4, thirdInputGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapter.setText(this.mboundView5, fourthInputGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.setText(this.mboundView6, fifthInputGet);
        }
        // The includes are executed after this binding has pushed its values into them, so they
        // apply those values in the same pass.
        executeBindingsOn(listView);
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: chamberViewModel.chamberCode
        0x2L: chamberViewModel.chamberMobile
        0x4L: listView
        0x8L: chamberViewModel.chamberPhone
        0x10L: searchBar
        0x20L: chamberViewModel.chamberAddress
        0x40L: chamberViewModel.chamberName
        0x80L: chamberViewModel
        0x100L: invalidate all
        0x200L: chamberViewModel.isEnabled ? @string/common_submit : @string/common_done == false
        0x400L: chamberViewModel.isEnabled ? @string/common_submit : @string/common_done == true
    flag mapping end*/
}
