/*
 * Abstract binding base for a form layout. It holds final references to a submit button, a
 * container, a scroll view and three text views, each passed in once by a subclass constructor. It
 * also keeps two view-model slots that the subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.tourplan.v3.StartEndPointViewModel;
import app.tourplan.v3.TourPlanViewModel;

public abstract class ActionFormBinding2 extends ViewDataBinding {
    protected TourPlanViewModel dataModel;
    protected StartEndPointViewModel listModel;

    /**
     * The views arrive already resolved. The local field count is forwarded to the base class,
     * which uses it to size its observer slots.
     */
    protected ActionFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
, Button submitButton
, LinearLayout container
, NestedScrollView scrollView
, TextView titleText
, TextView dateText
, TextView countText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
    }
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;

    /**
     * Both setters accept null, and the implementing subclass decides what a null model binds.
     */
    public abstract void setDataModel(@Nullable TourPlanViewModel DataModel);
    public abstract void setListModel(@Nullable StartEndPointViewModel ListModel);

}
