/*
 * Holds a summary layout made of a root LinearLayout, a recycler view and four text views, which a
 * subclass constructor supplies once as final fields. The PlanNode shown in the layout is kept in
 * the protected summary field. Concrete bindings receive it through the abstract setSummary, the
 * only variable this base declares.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.PlanNode;

public abstract class SummaryListBinding5 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView countView;
    public final TextView totalView;
    public final TextView subtotalView;
    // variables
    protected PlanNode summary;

    protected SummaryListBinding5(Object component, View root, int localFieldCount
            , LinearLayout rootLayout
            , RecyclerView listView
            , TextView titleView
            , TextView countView
            , TextView totalView
            , TextView subtotalView
    ) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.countView = countView;
        this.totalView = totalView;
        this.subtotalView = subtotalView;
    }

    public abstract void setSummary(PlanNode summary);
}
