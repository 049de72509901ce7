/*
 * Holds an image view and a text view, both fixed at construction, with no bindable variables;
 * icon is filled from the imageView3 argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView3, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView3;
        this.label = label;
    }
}
