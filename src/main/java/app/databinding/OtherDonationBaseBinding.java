package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;

/**
 * Base binding for a doctor of an other-donation proposal: doctor, proposal type and months.
 */
public abstract class OtherDonationBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView doctorCodeText;
    @NonNull
    public final TextView doctorNameText;
    @NonNull
    public final TextView endingMonthText;
    @NonNull
    public final TextView proposalTypeText;
    @NonNull
    public final TextView startingMonthText;

    protected DoctorServiceProposalDetailDto.OtherDonationDoctorDto mDonation;

    protected OtherDonationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView doctorCodeText, TextView doctorNameText, TextView endingMonthText,
            TextView proposalTypeText, TextView startingMonthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorCodeText = doctorCodeText;
        this.doctorNameText = doctorNameText;
        this.endingMonthText = endingMonthText;
        this.proposalTypeText = proposalTypeText;
        this.startingMonthText = startingMonthText;
    }

    public abstract void setDonation(
            @Nullable DoctorServiceProposalDetailDto.OtherDonationDoctorDto donation);
}
