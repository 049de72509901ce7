/*
 * Gives a form layout's data binding typed access to its views and state variables. The
 * constructor receives an included-layout binding and twelve resolved views and stores each in a
 * public final field. Concrete subclasses implement the abstract setters, which take the selected
 * ReportHolder, the ContactDetail item and seven boolean flags. This class never reads the
 * protected variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.ContactDetail;
import app.model2.ReportHolder;

public abstract class AbstractFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BaseLayoutBinding includeLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView actionIconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView statusView;

    // variables
    protected ReportHolder selectedOption;
    /**
     * Each of these seven flags stays false, Java's default, until a subclass setter writes it. No
     * code in this class reads them.
     */
    protected boolean enabled;
    protected boolean visible;
    protected boolean selected;
    protected boolean expanded;
    protected boolean loading;
    protected boolean editable;
    protected boolean readOnly;
    protected ContactDetail item;

    /**
     * The thirteen views arrive by position. Several share a type: two Buttons, two ImageViews,
     * two LinearLayouts and four TextViews. Swapping two arguments of the same type compiles but
     * stores the wrong view. localFieldCount is passed unchanged to ViewDataBinding, which sizes
     * its observer slots from it.
     */
    protected AbstractFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  BaseLayoutBinding includeLayout,
                                  Button primaryButton,
                                  Button secondaryButton,
                                  CardView cardView,
                                  Guideline guideline,
                                  ImageView iconView,
                                  ImageView actionIconView,
                                  LinearLayout contentLayout,
                                  LinearLayout footerLayout,
                                  TextView titleView,
                                  TextView subtitleView,
                                  TextView detailView,
                                  TextView statusView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeLayout = includeLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.guideline = guideline;
        this.iconView = iconView;
        this.actionIconView = actionIconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
    }


    /**
     * Accepts null, as the annotation shows. The protected selectedOption field is left for the
     * implementation to write.
     */
    public abstract void setSelectedOption(@Nullable ReportHolder selectedOption);

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void setSelected(boolean selected);

    public abstract void setExpanded(boolean expanded);

    public abstract void setLoading(boolean loading);

    public abstract void setEditable(boolean editable);

    public abstract void setReadOnly(boolean readOnly);

    /**
     * Accepts null. Unlike the boolean setters, this one can signal an absent value.
     */
    public abstract void setItem(@Nullable ContactDetail item);

}
