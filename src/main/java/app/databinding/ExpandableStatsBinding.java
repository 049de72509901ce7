/*
 * Exposes the views of a stats layout to subclasses that bind them: a root and a footer layout, a
 * title, a subtitle and six value texts. A filterEnabled flag is declared here, but
 * setFilterEnabled has no body. How the flag affects the views is left entirely to the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableStatsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;
    public final TextView fifthValue;
    public final TextView sixthValue;
    /**
     * Protected so the subclass can read it in its binding pass; nothing in this class reads it.
     */
    protected boolean filterEnabled;

    protected ExpandableStatsBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout rootLayout, LinearLayout footerLayout,
                                     TextView titleView,
                                     TextView subtitleView, TextView firstValue,
                                     TextView secondValue, TextView thirdValue, TextView fourthValue,
                                     TextView fifthValue,
                                     TextView sixthValue) {
        // Every view field is final, so one binding instance stays tied to the one view tree it
        // was built with.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    /**
     * The only setter declared here; a subclass supplies its body and any rebind it needs.
     */
    public abstract void setFilterEnabled(boolean filterEnabled);
}
