/*
 * Binds one SpecialSupportDoctorDto and its nested doctor to ten text views. Most values drive two
 * views, one showing the value or hiding and another shown only when the value is present; e.g.
 * cost feeds nameView's visibility and specialtyView's text, while the doctor's name and code each
 * feed one view. setSpecialSupportDoctor and invalidateAll set dirty bits and request a rebind,
 * and executeBindings reads the model null-safely and writes every view in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;
import com.dalveno.seliconPlus.everest.R;

public class SpecialSupportDoctorBinding2 extends SpecialSupportDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView descriptionView;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; either bit reruns all of executeBindings'
     * reads and writes.
     */
    private long mDirtyFlags = -1L;

    public SpecialSupportDoctorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: index 0 is the container, index 4 the description view, and
        // the other nine go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SpecialSupportDoctorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 is the local-field count: there are no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        this.specialtyView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.addressView.setTag(null);
        this.chamberView.setTag(null);
        this.instituteView.setTag(null);
        this.hospitalView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSpecialSupportDoctor(@Nullable DoctorServiceProposalDetailDto.SpecialSupportDoctorDto specialSupportDoctor) {
        this.mSpecialSupportDoctor = specialSupportDoctor;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, and repeated calls before the pass runs bind
            // only the last model.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoctorServiceProposalDetailDto.SpecialSupportDoctorDto specialSupportDoctor2 = this.mSpecialSupportDoctor;
        // Locals start null, so a missing model or doctor leaves every value null for the binders.
        String typeOfService = null;
        Integer patientPerDay = null;
        Double cost = null;
        String programName = null;
        String name = null;
        String code = null;
        if ((dirtyFlags & 3) != 0) {
            DoctorServiceProposalDetailDto.DoctorDto doctor = null;
            if (specialSupportDoctor2 != null) {
                patientPerDay = specialSupportDoctor2.getPatientPerDay();
                typeOfService = specialSupportDoctor2.getTypeOfService();
                doctor = specialSupportDoctor2.getDoctor();
                cost = specialSupportDoctor2.getCost();
                programName = specialSupportDoctor2.getProgramName();
            }
            // doctor is checked on its own: a model without a doctor still binds its own fields,
            // with name and code left null.
            if (doctor != null) {
                name = doctor.getName();
                code = doctor.getCode();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.bindValueOrHide(this.descriptionView, patientPerDay);
            TextViewBinder.setVisibilityIfPresent(this.nameView, cost);
            TextViewBinder.bindValueOrHide(this.specialtyView, cost);
            // code is formatted through the common_bracket_tv template resource;
            // bindOptionalTemplateObject receives both the template and the possibly null code.
            TextViewBinder.bindOptionalTemplateObject(this.phoneView, this.phoneView.getResources().getString(R.string.common_bracket_tv), code);
            TextViewBinder.bindStringOrHide(this.emailView, name);
            TextViewBinder.setVisibilityIfPresent(this.addressView, patientPerDay);
            TextViewBinder.setVisibilityIfPresent(this.chamberView, programName);
            TextViewBinder.bindStringOrHide(this.instituteView, programName);
            TextViewBinder.setVisibilityIfPresent(this.hospitalView, typeOfService);
            TextViewBinder.bindStringOrHide(this.dateView, typeOfService);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1, which does no harm because bit 2 alone passes the
            // mask-3 check and re-reads the current model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 matches the id setSpecialSupportDoctor reports; other ids return false.
        if (284 == variableId) {
            setSpecialSupportDoctor((DoctorServiceProposalDetailDto.SpecialSupportDoctorDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
