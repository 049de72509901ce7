/*
 * Abstract data-binding base for a screen with a floating action button over a RecyclerView. It
 * holds both view references, a leave-list view model variable whose setter a subclass implements,
 * and a click handler object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.leave.LeaveListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding2 extends ViewDataBinding {

    public final FloatingActionButton fab;
    protected LeaveListViewModel items;
    public final RecyclerView recyclerView;

    protected FabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fab
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(LeaveListViewModel items);

    /**
     * The fragment that handles the layout's clicks.
     */
    protected Object handler;

    /**
     * Only stores the handler; unlike the abstract setters, it sets no dirty bit and schedules no
     * rebind, so the views are not refreshed by this call.
     */
    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
