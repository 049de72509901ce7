/*
 * Binds one doctor service proposal to a row of text views: chamber name, creator as "name
 * (code)", doctor name, proposal type and a forwarded/approved status. setProposal, or setVariable
 * with id 284, stores the DTO and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * the nested DTO objects, checking each for null, and hands each value to TextViewBinder or
 * TextBindingAdapters. No observable fields are registered, so later changes inside the DTO appear
 * only after setProposal or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import adapters.TextBindingAdapters;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.dalveno.seliconPlus.everest.R;

public class DoctorServiceProposalItemBinding extends DoctorServiceProposalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView statusText;
    private long dirtyFlags = -1;

    public DoctorServiceProposalItemBinding(DataBindingComponent bindingComponent, View root) {
        // All six slots are filled from the layout's binding tags, since no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoctorServiceProposalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        // Clears the binding tags of the four text views the superclass received, now that they
        // have been located.
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setProposal(DoctorServiceProposalListDto proposal) {
        this.mProposal = proposal;
        synchronized (this) {
            // Sets bit 0x1; executeBindings reacts to this bit or to the invalidateAll bit 0x2,
            // through mask 0x3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorServiceProposalListDto proposal = this.mProposal;

        String proposalCodeGet3 = null;
        String chamberNameGet = null;
        Boolean proposalApprovedGet = null;
        String proposalProposalTypeGet = null;
        String proposalDoctorGetName3 = null;
        boolean proposalForwardedByGetName2 = false;

        // Each nested object (chamber, user, proposal type, forwardedBy, doctor) is read only when
        // its parent is non-null. A null proposal therefore leaves every value null and the
        // forwarded flag false.
        if ((dirtyFlags & 0x3L) != 0) {
            DoctorServiceProposalListDto.ChamberDto chamber = null;
            if (proposal != null) {
                // read proposal.chamber
                chamber = proposal.getChamber();
                // read proposal.approved
                proposalApprovedGet = proposal.getApproved();
            }

            if (chamber != null) {
                // read proposal.chamber.name
                chamberNameGet = chamber.getName();
            }
            DoctorServiceProposalListDto.UserDto user = null;
            if (proposal != null) {
                // read proposal.user
                user = proposal.getUser();
            }

            String proposalUserName = null;
            String proposalUserCode = null;
            if (user != null) {
                // read proposal.user.code
                proposalUserCode = user.getCode();
                // read proposal.user.name
                proposalUserName = user.getName();
            }
            DoctorServiceProposalListDto.DoctorServiceProposalTypeDto proposalType = null;
            if (proposal != null) {
                // read proposal.proposalType
                proposalType = proposal.getProposalType();
            }

            if (proposalType != null) {
                // read proposal.proposalType.name
                proposalProposalTypeGet = proposalType.getName();
            }
            DoctorServiceProposalListDto.UserDto forwardedBy = null;
            if (proposal != null) {
                // read proposal.forwardedBy
                forwardedBy = proposal.getForwardedBy();
            }

            Long proposalForwardedByGetId = null;
            if (forwardedBy != null) {
                // read proposal.forwardedBy.id
                proposalForwardedByGetId = forwardedBy.getId();
            }
            DoctorServiceProposalListDto.DoctorDto doctor = null;
            if (proposal != null) {
                // read proposal.doctor
                doctor = proposal.getDoctor();
            }

            if (doctor != null) {
                // read proposal.doctor.name
                proposalDoctorGetName3 = doctor.getName();
            }

            // "name (code)"
            boolean hasUserText = proposalUserName != null && proposalUserCode != null;
            // The creator text is kept only when both parts are present: name "Ann" and code "D12"
            // give "Ann (D12)". If either part is missing, proposalCodeGet3 stays null.
            proposalUserName += " (";

            // Forwarded means the forwardedBy user has a non-null id, not merely that the user
            // object exists.
            proposalForwardedByGetName2 = proposalForwardedByGetId != null;
            proposalUserName += proposalUserCode;
            proposalUserName += ")";
            if (hasUserText) {
                proposalCodeGet3 = proposalUserName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The status comes from the approval Boolean, which may be null, together with the
            // forwarded flag.
            TextViewBinder.bindForwardedState(this.statusText, proposalApprovedGet, proposalForwardedByGetName2);
            // Each template string is read from the view's own resources and filled with its
            // optional value.
            TextViewBinder.bindOptionalTemplateObject(this.nameView, this.nameView.getResources().getString(R.string.doctor_service_proposal_chamber_name_tv), chamberNameGet);
            TextViewBinder.bindOptionalTemplateObject(this.dateView, this.dateView.getResources().getString(R.string.doctor_service_proposal_created_by_tv), proposalCodeGet3);
            // statusView shows the doctor's name directly, without a template.
            TextBindingAdapters.setText(this.statusView, proposalDoctorGetName3);
            TextViewBinder.bindOptionalTemplateObject(this.countView, this.countView.getResources().getString(R.string.doctor_service_proposal_proposal_type_tv), proposalProposalTypeGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within mask 0x3, so the next pass rebinds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is also the id that setProposal notifies.
        if (284 == variableId) {
            setProposal((DoctorServiceProposalListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
