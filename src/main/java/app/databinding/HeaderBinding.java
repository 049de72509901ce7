/*
 * Abstract binding for a visit detail header. It holds a toolbar from an included
 * ImageLabelBinding, a filter bar from an included ButtonBarBinding, an action button, a logo and
 * a container, all driven by one bindable VisitDetailViewModel set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.visit.ui.VisitDetailViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageLabelBinding toolbar;
    @NonNull
    public final ButtonBarBinding filterBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout container;

    /**
     * Protected so the concrete subclass can read it while binding the views.
     */
    @Bindable
    protected VisitDetailViewModel viewModel;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageLabelBinding toolbar, ButtonBarBinding filter, Button buttonAction, ImageView imgLogo,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // filterBar takes the filter argument and actionButton takes buttonAction; the parameter
        // order, not the names, decides which view lands in which field.
        this.filterBar = filter;
        this.actionButton = buttonAction;
        this.logo = imgLogo;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable VisitDetailViewModel viewModel);
}
