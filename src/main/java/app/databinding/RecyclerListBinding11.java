/*
 * Declares a binding base that holds only a RecyclerView, stored once by the constructor, and has
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding11 extends ViewDataBinding{
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerListBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
