/*
 * Abstract data-binding base for a scrolling form with a title, top and bottom sections and an OK
 * button. The constructor stores the five views a subclass passes in. Subclasses must implement
 * the two setters that supply a tour-plan view model and an accompany view model, held in the
 * bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tourplan.v3.TourPlanAccompanyViewModel;
import app.tourplan.v3.TourPlanViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected TourPlanAccompanyViewModel includedData;
    @Bindable
    protected TourPlanViewModel includedViewModel;
    @SuppressWarnings("deprecation")
    protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk, LinearLayout llTop, LinearLayout llBottom, NestedScrollView scrollContainer, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = btnOk;
        this.topLayout = llTop;
        this.bottomLayout = llBottom;
        this.scrollContainer = scrollContainer;
        this.titleView = tvTitle;
    }

    public abstract void setIncludedViewModel(@Nullable TourPlanViewModel IncludedViewModel);

    public abstract void setIncludedData(@Nullable TourPlanAccompanyViewModel IncludedData);
}
