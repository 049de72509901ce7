/*
 * Declares the abstract binding type for the subordinate DA claim list fragment layout. It exposes
 * public references to the layout's card, five layouts, RecyclerView and seven text views, plus
 * the view model that the layout binds. Instances come from the static inflate methods, which let
 * ViewDataBinding.inflateInternal inflate R.layout.subordinate_da_claim_list_fragment and return
 * the binding for that layout. Setting the view model is left to a subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.daclaim.ui.SubordinateDaClaimListViewModel;
import com.dalveno.seliconPlus.everest.R;

public abstract class SubordinateDaClaimListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout, fourthLayout;
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    /**
     * Holds the view model given to setViewModel; it is protected so that subclasses can read it
     * when binding.
     */
    protected SubordinateDaClaimListViewModel viewModel;

    /**
     * Each view is stored in the same order as its parameter, so callers must pass the views in
     * exactly this order; the local field count goes to ViewDataBinding for its observed fields.
     */
    protected SubordinateDaClaimListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                                    LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
                                                    ConstraintLayout contentLayout, RecyclerView recyclerView, TextView noteText, TextView nameText,
                                                    TextView dateText, TextView statusText, TextView typeText, TextView detailText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.noteText = noteText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    public static SubordinateDaClaimListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubordinateDaClaimListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return is cast to this type, so the layout must resolve to a
        // binding of this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.subordinate_da_claim_list_fragment, root, attachToRoot, component);
    }

    /**
     * Abstract here; callers hand the layout its view model through this method.
     */
    public abstract void setViewModel(@Nullable SubordinateDaClaimListViewModel viewModel);
}
