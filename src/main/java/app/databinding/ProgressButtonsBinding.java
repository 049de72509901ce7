/*
 * Abstract binding base for a layout of three buttons, an icon, two linear layouts and a progress
 * bar, each stored as a final field by the constructor. It holds three bindable values (a title
 * string, a PrescriptionApprovalViewModel and a loading flag) and leaves their three setters to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrescriptionApprovalViewModel;

public abstract class ProgressButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected String title;

    @Bindable
    protected PrescriptionApprovalViewModel viewModel;

    /**
     * This is a boxed Boolean, so any code that reads it must allow for null as well as true and
     * false.
     */
    @Bindable
    protected Boolean loading;

    protected ProgressButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, ImageView icon, LinearLayout leftLayout, LinearLayout rightLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.icon = icon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModelState(PrescriptionApprovalViewModel viewModel);
}
