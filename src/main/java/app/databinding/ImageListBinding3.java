/*
 * Abstract binding holder for a list section made of two ImageViews, a LinearLayout container, a
 * RecyclerView and four TextViews, plus a nullable DoctorVisitPlanViewModel variable. The
 * constructor only stores the eight view references after the base class receives the root and the
 * slot count. A concrete subclass implements setDataModel to store the model and bind it into
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.todaystask.DoctorVisitPlanViewModel;

public abstract class ImageListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;
    // variables
    @Nullable
    protected DoctorVisitPlanViewModel dataModel;

    /**
     * The arguments are positional, so a subclass must pass the views from its mapped array in
     * exactly this order or the fields will point at the wrong widgets.
     */
    protected ImageListBinding3(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView countText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.valueText = valueText;
    }

    public abstract void setDataModel(@Nullable DoctorVisitPlanViewModel dataModel);
}
