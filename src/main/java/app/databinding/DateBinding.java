/*
 * Abstract data-binding base with no view fields. It holds a Calendar date variable, which a
 * concrete subclass stores and binds through setDate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

public abstract class DateBinding extends ViewDataBinding {

    protected Calendar date;

    protected DateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDate(Calendar date);
}
