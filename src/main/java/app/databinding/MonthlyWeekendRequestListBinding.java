package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model3.YearMonth;
import weekend.MonthlyWeekendViewModel;

/**
 * Abstract base for the monthly weekend-request list screen. Generated subclasses fill in the two
 * setters and the view fields.
 */
public abstract class MonthlyWeekendRequestListBinding extends ViewDataBinding {

    public final ChipGroup filterChipGroup;
    public final Chip firstChip;
    public final Chip secondChip;
    public final FloatingActionButton addButton;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView requestRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    protected YearMonth filterViewModel;
    protected MonthlyWeekendViewModel dataViewModel;

    /**
     * The views come from the subclass after mapping the layout. localFieldCount sizes the
     * observed-field table in ViewDataBinding.
     */
    protected MonthlyWeekendRequestListBinding(Object bindingComponent, View root,
            int localFieldCount, ChipGroup filterChipGroup, Chip firstChip, Chip secondChip,
            FloatingActionButton addButton, ImageView iconView, ConstraintLayout rootLayout,
            RecyclerView requestRecyclerView, RecyclerView secondRecyclerView, TextView titleText,
            TextView subtitleText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.filterChipGroup = filterChipGroup;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.addButton = addButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.requestRecyclerView = requestRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    @NonNull public static MonthlyWeekendRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the monthly_weekend_request_list_fragment layout. The cast holds only if that
     * layout's generated binding extends this class.
     */
    @Deprecated
    @NonNull public static MonthlyWeekendRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MonthlyWeekendRequestListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.monthly_weekend_request_list_fragment, root, attachToRoot, component);
    }

    public abstract void setFilterViewModel(@Nullable YearMonth filterViewModel);

    public abstract void setDataViewModel(@Nullable MonthlyWeekendViewModel dataViewModel);
}
