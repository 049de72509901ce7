/*
 * Abstract data-binding base that exposes one LinearLayout container. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores the container
 * once; it is final and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
