/*
 * Declares the common shape of a button bar binding: eleven view references fixed at construction
 * and two bindable variables, an action handler and a label. A subclass implements both setters
 * and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.domain.SalesReturnViewModel;

public abstract class ButtonBarBinding4 extends ViewDataBinding {
    // views
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.Button thirdButton;
    public final android.widget.TextView messageView;
    public final LinearLayout buttonRow;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView detailView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView hintView;
    // variables
    protected SalesReturnViewModel actionHandler;
    protected String label;

    /**
     * Every view is stored in a final field, so a binding keeps the same view objects for its
     * whole life. localFieldCount is handed to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected ButtonBarBinding4(Object bindingComponent, View root, int localFieldCount,
                                android.widget.Button firstButton
            , android.widget.Button secondButton
            , android.widget.Button thirdButton
            , android.widget.TextView messageView
            , LinearLayout buttonRow
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView detailView
            , android.widget.TextView footerView
            , android.widget.TextView captionView
            , android.widget.TextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.messageView = messageView;
        this.buttonRow = buttonRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.hintView = hintView;
    }

    /**
     * Implemented by a subclass, which decides how the label reaches the views.
     */
    public abstract void setLabel(String label);

    /**
     * Implemented by a subclass; callers pass the view model here rather than writing
     * actionHandler.
     */
    public abstract void setActionHandler(SalesReturnViewModel actionHandler);
}
