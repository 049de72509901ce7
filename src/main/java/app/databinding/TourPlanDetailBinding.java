package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanDTO;

/**
 * Base binding that shows one TourPlanDTO across a row of text views.
 */
public abstract class TourPlanDetailBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView nameView;
    public final TextView codeView;
    public final TextView typeView;
    public final TextView statusView;
    public final TextView dateView;
    public final TextView remarkView;
    public final TextView detailView;

    /**
     * Stored by setTourPlan; subclasses may treat the view names as plain slots and fill them with
     * other data, as TourPlanAccompanyBinding4 does.
     */
    protected TourPlanDTO tourPlan;

    protected TourPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout container, TextView nameView, TextView codeView,
                                    TextView typeView, TextView statusView, TextView dateView,
                                    TextView remarkView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameView = nameView;
        this.codeView = codeView;
        this.typeView = typeView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.remarkView = remarkView;
        this.detailView = detailView;
    }

    public abstract void setTourPlan(TourPlanDTO tourPlan);
}
