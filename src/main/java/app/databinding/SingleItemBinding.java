/*
 * Holds no view fields; binds only a LabeledCount item through a protected bindable field whose
 * setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.LabeledCount;

public abstract class SingleItemBinding extends ViewDataBinding {
    @Bindable
    protected LabeledCount item;

    public abstract void setItem(@Nullable LabeledCount labeledCount);

    protected SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
