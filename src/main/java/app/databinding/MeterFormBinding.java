/*
 * Binds a mileage-claim form with three text inputs, a date header include, two more includes and
 * a card whose visibility follows the view model's canSubmit LiveData. Data flows both ways.
 * executeBindings copies titleText, dateText and noticeText into the inputs and the selected date
 * into the header. The three InverseBindingListener fields copy user edits back into those
 * ObservableFields. Each observable has a slot and a bit in mDirtyFlags, and setViewModel, the
 * change handlers and invalidateAll set bits and request a rebind. Fixed labels and the text
 * watchers are applied only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.mileageclaim.MileageClaimViewModel;

public class MeterFormBinding extends FrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 to 6 for tagged views, 7 to 9 for includes, 10 and 11 for views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // date_layout is included under the form layout in slot 1 and its binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"date_layout"},
            new int[] {7},
            new int[] {com.dalveno.seliconPlus.everest.R.layout.date_layout});
        // spinner_layout and image_add_layout are included under the card content layout in slot 3
        // and land in slots 8 and 9.
        sIncludes.setIncludes(3, 
            new String[] {"spinner_layout","image_add_layout"},
            new int[] {8,9},
            new int[] {com.dalveno.seliconPlus.everest.R.layout.spinner_layout,
                com.dalveno.seliconPlus.everest.R.layout.image_add_layout});
        // The fragment container goes to slot 10 and the submit button to slot 11; neither has a
        // binding expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 10);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_submit, 11);
    }

    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout formLayout;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final android.widget.LinearLayout cardContentLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText firstInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText secondInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText thirdInput;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Copies the first input's text into viewModel.titleText on each edit, and drops the text
        // if the view model or that field is null. Setting the field notifies slot 7, which sets
        // 0x80, so the next pass writes the same text back into the first input.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.get()
            //         is viewModel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(firstInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MileageClaimViewModel viewModel = MeterFormBinding.this.viewModel;
            // viewModel.titleText
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleText = viewModel.getTitleText();

                viewModelJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the second input and viewModel.dateText, which is watched in slot 3 under bit
     * 0x8.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(secondInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MileageClaimViewModel viewModel = MeterFormBinding.this.viewModel;
            // viewModel.dateText
            androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getDateText();

                viewModelJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the third input and viewModel.noticeText, which is watched in slot 6 under bit
     * 0x40.
     */
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noticeText.get()
            //         is viewModel.noticeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(thirdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MileageClaimViewModel viewModel = MeterFormBinding.this.viewModel;
            // viewModel.noticeText
            androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;
            // viewModel.noticeText != null
            boolean viewModelNoticeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoticeText = viewModel.getNoticeText();

                viewModelNoticeTextJavaLangObjectNull = (viewModelNoticeText) != (null);
                if (viewModelNoticeTextJavaLangObjectNull) {




                    viewModelNoticeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 slot-0 include, 0x2 selected-date LiveData, 0x4 slot-2 include, 0x8 dateText, 0x10
     * slot-4 include, 0x20 canSubmit LiveData, 0x40 noticeText, 0x80 titleText, 0x100 view model,
     * 0x200 full invalidation. The constructor's call to invalidateAll replaces the initial -1
     * with 0x200.
     */
    private long mDirtyFlags = -1L;


    public MeterFormBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots match cases 0 to 7 in onFieldChange. The includes are passed in slot
        // order 7, 9, 8: slot 9 (image_add_layout) is cast to ThreeIconBinding and slot 8
        // (spinner_layout) to SpinnerLayoutBinding.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (DateLayoutBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (ThreeIconBinding) bindings[9]
            , (SpinnerLayoutBinding) bindings[8]
        );
        // Each include is registered as a child binding, so its work is checked and run with this
        // one's.
        setContainedBinding(this.headerInclude);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.cardContentLayout = (android.widget.LinearLayout) bindings[3];
        this.cardContentLayout.setTag(null);
        this.firstInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.firstInput.setTag(null);
        this.secondInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.secondInput.setTag(null);
        this.thirdInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.thirdInput.setTag(null);
        setContainedBinding(this.bottomInclude);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 drops other bits, but 0x200 passes every mask in executeBindings, so
            // every value is re-read and the watchers are attached again.
            mDirtyFlags = 0x200L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the header, footer and bottom includes; the first one
        // with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MileageClaimViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 284 is the id that setVariable routes here.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 3, 5, 6 and 7 are registered in executeBindings; 0, 2 and 4 are cast to the
        // include binding types. Each handler reacts only to field id 0 and otherwise returns
        // false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeDateInclude((DateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeSpinnerInclude((ThreeIconBinding) object, fieldId);
            case 3 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeImageInclude((SpinnerLayoutBinding) object, fieldId);
            case 5 :
                return onChangeProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateInclude(DateLayoutBinding DateInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.util.Calendar> LiveDataDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinnerInclude(ThreeIconBinding SpinnerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> ObservableFieldSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageInclude(SpinnerLayoutBinding ImageInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getCanSubmit(), so bit 0x20 reruns the card visibility block.
     */
    private boolean onChangeProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ObservableFieldThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> ObservableFieldFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock lets edits made during the pass
        // set bits for a later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomIncludeRootResourcesGetStringMeterImage = null;
        java.lang.String footerIncludeRootResourcesGetStringTransport = null;
        java.lang.String headerIncludeRootResourcesGetStringCommonDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataProgressVisible = null;
        androidx.lifecycle.LiveData<java.util.Calendar> liveDataDate = null;
        androidx.databinding.ObservableField<java.lang.String> observableFieldSecondText = null;
        java.lang.String observableFieldSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> observableFieldThirdText = null;
        java.lang.String observableFieldThirdTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> observableFieldFirstText = null;
        boolean notLiveDataProgressVisibleGetValue = false;
        MileageClaimViewModel viewModel = this.viewModel;
        java.util.Calendar liveDataDateGetValue = null;
        java.lang.String observableFieldFirstTextGet = null;
        java.lang.Boolean liveDataProgressVisibleGetValue1 = null;

        // 0x3ea joins every view-model-derived bit with 0x100 and 0x200 but leaves out the include
        // bits 0x1, 0x4 and 0x10, so an include change leads only to the executeBindingsOn calls
        // at the end.
        if ((dirtyFlags & 0x3eaL) != 0) {

            // Each inner mask is the input's own bit plus 0x100 and 0x200. Example: typing in the
            // second input makes onChangeSecondText set 0x8; 0x8 & 0x302 is 0 and 0x8 & 0x308 is
            // 0x8, so only dateText is re-read and only the second input is rewritten.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    liveDataDate = viewModel.getSelectedDate();
                }
                // Registering again on each pass makes slot 1 follow the current view model's
                // LiveData, or nothing when the view model is null.
                updateLiveDataRegistration(1, liveDataDate);


                if (liveDataDate != null) {
                    // read viewModel.selectedDate.getValue()
                    liveDataDateGetValue = liveDataDate.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateText
                    observableFieldSecondText = viewModel.getDateText();
                }
                updateRegistration(3, observableFieldSecondText);


                if (observableFieldSecondText != null) {
                    // read viewModel.dateText.get()
                    observableFieldSecondTextGet = observableFieldSecondText.get();
                }
            }
            // safeUnbox turns a null canSubmit value into false, so with no view model or no value
            // the negated flag is true.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    liveDataProgressVisible = viewModel.getCanSubmit();
                }
                updateLiveDataRegistration(5, liveDataProgressVisible);


                if (liveDataProgressVisible != null) {
                    // read viewModel.canSubmit.getValue()
                    liveDataProgressVisibleGetValue1 = liveDataProgressVisible.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSubmit.getValue())
                notLiveDataProgressVisibleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(liveDataProgressVisibleGetValue1);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeText
                    observableFieldThirdText = viewModel.getNoticeText();
                }
                updateRegistration(6, observableFieldThirdText);


                if (observableFieldThirdText != null) {
                    // read viewModel.noticeText.get()
                    observableFieldThirdTextGet = observableFieldThirdText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    observableFieldFirstText = viewModel.getTitleText();
                }
                updateRegistration(7, observableFieldFirstText);


                if (observableFieldFirstText != null) {
                    // read viewModel.titleText.get()
                    observableFieldFirstTextGet = observableFieldFirstText.get();
                }
            }
        }
        // Labels, the required marker, icon flags and text watchers are set only on a full
        // invalidation, not when the view model or a field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            bottomIncludeRootResourcesGetStringMeterImage = getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.meter_image);
            footerIncludeRootResourcesGetStringTransport = getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.transport);
            headerIncludeRootResourcesGetStringCommonDate = getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_date);

            this.headerInclude.setTitle(headerIncludeRootResourcesGetStringCommonDate);
            this.headerInclude.setRequired(true);

            // Each input gets the listener that writes its text back into the matching view-model
            // field.
            TextBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputListener);
            TextBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputListener);
            TextBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputListener);
            this.bottomInclude.setLabel(bottomIncludeRootResourcesGetStringMeterImage);
            this.bottomInclude.setSecondIconVisible(false);
            this.bottomInclude.setFirstIconVisible(true);
            this.footerInclude.setSelectedValue(footerIncludeRootResourcesGetStringTransport);
        }
        // The header date is refreshed only for the date LiveData, the view model or a full
        // invalidation, and is null when there is no view model.
        if ((dirtyFlags & 0x302L) != 0) {

            this.headerInclude.setDate(liveDataDateGetValue);
        }
        // The card gets the negated canSubmit while its content layout gets the raw, possibly
        // null, Boolean; with canSubmit true, the card flag is false and the content flag is true.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.cardView, notLiveDataProgressVisibleGetValue);
            TextViewBinder.setVisibilityByFlag(this.cardContentLayout, liveDataProgressVisibleGetValue1);
        }
        // Each input is rewritten from its own field when that field, the view model or everything
        // changed; with no view model it receives null.
        if ((dirtyFlags & 0x380L) != 0) {

            TextBindingAdapter.setText(this.firstInput, observableFieldFirstTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextBindingAdapter.setText(this.secondInput, observableFieldSecondTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextBindingAdapter.setText(this.thirdInput, observableFieldThirdTextGet);
        }
        // The includes run after this binding's updates, so the date, labels and flags set on them
        // in this pass are applied in the same pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(bottomInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (284 == variableId) {
            setViewModel((MileageClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
