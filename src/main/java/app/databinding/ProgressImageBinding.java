/*
 * Holds two icons, a progress bar and a message text for a layout with no bindable variables. A
 * concrete subclass supplies the views, which are kept as final public fields for callers to
 * update directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    protected ProgressImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , ProgressBar progressBar
            , TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    // views
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ProgressBar progressBar;
    public final TextView messageView;
}
