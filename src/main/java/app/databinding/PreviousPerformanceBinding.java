/*
 * Abstract base for a layout of fifteen text views that show a previous-performance record. It
 * holds the view references and two variables, a title and a PreviousPerformanceDto, which a
 * concrete subclass binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;

public abstract class PreviousPerformanceBinding extends ViewDataBinding {
    /**
     * The fields are public and final so callers can reach each view directly; the number in each
     * name matches its position among the constructor's view parameters.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;

    /**
     * Protected so that subclass setters can store the values they bind.
     */
    protected String mTitle;
    protected DoctorServiceProposalDetailDto.PreviousPerformanceDto mPreviousPerformance;

    /**
     * Takes the views in the order of their field names and stores each one as given.
     */
    protected PreviousPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView textView1, TextView textView2, TextView textView3,
                                         TextView textView4, TextView textView5, TextView textView6,
                                         TextView textView7, TextView textView8, TextView textView9,
                                         TextView textView10, TextView textView11, TextView textView12,
                                         TextView textView13, TextView textView14, TextView textView15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    public abstract void setTitle(String title);
    public abstract void setPreviousPerformance(DoctorServiceProposalDetailDto.PreviousPerformanceDto previousPerformance);
}
