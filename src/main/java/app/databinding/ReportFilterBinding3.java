/*
 * Abstract base that holds the views of a report filter layout as public final fields, each set
 * once in the constructor. Two of these are date spinner includes and one is a text-input include,
 * so those fields are child bindings rather than plain views. It also keeps an
 * InstituteFormViewModel reference that concrete subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import seenrx.InstituteFormViewModel;

public abstract class ReportFilterBinding3 extends ViewDataBinding {
    public final Button applyButton;
    public final SpinnerLayoutBinding startDateLayout;
    public final SpinnerLayoutBinding endDateLayout;
    public final ImageView clearImage;
    public final ImageView searchImage;
    public final ImageView closeImage;
    public final LinearLayout filterContainer;
    public final TextInputBinding spinnerLayout;
    public final Spinner periodSpinner;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    protected ReportFilterBinding3(Object bindingComponent, View root, int localFieldCount, Button applyButton,
                                   SpinnerLayoutBinding startDateLayout, SpinnerLayoutBinding endDateLayout, ImageView clearImage,
                                   ImageView searchImage, ImageView closeImage, LinearLayout filterContainer,
                                   TextInputBinding spinnerLayout, Spinner periodSpinner, TextView titleText, TextView subtitleText,
                                   TextView countText) {
        // localFieldCount is passed on to ViewDataBinding, which uses it to size this binding's
        // observer slots.
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.closeImage = closeImage;
        this.filterContainer = filterContainer;
        this.spinnerLayout = spinnerLayout;
        this.periodSpinner = periodSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Protected so that a concrete subclass can store the model it receives in setViewModel.
     */
    protected InstituteFormViewModel mViewModel;

    /**
     * Each concrete subclass decides how the model is stored and whether setting it requests a
     * rebind.
     */
    public abstract void setViewModel(InstituteFormViewModel ViewModel);
}
