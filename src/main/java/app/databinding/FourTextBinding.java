package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with four text views: doctor name, degree, brands and samples.
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final LinearLayout llRoot;
    public final TextView brandView;
    public final TextView degreeView;
    public final TextView doctorNameView;
    public final TextView sampleView;

    /**
     * The view order here sets the cast order that a subclass constructor must follow.
     */
    protected FourTextBinding(Object component, View root, int localFieldCount
            , LinearLayout llRoot
            , TextView brandView
            , TextView degreeView
            , TextView doctorNameView
            , TextView sampleView
    ) {
        super(component, root, localFieldCount);
        this.llRoot = llRoot;
        this.brandView = brandView;
        this.degreeView = degreeView;
        this.doctorNameView = doctorNameView;
        this.sampleView = sampleView;
    }
}
