/*
 * Abstract binding base that exposes only the layout's RecyclerView and declares no variables,
 * leaving any binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView _recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = _recyclerView;
    }
}
