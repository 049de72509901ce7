/*
 * Gives a selector layout typed handles to a nested button bar, a button and a nested image-label
 * binding, and declares a WeekendRequestViewModel variable that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.weekendrequest.ui.WeekendRequestViewModel;

public abstract class SelectorBinding extends ViewDataBinding {

    /**
     * buttonBar and labelLayout hold the bindings of included layouts; their inner views are
     * reached through them.
     */
    public final ButtonBarBinding buttonBar;
    public final Button button;
    public final ImageLabelBinding labelLayout;

    protected WeekendRequestViewModel selector;

    protected SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ButtonBarBinding buttonBar, Button button, ImageLabelBinding labelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBar = buttonBar;
        this.button = button;
        this.labelLayout = labelLayout;
    }

    public abstract void setSelector(WeekendRequestViewModel selector);
}
