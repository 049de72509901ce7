/*
 * Abstract data-binding base for a layout with a ProgressBar. It holds a loading flag that the
 * subclass's setLoading stores for binding to that bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected boolean loading;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setLoading(boolean loading);
}
