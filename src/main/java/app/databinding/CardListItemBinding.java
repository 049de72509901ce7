/*
 * Holds references to the fifteen views of a card list item, plus one bindable CardItemViewModel.
 * The views are containers, two images, a progress bar and six text views. It does no binding of
 * its own; a subclass implements setViewModel and the logic that moves the view model's data into
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import viewmodel.CardItemViewModel;

public abstract class CardListItemBinding extends ViewDataBinding {
    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView icon;
    public final android.widget.ImageView avatar;
    public final LinearLayout row;
    public final LinearLayout actions;
    public final LinearLayout details;
    public final LinearLayout footer;
    public final android.widget.FrameLayout overlay;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView amountView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView caption;
    // variables
    protected CardItemViewModel viewModel;

    /**
     * Called by a subclass with views it has already located in the inflated layout. Each view is
     * kept in a final field, and localFieldCount is passed up so ViewDataBinding knows how many
     * observable slots to track.
     */
    protected CardListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  androidx.cardview.widget.CardView card
            , android.widget.ImageView icon
            , android.widget.ImageView avatar
            , LinearLayout row
            , LinearLayout actions
            , LinearLayout details
            , LinearLayout footer
            , android.widget.FrameLayout overlay
            , android.widget.ProgressBar progress
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView amountView
            , android.widget.TextView valueView
            , android.widget.TextView dateView
            , android.widget.TextView caption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.avatar = avatar;
        this.row = row;
        this.actions = actions;
        this.details = details;
        this.footer = footer;
        this.overlay = overlay;
        this.progress = progress;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.valueView = valueView;
        this.dateView = dateView;
        this.caption = caption;
    }

    /**
     * Implemented by the subclass; callers use it instead of writing viewModel directly.
     */
    public abstract void setViewModel(CardItemViewModel viewModel);
}
