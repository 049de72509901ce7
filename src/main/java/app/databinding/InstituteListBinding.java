package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the institute list screen: a single list of institutes.
 */
public abstract class InstituteListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected InstituteListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
