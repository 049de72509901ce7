package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for the visit map screen: the map fragment container and a progress bar that shows
 * while loading.
 */
public abstract class VisitMapFragmentBinding extends ViewDataBinding {
    public final FragmentContainerView map;
    public final ProgressBar progressBar;
    // variables
    protected boolean loading;

    protected VisitMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView map, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.progressBar = progressBar;
    }

    public abstract void setLoading(boolean loading);
}
