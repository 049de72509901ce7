/*
 * Gives a previous-performance layout's data binding typed access to its views and two variables.
 * The constructor receives a guideline, two icons and fifteen text views and stores each in a
 * public final field. Concrete subclasses implement setLabel and setPreviousPerformance, which
 * take a String and a DoctorServiceProposalCreateRequest.PreviousPerformance. This class never
 * reads either variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

public abstract class AbstractPerformanceBinding extends ViewDataBinding {

    // views

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    /**
     * Fifteen TextViews are held by position only. This class attaches no meaning to the numbers
     * in their names.
     */
    @NonNull
    public final TextView value1View;
    @NonNull
    public final TextView value2View;
    @NonNull
    public final TextView value3View;
    @NonNull
    public final TextView value4View;
    @NonNull
    public final TextView value5View;
    @NonNull
    public final TextView value6View;
    @NonNull
    public final TextView value7View;
    @NonNull
    public final TextView value8View;
    @NonNull
    public final TextView value9View;
    @NonNull
    public final TextView value10View;
    @NonNull
    public final TextView value11View;
    @NonNull
    public final TextView value12View;
    @NonNull
    public final TextView value13View;
    @NonNull
    public final TextView value14View;
    @NonNull
    public final TextView value15View;

    // variables
    protected String label;
    /**
     * Uses the nested PreviousPerformance type, and like label it is written only by subclass
     * code.
     */
    protected DoctorServiceProposalCreateRequest.PreviousPerformance previousPerformance;

    /**
     * All fifteen value views share the TextView type, so a transposed argument compiles and
     * stores the wrong view. Callers must keep the value1 to value15 order. localFieldCount goes
     * to ViewDataBinding, which sizes its observer slots from it.
     */
    protected AbstractPerformanceBinding(Object bindingComponent, View root, int localFieldCount,
                                         Guideline guideline,
                                         ImageView leftIconView,
                                         ImageView rightIconView,
                                         TextView value1View,
                                         TextView value2View,
                                         TextView value3View,
                                         TextView value4View,
                                         TextView value5View,
                                         TextView value6View,
                                         TextView value7View,
                                         TextView value8View,
                                         TextView value9View,
                                         TextView value10View,
                                         TextView value11View,
                                         TextView value12View,
                                         TextView value13View,
                                         TextView value14View,
                                         TextView value15View
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.value1View = value1View;
        this.value2View = value2View;
        this.value3View = value3View;
        this.value4View = value4View;
        this.value5View = value5View;
        this.value6View = value6View;
        this.value7View = value7View;
        this.value8View = value8View;
        this.value9View = value9View;
        this.value10View = value10View;
        this.value11View = value11View;
        this.value12View = value12View;
        this.value13View = value13View;
        this.value14View = value14View;
        this.value15View = value15View;
    }

    /**
     * Accepts null, per the annotation.
     */
    public abstract void setLabel(@Nullable String label);

    /**
     * Accepts null, so an implementation must handle an absent record.
     */
    public abstract void setPreviousPerformance(@Nullable DoctorServiceProposalCreateRequest.PreviousPerformance previousPerformance);

}
