/*
 * Declares a binding base for a list block made of a container, a RecyclerView and two text views
 * for a title and a count. Its one variable is a VisitPlan, set through the abstract setData and
 * held in the protected data field for the subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model3.VisitPlan;

public abstract class OrderListBinding extends ViewDataBinding{
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView countView;

    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.widget.TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.countView = countView;
    }
    public abstract void setData(VisitPlan Data);

    protected VisitPlan data;

}
