/*
 * Abstract binding for an other-donation row. It keeps five TextViews and a protected
 * OtherDonationDoctorDto, a type nested inside DoctorServiceProposalDetailDto, which setDonation
 * is declared to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtherDonationBinding extends ViewDataBinding {

    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    // variables
    protected com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.OtherDonationDoctorDto mDonation;
    /**
     * The five text views are stored in parameter order. Nothing here connects any view to any
     * field of the donation object.
     */
    protected OtherDonationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
    /**
     * This class does not implement setDonation. A concrete subclass must store the donation and
     * bind it.
     */
    public abstract void setDonation(com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto.OtherDonationDoctorDto Donation);

}
