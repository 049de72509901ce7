package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.RxSurveyViewModel;

/**
 * Binding base for the survey detail layout; subclasses fill in how the view model reaches the
 * views.
 */
public abstract class RxSurveyDetailBindingBase extends ViewDataBinding {

    protected RxSurveyViewModel viewModel;

    public final Button button;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * The view arguments are stored as-is in final fields, so each reference stays fixed for the
     * life of the binding.
     */
    protected RxSurveyDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ImageView firstImage
        , ImageView secondImage
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , ProgressBar progressBar
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

  /**
   * Var: viewModel
   */
  public abstract void setViewModel(RxSurveyViewModel RxSurveyViewModel);
}
