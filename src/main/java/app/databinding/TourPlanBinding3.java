package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.TourPlanDTO;

/**
 * Abstract base for a tour plan route row: two expand/collapse icons, four sections and six text
 * views, holding the bound tour plan.
 */
public abstract class TourPlanBinding3 extends ViewDataBinding {

    protected TourPlanDTO mTourPlan;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    protected TourPlanBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView firstImage, ImageView secondImage, LinearLayout firstLayout,
                              LinearLayout secondLayout, LinearLayout thirdLayout,
                              LinearLayout fourthLayout, TextView firstText, TextView secondText,
                              TextView thirdText, TextView fourthText, TextView fifthText,
                              TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public abstract void setTourPlan(TourPlanDTO tourPlan);
}
