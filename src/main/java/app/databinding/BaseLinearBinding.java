/*
 * Abstract data-binding base that keeps a QueueRecord model for subclasses and exposes a
 * LinearLayout as root, taken from the constructor's last argument rather than from the View
 * passed to super.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.QueueRecord;

public abstract class BaseLinearBinding extends ViewDataBinding {

    protected QueueRecord model;

    public final LinearLayout root;

    protected BaseLinearBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }

}
