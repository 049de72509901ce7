package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;

/**
 * Abstract base for a tour plan accompany row. It exposes the row's container and five text views,
 * and holds the bound DTO.
 */
public abstract class TourPlanAccompanyBinding3 extends ViewDataBinding {

    protected TourPlanAccompanyWithDTO mAccompany;
    public final LinearLayout container;
    public final TextView codeView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView typeView;

    /**
     * The view arguments must come in this order. Subclasses pass them by their slots in the
     * bindings array.
     */
    protected TourPlanAccompanyBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView codeView
        , TextView dateView
        , TextView nameView
        , TextView statusView
        , TextView typeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.codeView = codeView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.typeView = typeView;
    }
    public abstract void setAccompany(TourPlanAccompanyWithDTO Accompany);
}
