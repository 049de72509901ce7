/*
 * Abstract base binding for a form bound to an RxSurveyDetailsViewModel. It holds save, reset and
 * cancel buttons, a logo, a content area, a progress area with its bar, and a message text, all as
 * public final fields fixed at construction. A subclass implements setViewModel to receive the
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubmitFormBinding2 extends ViewDataBinding {
    // variables
    protected app.filter.RxSurveyDetailsViewModel viewModel;
    // views
    public final android.widget.Button saveButton;
    public final android.widget.Button resetButton;
    public final android.widget.Button cancelButton;
    public final android.widget.ImageView logoImage;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView messageText;

    /**
     * Parameters arrive in the same order as the fields they fill: progress is the LinearLayout
     * area and progress2 the ProgressBar.
     */
    protected SubmitFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button save
        , android.widget.Button reset
        , android.widget.Button cancel
        , android.widget.ImageView logo
        , android.widget.LinearLayout content
        , android.widget.LinearLayout progress
        , android.widget.ProgressBar progress2
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = save;
        this.resetButton = reset;
        this.cancelButton = cancel;
        this.logoImage = logo;
        this.contentLayout = content;
        this.progressLayout = progress;
        this.progressBar = progress2;
        this.messageText = message;
    }
    public abstract void setViewModel(app.filter.RxSurveyDetailsViewModel ViewModel);

}
