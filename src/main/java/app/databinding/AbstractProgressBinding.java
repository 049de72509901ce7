/*
 * Gives a progress layout's data binding typed access to its views and variables. The constructor
 * stores two linear progress indicators, a ConstraintLayout and four TextViews in public final
 * fields. Subclasses implement the setters for title, subtitle, status, count and loading. The
 * protected fields are only declared here and are read by no code in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final LinearProgressIndicator secondaryProgressBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView countView;

    // variables
    protected String title;
    protected String subtitle;
    protected String status;
    /**
     * A boxed Integer, so a null count stays distinct from 0. setCount is annotated to accept
     * null.
     */
    protected Integer count;
    /**
     * A primitive that defaults to false, so loading has no null state, unlike the String and
     * Integer variables.
     */
    protected boolean loading;

    /**
     * The four TextViews are positional arguments of the same type, so their order must match the
     * declared parameters, or text lands in the wrong view. localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected AbstractProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearProgressIndicator progressBar,
                                      LinearProgressIndicator secondaryProgressBar,
                                      ConstraintLayout container,
                                      TextView titleView,
                                      TextView subtitleView,
                                      TextView statusView,
                                      TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.countView = countView;
    }




    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);


    public abstract void setCount(@Nullable Integer count);

    public abstract void setLoading(boolean loading);

    public abstract void setStatus(@Nullable String status);

}
