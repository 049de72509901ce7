/*
 * Binds a doctor visit plan screen: a date, the doctor's code and name, a submit button, and four
 * included option rows whose visibility and selection follow LiveData values on the plan item.
 * setSubmitting, setVisitPlanItem and setViewModel set bits 0x200, 0x400 and 0x800. invalidateAll
 * sets 0x1000 and also invalidates the four included bindings. executeBindings re-reads only the
 * values whose masks match the taken bits, registers each LiveData in a numbered slot so later
 * changes return through onFieldChange as further bits, and ends by running the included bindings'
 * own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.visitplan.PromotionalPlanViewModel;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.ui.doctorVisitPlan.DoctorVisitPlanViewModel;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class DoctorVisitPlanBindingImpl extends AbstractVisitPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 1, the content layout, contains four includes of
        // title_list_layout, whose bindings land in slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] { "title_list_layout", "title_list_layout", "title_list_layout", "title_list_layout" },
                new int[] { 6, 7, 8, 9 },
                new int[] { R.layout.title_list_layout, R.layout.title_list_layout, R.layout.title_list_layout,
                        R.layout.title_list_layout });
        // No views are located by id alone, so every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView dateView;
    // variables
    private long mDirtyFlags = -1L;

    public DoctorVisitPlanBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private DoctorVisitPlanBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 9 is the number of observable slots, one for each localFieldId case 0 to 8 in
        // onFieldChange. The superclass receives the button from slot 5, the four included
        // bindings from slots 6 to 9, and the text views from slots 3 and 2, and holds them as
        // fields.
        super(
            bindingComponent,
            root,
            9,
            (android.widget.Button) bindings[5],
            (ImageLabelBinding) bindings[7],
            (ImageLabelBinding) bindings[9],
            (ImageLabelBinding) bindings[6],
            (ImageLabelBinding) bindings[8],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[2]
        );
        this.submitButton.setTag(null);
        // Registers each included binding as contained by this one. setLifecycleOwner,
        // hasPendingBindings, invalidateAll and executeBindings below also each visit all four.
        setContainedBinding(this.optionTwo);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setContainedBinding(this.optionThree);
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionFour);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x1000, and that bit is in every mask used by executeBindings.
        // The first pass therefore binds everything, including the labels that only 0x1000
        // triggers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Each
        // handler marks one dirty bit, and returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorVisitPpmEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSampleEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDcrBrandEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDoctorVisitPpmCheckbox((ImageLabelBinding) object, fieldId);
            case 5 :
                return onChangeSampleCheckbox((ImageLabelBinding) object, fieldId);
            case 6 :
                return onChangeGiftEnabled((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeDcrBrandCheckbox((ImageLabelBinding) object, fieldId);
            case 8 :
                return onChangeGiftCheckbox((ImageLabelBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the LiveData from getBrandAllowed. Its bit 0x1 falls in mask 0x1401, so a
     * change re-reads that value and reapplies optionThree's visibility.
     */
    private boolean onChangeDoctorVisitPpmEnabled(LiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getSampleAllowed. Bit 0x2 matches mask 0x1402, which reapplies optionFour's
     * visibility.
     */
    private boolean onChangeSaveEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getGiftAllowed. Bit 0x4 matches mask 0x1404, which reapplies optionOne's
     * visibility.
     */
    private boolean onChangeSampleEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getPpmAllowed. Bit 0x8 matches mask 0x1408, which reapplies optionTwo's
     * visibility.
     */
    private boolean onChangeDcrBrandEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorVisitPpmCheckbox(ImageLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSampleCheckbox(ImageLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getEditable. Bit 0x40 falls in mask 0x1640, so a change re-reads editable and
     * redoes the submit button and option selection.
     */
    private boolean onChangeGiftEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDcrBrandCheckbox(ImageLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCheckbox(ImageLabelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable(73, null) clears
            // submitting.
            setSubmitting(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (182 == variableId) {
            setVisitPlanItem((PromotionalPlanViewModel) variable);
        }
        else if (284 == variableId) {
            setViewModel((DoctorVisitPlanViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed on to each included binding, so their LiveData observation uses
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
        this.optionFour.setLifecycleOwner(lifecycleOwner);
        this.optionThree.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
        synchronized (this) {
            // 0x200 falls only in masks 0x164f and 0x1640. This re-reads editable and redoes the
            // button and selection, leaving the four visibility values untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setVisitPlanItem(@Nullable PromotionalPlanViewModel visitPlanItem) {
        this.visitPlanItem = visitPlanItem;
        synchronized (this) {
            // 0x400 is in every LiveData mask (0x1401, 0x1402, 0x1404, 0x1408, 0x1640). A new plan
            // item therefore re-registers all five LiveData and reapplies every visibility and the
            // selection.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DoctorVisitPlanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 matches only mask 0x1800, so a new view model rebinds just the date, doctor
            // code and doctor name.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags under the setters' lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean submitting = this.submitting;
        PromotionalPlanViewModel visitPlanItem = this.visitPlanItem;
        DoctorVisitPlanViewModel viewModel = this.viewModel;
        Boolean brandEnabled;
        Boolean sampleEnabled;
        Boolean giftEnabled;
        Boolean ppmEnabled;
        boolean editable;
        // 0x164f is the union of the five LiveData masks. When none of them match, all
        // LiveData-derived values fall back to null or false.
        if ((dirtyFlags & 0x164fL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Boolean> brandEnabledData;
                if (visitPlanItem != null) {
                    brandEnabledData = visitPlanItem.getBrandAllowed();
                } else {
                    brandEnabledData = null;
                }
                // Registering under slot 0 observes this LiveData in place of whatever slot 0 held
                // before, including when null is passed for a missing item. A later change arrives
                // at onFieldChange as local id 0.
                updateLiveDataRegistration(0, brandEnabledData);
                if (brandEnabledData != null) {
                    // getValue can be null before the LiveData holds a value, and that null is
                    // what setVisible receives.
                    brandEnabled = brandEnabledData.getValue();
                } else {
                    brandEnabled = null;
                }
            } else {
                brandEnabled = null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<Boolean> sampleEnabledData;
                if (visitPlanItem != null) {
                    sampleEnabledData = visitPlanItem.getSampleAllowed();
                } else {
                    sampleEnabledData = null;
                }
                updateLiveDataRegistration(1, sampleEnabledData);
                if (sampleEnabledData != null) {
                    sampleEnabled = sampleEnabledData.getValue();
                } else {
                    sampleEnabled = null;
                }
            } else {
                sampleEnabled = null;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<Boolean> giftEnabledData;
                if (visitPlanItem != null) {
                    giftEnabledData = visitPlanItem.getGiftAllowed();
                } else {
                    giftEnabledData = null;
                }
                updateLiveDataRegistration(2, giftEnabledData);
                if (giftEnabledData != null) {
                    giftEnabled = giftEnabledData.getValue();
                } else {
                    giftEnabled = null;
                }
            } else {
                giftEnabled = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<Boolean> ppmEnabledData;
                if (visitPlanItem != null) {
                    ppmEnabledData = visitPlanItem.getPpmAllowed();
                } else {
                    ppmEnabledData = null;
                }
                updateLiveDataRegistration(3, ppmEnabledData);
                if (ppmEnabledData != null) {
                    ppmEnabled = ppmEnabledData.getValue();
                } else {
                    ppmEnabled = null;
                }
            } else {
                ppmEnabled = null;
            }
            long editableFlags = dirtyFlags & 0x1640L;
            if (editableFlags != 0) {
                LiveData<Boolean> editableData;
                if (visitPlanItem != null) {
                    editableData = visitPlanItem.getEditable();
                } else {
                    editableData = null;
                }
                updateLiveDataRegistration(6, editableData);
                // safeUnbox maps a missing LiveData or a null value to false, so without an item
                // the plan counts as not editable.
                editable = ViewDataBinding.safeUnbox(editableData != null ? editableData.getValue() : null);
                if (editableFlags != 0) {
                    dirtyFlags |= editable ? 0x4000L : 0x2000L;
                }
            } else {
                editable = false;
            }
        } else {
            editable = false;
            brandEnabled = null;
            ppmEnabled = null;
            sampleEnabled = null;
            giftEnabled = null;
        }
        // 0x1800 combines setViewModel (0x800) and invalidateAll (0x1000).
        long viewModelFlags = 0x1800L & dirtyFlags;
        Calendar viewModelCalendar;
        String doctorCode;
        String doctorName;
        if (viewModelFlags != 0) {
            DoctorVisitPlanDTO visitPlan;
            if (viewModel != null) {
                visitPlan = viewModel.getDoctorVisitPlan();
                viewModelCalendar = viewModel.getCalendar();
            } else {
                viewModelCalendar = null;
                visitPlan = null;
            }
            DoctorDTO doctor;
            // Each link of view model, plan and doctor is null-checked, so a missing link leaves
            // code and name null instead of throwing.
            if (visitPlan != null) {
                doctor = visitPlan.getDoctor();
            } else {
                doctor = null;
            }
            if (doctor != null) {
                doctorName = doctor.getName();
                doctorCode = doctor.getCode();
            } else {
                doctorCode = null;
                doctorName = null;
            }
        } else {
            viewModelCalendar = null;
            doctorCode = null;
            doctorName = null;
        }
        long submitFlags = dirtyFlags & 0x1640L;
        // the actions are shown only while submitting is set and the plan is editable
        if (submitFlags == 0 || !editable) {
            // For example, submitting true with editable holding false gives false, which hides
            // the button and unselects all four options.
            submitting = false;
        }
        if (submitFlags != 0) {
            TextViewBinder.setVisible(this.submitButton, submitting);
            this.optionTwo.setSelected(submitting);
            this.optionThree.setSelected(submitting);
            this.optionOne.setSelected(submitting);
            this.optionFour.setSelected(submitting);
        }
        // Each visibility is reapplied only when its own mask matches, so a change in one LiveData
        // leaves the other option rows alone.
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBinder.setVisible(this.optionOne.getRoot(), giftEnabled);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Labels come from string resources and are set only when 0x1000 is present, which
            // only invalidateAll sets.
            this.optionOne.setLabel(getRoot().getResources().getString(R.string.gift));
            this.optionTwo.setLabel(getRoot().getResources().getString(R.string.doctor_visit_ppm_title));
            this.optionThree.setLabel(getRoot().getResources().getString(R.string.dcr_product_brand));
            this.optionFour.setLabel(getRoot().getResources().getString(R.string.sample));
        }
        if (viewModelFlags != 0) {
            TextViewBinder.setDateText(this.dateView, viewModelCalendar);
            TextView codeView = this.titleView;
            // The doctor code is shown with a code label from resources via setLabeledText, while
            // the doctor name goes to messageView.
            TextViewBinder.setLabeledText(codeView, codeView.getResources().getString(R.string.common_code_tv),
                    doctorCode);
            TextViewBinder.bindText(this.messageView, doctorName);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBinder.setVisible(this.optionTwo.getRoot(), ppmEnabled);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBinder.setVisible(this.optionThree.getRoot(), brandEnabled);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBinder.setVisible(this.optionFour.getRoot(), sampleEnabled);
        }
        // Runs the included bindings' pending work now, so their selection and label changes apply
        // in this same pass.
        ViewDataBinding.executeBindingsOn(optionOne);
        ViewDataBinding.executeBindingsOn(optionTwo);
        ViewDataBinding.executeBindingsOn(optionFour);
        ViewDataBinding.executeBindingsOn(optionThree);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the four included bindings still has unapplied
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        if (optionFour.hasPendingBindings()) {
            return true;
        }
        if (optionThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone selects every block in executeBindings. The included bindings are
            // invalidated too, so their own views are redone.
            mDirtyFlags = 0x1000L;
        }
        optionOne.invalidateAll();
        optionTwo.invalidateAll();
        optionFour.invalidateAll();
        optionThree.invalidateAll();
        requestRebind();
    }
}
