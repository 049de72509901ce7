/*
 * Abstract binding holder for a row made of a CheckBox and two TextViews. It carries a nullable
 * EntityRef plus enabled and checked flags, and a concrete subclass implements the three setters
 * and applies them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subText;
    // variables
    @Nullable
    protected EntityRef model;
    /**
     * Both flags are primitives and read false until their setters run.
     */
    protected boolean enabled;
    protected boolean checked;

    protected CheckBoxRowBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView labelText, TextView subText) {
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.labelText = labelText;
        this.subText = subText;
    }

    public abstract void setChecked(boolean checked);
    public abstract void setEnabled(boolean enabled);
    public abstract void setModel(@Nullable EntityRef model);
}
