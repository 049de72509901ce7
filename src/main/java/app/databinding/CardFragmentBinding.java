/*
 * Abstract binding holder for a card layout that exposes a Button, the CardView and a
 * FragmentContainerView. It keeps two binding variables, an AmountRangeViewModel and an expanded
 * flag, and a concrete subclass implements their setters to drive the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.tadaclaim.AmountRangeViewModel;

public abstract class CardFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final CardView card;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    // variables
    @Nullable
    protected AmountRangeViewModel reportModel;
    /**
     * A primitive, so it reads false until setExpanded runs, and unlike reportModel it can never
     * be null.
     */
    protected boolean expanded;

    protected CardFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button button, CardView card, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.card = card;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setExpanded(boolean expanded);
    public abstract void setReportModel(@Nullable AmountRangeViewModel reportModel);
}
