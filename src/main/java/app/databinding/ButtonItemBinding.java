/*
 * Declares the binding for a layout that nests an image-label binding and a button-bar binding
 * beside a plain button, all fixed once by the constructor. A concrete subclass implements
 * setPresenter to drive them from a LeaveDaysViewModel. setHandler only stores its object and
 * neither marks anything dirty nor requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.leave.LeaveDaysViewModel;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public final ImageLabelBinding includedLayout;
    public final ButtonBarBinding includedItem;
    public final Button actionButton;

    protected LeaveDaysViewModel presenter;

    protected ButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageLabelBinding includedLayout
        , ButtonBarBinding includedItem
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.includedItem = includedItem;
        this.actionButton = actionButton;
    }

    public abstract void setPresenter(LeaveDaysViewModel presenter);

    /**
     * The fragment that handles the layout's clicks.
     */
    protected Object handler;

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
