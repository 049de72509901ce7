/*
 * Binds a SpecialSupportProvidedViewModel, held as summary, to a scrolling form with four text
 * inputs, two icons and three text views, in both directions. setSummary, or a change in one of
 * six observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock, re-reads only the values whose bits are set, moves observers
 * to the current objects and writes the views. In the other direction, four InverseBindingListener
 * instances copy typed text back into the matching ObservableField of summary. The bit masks in
 * executeBindings must stay in step with the flag mapping at the end of the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBinder;
import app.model.ContactDetail;
import app.doctor.proposal.ui.SpecialSupportProvidedViewModel;

public class DoctorEditBinding extends SpecialSupportDoctorAddFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views have ids. mapBindings finds the root and the other views by their
        // binding tags at slots 0 to 9, so the ids here take slots 10 and 11 of the 12-slot array.
        sViewsWithIds.put(R.id.glDoctor, 10);
        sViewsWithIds.put(R.id.tvDoctorTitle, 11);
    }
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * These inputs are two-way: executeBindings pushes values into them and the listeners below
     * pull typed text back out.
     */
    private final com.google.android.material.textfield.TextInputEditText inputFirst;
    private final com.google.android.material.textfield.TextInputEditText inputSecond;
    private final com.google.android.material.textfield.TextInputEditText inputThird;
    private final com.google.android.material.textfield.TextInputEditText inputFourth;
    // listeners
    private InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.patientPerDay.get()
            //         is summary.patientPerDay.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(inputFirst);
            // Reads mSummary once into a local, so both null checks and the write see the same
            // object. If summary or its patientPerDay field is null, the typed text is dropped and
            // nothing is written.
            SpecialSupportProvidedViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;
            // summary.patientPerDay
            androidx.databinding.ObservableField<java.lang.String> summaryPatientPerDay = null;
            // summary.patientPerDay != null
            boolean summaryPatientPerDayJavaLangObjectNull = false;


            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryPatientPerDay = summary.getPatientPerDay();

                summaryPatientPerDayJavaLangObjectNull = (summaryPatientPerDay) != (null);
                if (summaryPatientPerDayJavaLangObjectNull) {




                    summaryPatientPerDay.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern as the first listener, for inputSecond and summary.typeOfService.
     */
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.typeOfService.get()
            //         is summary.typeOfService.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(inputSecond);
            SpecialSupportProvidedViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;
            // summary.typeOfService
            androidx.databinding.ObservableField<java.lang.String> summaryTypeOfService = null;
            // summary.typeOfService != null
            boolean summaryTypeOfServiceJavaLangObjectNull = false;


            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryTypeOfService = summary.getTypeOfService();

                summaryTypeOfServiceJavaLangObjectNull = (summaryTypeOfService) != (null);
                if (summaryTypeOfServiceJavaLangObjectNull) {




                    summaryTypeOfService.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for inputThird and summary.cost. Cost is held as a String, so the text is
     * stored exactly as typed, with no number parsing.
     */
    private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.cost.get()
            //         is summary.cost.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(inputThird);
            SpecialSupportProvidedViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;
            // summary.cost
            androidx.databinding.ObservableField<java.lang.String> summaryCost = null;
            // summary.cost != null
            boolean summaryCostJavaLangObjectNull = false;


            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryCost = summary.getCost();

                summaryCostJavaLangObjectNull = (summaryCost) != (null);
                if (summaryCostJavaLangObjectNull) {




                    summaryCost.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for inputFourth and summary.programName.
     */
    private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.programName.get()
            //         is summary.programName.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(inputFourth);
            SpecialSupportProvidedViewModel summary = mSummary;
            // summary != null
            boolean summaryJavaLangObjectNull = false;
            // summary.programName
            androidx.databinding.ObservableField<java.lang.String> summaryProgramName = null;
            // summary.programName != null
            boolean summaryProgramNameJavaLangObjectNull = false;


            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                summaryProgramName = summary.getProgramName();

                summaryProgramNameJavaLangObjectNull = (summaryProgramName) != (null);
                if (summaryProgramNameJavaLangObjectNull) {




                    summaryProgramName.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public DoctorEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-element array from the view tree. The private constructor then
        // casts each slot, so the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DoctorEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, slots 0 to 5, which executeBindings
        // registers and onFieldChange dispatches on. The views go to the base class in its
        // constructor order, so slot 3 comes after slots 4 and 5.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag of each mapped view, removing the binding tag that was used to find it.
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inputFirst = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.inputFirst.setTag(null);
        this.inputSecond = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.inputSecond.setTag(null);
        this.inputThird = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.inputThird.setTag(null);
        this.inputFourth = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.inputFourth.setTag(null);
        this.labelTop.setTag(null);
        this.valueTop.setTag(null);
        this.labelBottom.setTag(null);
        // invalidateAll sets bit 0x80, which every mask in executeBindings includes, so the first
        // rebind writes all views and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x80 alone already selects every branch, so any
                // pending bits can be replaced.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSummary(SpecialSupportProvidedViewModel Summary) {
        // Bit 0x40 marks the summary object itself as replaced. All six summary-derived masks
        // include it, so every field group is re-read from the new object and its observer is
        // moved there.
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of variable id 284, the same id setVariable maps to setSummary,
        // before the rebind is requested.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slot 4 is cost (onChangeFieldFour) and slot 5 is programName
        // (onChangeFieldFive). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZero((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFieldOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveDataFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveDataSummary((androidx.lifecycle.LiveData<ContactDetail>) object, fieldId);
            case 4 :
                return onChangeFieldFour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFieldFive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldZero(androidx.databinding.ObservableField<java.lang.String> FieldZero, int fieldId) {
        // fieldId 0 means the whole observed value changed, and only then is bit 0x1
        // (patientPerDay) set. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldOne(androidx.databinding.ObservableField<java.lang.String> FieldOne, int fieldId) {
        // Bit 0x2, for typeOfService at slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        // Bit 0x4, for the getDoctorSelected LiveData. LiveData changes only arrive here once a
        // lifecycle owner has been set on the binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSummary(androidx.lifecycle.LiveData<ContactDetail> LiveDataSummary, int fieldId) {
        // Bit 0x8, for the getSelectedDoctor LiveData, which leads to the three name fields being
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFive(androidx.databinding.ObservableField<java.lang.String> FieldFive, int fieldId) {
        // Bit 0x20, for programName at slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFour(androidx.databinding.ObservableField<java.lang.String> FieldFour, int fieldId) {
        // Bit 0x10, for cost at slot 4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 284 is accepted. Any other id returns false, telling the caller that
        // this binding has no such variable.
        boolean variableSet = true;
        if (284 == variableId) {
            setSummary((SpecialSupportProvidedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the lock. Changes that arrive while the views
        // are being written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> summaryPatientPerDay = null;
        java.lang.String summaryPatientPerDayJavaLangObjectNullFalseSummaryPatientPerDayGet = null;
        java.lang.Boolean liveDataFlagGet = null;
        ContactDetail liveDataSummaryGet = null;
        java.lang.String summaryTypeOfServiceJavaLangObjectNullFalseSummaryTypeOfServiceGet = null;
        java.lang.String summaryCostJavaLangObjectNullFalseSummaryCostGet = null;
        java.lang.String summaryProgramNameJavaLangObjectNullFalseSummaryProgramNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryTypeOfService = null;
        androidx.databinding.ObservableField<java.lang.String> summaryCost = null;
        androidx.databinding.ObservableField<java.lang.String> summaryProgramName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataFlag = null;
        androidx.lifecycle.LiveData<ContactDetail> liveDataSummary = null;
        java.lang.String firstNameSummary = null;
        // The locals start as false or null. A group that is not dirty leaves them unread, but its
        // view write is skipped under the same mask, so the view keeps its last value.
        boolean notViewDataBindingSafeUnboxLiveDataFlagGet = false;
        SpecialSupportProvidedViewModel summary = mSummary;
        java.lang.String nicknameSummary = null;
        java.lang.String lastnameSummary = null;

        // 0xff covers all eight flags. Each inner block tests its own bit together with 0x40
        // (summary replaced) and 0x80 (full invalidate).
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0xc1 is bits 0, 6 and 7, so patientPerDay is re-read when it changed, when
            // summary was replaced, or after invalidateAll. With a null summary, null is
            // registered at slot 0, which drops the old observer, and inputFirst receives null
            // text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (summary != null) {
                        // read summary.patientPerDay
                        summaryPatientPerDay = summary.getPatientPerDay();
                    }
                    updateRegistration(0, summaryPatientPerDay);


                    // get() is called only when the field object exists; otherwise the text stays
                    // null.
                    if (summaryPatientPerDay != null) {
                        // read summary.patientPerDay.get()
                        summaryPatientPerDayJavaLangObjectNullFalseSummaryPatientPerDayGet = summaryPatientPerDay.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (summary != null) {
                        // read summary.typeOfService
                        summaryTypeOfService = summary.getTypeOfService();
                    }
                    updateRegistration(1, summaryTypeOfService);


                    if (summaryTypeOfService != null) {
                        // read summary.typeOfService.get()
                        summaryTypeOfServiceJavaLangObjectNullFalseSummaryTypeOfServiceGet = summaryTypeOfService.get();
                    }
            }
            // safeUnbox turns a null LiveData value into false. So while no doctor is selected the
            // negated flag is true; iconStart gets that flag, while iconEnd gets the raw Boolean,
            // null included.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (summary != null) {
                        // read summary.getDoctorSelected()
                        liveDataFlag = summary.getDoctorSelected();
                    }
                    updateLiveDataRegistration(2, liveDataFlag);


                    if (liveDataFlag != null) {
                        // read summary.getDoctorSelected().getValue()
                        liveDataFlagGet = liveDataFlag.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(summary.getDoctorSelected().getValue())
                    notViewDataBindingSafeUnboxLiveDataFlagGet = !ViewDataBinding.safeUnbox(liveDataFlagGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (summary != null) {
                        // read summary.getSelectedDoctor()
                        liveDataSummary = summary.getSelectedDoctor();
                    }
                    updateLiveDataRegistration(3, liveDataSummary);


                    if (liveDataSummary != null) {
                        // read summary.getSelectedDoctor().getValue()
                        liveDataSummaryGet = liveDataSummary.getValue();
                    }


                    // All three names stay null when the selected-doctor LiveData or its value is
                    // null, and those nulls are then passed on to the label binders.
                    if (liveDataSummaryGet != null) {
                        // read summary.getSelectedDoctor().getValue().firstName
                        firstNameSummary = liveDataSummaryGet.getFirstName();
                        // read summary.getSelectedDoctor().getValue().lastname
                        lastnameSummary = liveDataSummaryGet.getLastName();
                        // read summary.getSelectedDoctor().getValue().nickname
                        nicknameSummary = liveDataSummaryGet.getNickname();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (summary != null) {
                        // read summary.cost
                        summaryCost = summary.getCost();
                    }
                    updateRegistration(4, summaryCost);


                    if (summaryCost != null) {
                        // read summary.cost.get()
                        summaryCostJavaLangObjectNullFalseSummaryCostGet = summaryCost.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (summary != null) {
                        // read summary.programName
                        summaryProgramName = summary.getProgramName();
                    }
                    updateRegistration(5, summaryProgramName);


                    if (summaryProgramName != null) {
                        // read summary.programName.get()
                        summaryProgramNameJavaLangObjectNullFalseSummaryProgramNameGet = summaryProgramName.get();
                    }
            }
        }
        // View writes are grouped by the same masks used for reading, so each view is touched only
        // when its source could have changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.iconStart, notViewDataBindingSafeUnboxLiveDataFlagGet);
            TextViewBinder.setVisibilityByNullableFlag(this.iconEnd, liveDataFlagGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes the model text into inputFirst. The library setText adapter leaves the view
            // alone when the text is already equal.
            TextViewBindingAdapter.setText(this.inputFirst, summaryPatientPerDayJavaLangObjectNullFalseSummaryPatientPerDayGet);
        }
        // Only a full invalidation installs the text watchers, so they are attached once per
        // invalidateAll rather than on every field change. Typed text then reaches the four
        // listeners above.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputFourth, null, null, null, fourthFieldListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.inputSecond, summaryTypeOfServiceJavaLangObjectNullFalseSummaryTypeOfServiceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.inputThird, summaryCostJavaLangObjectNullFalseSummaryCostGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.inputFourth, summaryProgramNameJavaLangObjectNullFalseSummaryProgramNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // labelTop and valueTop are formatted from the common_code_tv and doctor_degree_tv
            // string resources, with firstName and nickname respectively. lastname goes to
            // labelBottom through bindStringOrHide.
            TextViewBinder.bindOptionalTemplateObject(this.labelTop, this.labelTop.getResources().getString(R.string.common_code_tv), firstNameSummary);
            TextViewBinder.bindOptionalTemplateObject(this.valueTop, this.valueTop.getResources().getString(R.string.doctor_degree_tv), nicknameSummary);
            TextViewBinder.bindStringOrHide(this.labelBottom, lastnameSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary.patientPerDay
        flag 1 (0x2L): summary.typeOfService
        flag 2 (0x4L): summary.getDoctorSelected()
        flag 3 (0x8L): summary.getSelectedDoctor()
        flag 4 (0x10L): summary.cost
        flag 5 (0x20L): summary.programName
        flag 6 (0x40L): summary
        flag 7 (0x80L): null
    flag mapping end*/
}
