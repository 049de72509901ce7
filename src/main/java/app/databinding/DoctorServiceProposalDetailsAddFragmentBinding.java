package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ServiceProposalDetailsViewModel;

/**
 * Base for the proposal details form: payment type and method spinners and the starting and ending
 * month pickers.
 */
public abstract class DoctorServiceProposalDetailsAddFragmentBinding extends ViewDataBinding {

    public final PairedSlotBindingBase layoutEndDate;

    public final Spinner spinnerPaymentType;

    public final Spinner spinnerPaymentMethod;

    public final PairedSlotBindingBase layoutStartDate;

    public final TextView tvEndingMonthTitle;

    public final TextView tvStartingMonthTitle;

    @Bindable
    protected ProposalCreateViewModel selectedArea;

    @Bindable
    protected ServiceProposalDetailsViewModel selectedUser;

    protected DoctorServiceProposalDetailsAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PairedSlotBindingBase layoutEndDate, Spinner spinnerPaymentType, Spinner spinnerPaymentMethod,
            PairedSlotBindingBase layoutStartDate, TextView tvEndingMonthTitle, TextView tvStartingMonthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEndDate = layoutEndDate;
        this.spinnerPaymentType = spinnerPaymentType;
        this.spinnerPaymentMethod = spinnerPaymentMethod;
        this.layoutStartDate = layoutStartDate;
        this.tvEndingMonthTitle = tvEndingMonthTitle;
        this.tvStartingMonthTitle = tvStartingMonthTitle;
    }

    public abstract void setAreaItem(ProposalCreateViewModel areaItem);

    public abstract void setUserItem(ServiceProposalDetailsViewModel userItem);
}
