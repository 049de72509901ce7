/*
 * Abstract binding for a service proposal row. It holds the four TextViews that a concrete
 * subclass passes in and the proposal DTO that setProposal stores. _localFieldCount is forwarded
 * to ViewDataBinding as the number of observable slots the subclass uses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;

public abstract class DoctorServiceProposalBinding extends ViewDataBinding {

    protected DoctorServiceProposalListDto mProposal;
    public final TextView countView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView statusView;

    protected DoctorServiceProposalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
        , TextView dateView
        , TextView nameView
        , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.statusView = statusView;
    }
    public abstract void setProposal(DoctorServiceProposalListDto Proposal);
}
