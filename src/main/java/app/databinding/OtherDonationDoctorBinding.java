/*
 * Fills a donation row's five TextViews from one OtherDonationDoctorDto with no observable
 * sources. setDonation marks bit 0 and invalidateAll marks bit 1; when either bit is set,
 * executeBindings re-reads every field of the DTO and rebinds all five views. The texts go through
 * TextViewBinder helpers, using string-resource templates, with the month fields given an input
 * pattern and a display pattern.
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
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.dalveno.seliconPlus.everest.R;

public class OtherDonationDoctorBinding extends OtherDonationBaseBinding  {

    /**
     * With no includes and no id-only views, mapBindings only collects the six tagged views, slots
     * 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OtherDonationDoctorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtherDonationDoctorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are reserved because nothing here is observed; for the same reason
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doctorCodeText.setTag(null);
        this.doctorNameText.setTag(null);
        this.endingMonthText.setTag(null);
        this.proposalTypeText.setTag(null);
        this.startingMonthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the initial-pass bit; it lies inside the 0x3 mask that executeBindings
                // tests, so it forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDonation(@Nullable com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.OtherDonationDoctorDto Donation) {
        mDonation = Donation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same variable id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.OtherDonationDoctorDto donation = mDonation;
        // Both bits trigger the same full refresh, so they are folded into one test.
        long changedFlags = dirtyFlags & 0x3L;
        // The doctor code is assigned only when a doctor exists, so it starts as null to cover the
        // other paths.
        java.lang.String mdonationGetDoctorCode = null;
        java.lang.String mdonationGetStartingYearMonth;
        java.lang.String mdonationGetEndingYearMonth;
        java.lang.String mdonationGetProposalTypeName;
        java.lang.String mdonationGetDoctorName;

        if (changedFlags != 0) {
            DoctorServiceProposalTypeDto mdonationGetProposalType;
            DoctorServiceProposalDetailDto.DoctorDto mdonationGetDoctor;
            if (donation != null) {
                mdonationGetStartingYearMonth = donation.getStartingYearMonth();
                mdonationGetEndingYearMonth = donation.getEndingYearMonth();
                mdonationGetProposalType = donation.getProposalType();
                mdonationGetDoctor = donation.getDoctor();
            } else {
                mdonationGetStartingYearMonth = null;
                mdonationGetEndingYearMonth = null;
                mdonationGetDoctor = null;
                mdonationGetProposalType = null;
            }
            // A missing proposal type, or a missing donation, yields a null type name and not an
            // exception.
            mdonationGetProposalTypeName = mdonationGetProposalType != null ? mdonationGetProposalType.getName() : null;
            if (mdonationGetDoctor != null) {
                mdonationGetDoctorCode = mdonationGetDoctor.getCode();
                mdonationGetDoctorName = mdonationGetDoctor.getName();
            } else {
                mdonationGetDoctorName = null;
            }
        } else {
            mdonationGetStartingYearMonth = null;
            mdonationGetEndingYearMonth = null;
            mdonationGetDoctorName = null;
            mdonationGetProposalTypeName = null;
        }
        if (changedFlags != 0) {
            TextView codeView = this.doctorCodeText;
            // The doctor code is passed to bindOptionalTemplateObject together with the
            // common_bracket_tv template string.
            app.binding.TextViewBinder.bindOptionalTemplateObject(codeView, codeView.getResources().getString(R.string.common_bracket_tv), mdonationGetDoctorCode);
            app.binding.TextViewBinder.bindStringOrHide(this.doctorNameText, mdonationGetDoctorName);
            TextView endingView = this.endingMonthText;
            // Both month fields are passed with the input pattern "yyyy-MM" and the display
            // pattern "MMMM, yyyy", plus their title template.
            app.binding.TextViewBinder.bindOptionalTemplateFormatted(endingView, endingView.getResources().getString(R.string.service_proposal_ending_month_title_colon), "yyyy-MM", "MMMM, yyyy", mdonationGetEndingYearMonth);
            TextView typeView = this.proposalTypeText;
            app.binding.TextViewBinder.bindOptionalTemplate(typeView, typeView.getResources().getString(R.string.service_proposal_type_colon), mdonationGetProposalTypeName);
            TextView startingView = this.startingMonthText;
            app.binding.TextViewBinder.bindOptionalTemplateFormatted(startingView, startingView.getResources().getString(R.string.service_proposal_starting_month_title_colon), "yyyy-MM", "MMMM, yyyy", mdonationGetStartingYearMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): donation
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 284, so the caller knows the variable belongs
        // elsewhere.
        if (284 == variableId) {
            setDonation((com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.OtherDonationDoctorDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
