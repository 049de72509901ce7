package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.SpecialSupportProvidedViewModel;

/**
 * Base for the special support doctor form: the doctor picker icons and the doctor's summary texts.
 */
public abstract class SpecialSupportDoctorAddFragmentBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView valueTop;

    public final TextView labelBottom;

    public final TextView labelTop;

    public final TextView titleText;

    @Bindable
    protected SpecialSupportProvidedViewModel mSummary;

    protected SpecialSupportDoctorAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageView iconStart, ImageView iconEnd, TextView valueTop, TextView labelBottom,
            TextView labelTop, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.valueTop = valueTop;
        this.labelBottom = labelBottom;
        this.labelTop = labelTop;
        this.titleText = titleText;
    }

    public abstract void setSummary(SpecialSupportProvidedViewModel summary);
}
