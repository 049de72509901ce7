package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import velviren.MarketProductTargetAchievementViewModel;
import velviren.VelviRenSelectionViewModel;

/**
 * Base for a market target screen: two spinners, a progress header and an item list inside a
 * scroll view.
 */
public abstract class FilterSpinnerBinding extends androidx.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.Spinner firstSpinner;
    @NonNull
    public final android.widget.Spinner secondSpinner;
    @NonNull
    public final app.databinding.TargetProgressBinding summaryLayout;
    // variables
    @Nullable
    protected VelviRenSelectionViewModel filterOption;
    @Nullable
    protected MarketProductTargetAchievementViewModel sortOption;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldsCount Number of fields with local binding.
     * @param contentScroll    The content scroll view.
     * @param itemList         The item list.
     * @param firstSpinner     The first spinner.
     * @param secondSpinner    The second spinner.
     * @param summaryLayout    The summary header.
     */
    protected FilterSpinnerBinding(Object bindingComponent, View root, int localFieldsCount, NestedScrollView contentScroll, RecyclerView itemList, Spinner firstSpinner, Spinner secondSpinner, TargetProgressBinding summaryLayout) {
        // The views are stored in the order passed.
        super(bindingComponent, root, localFieldsCount);

        this.contentScroll = contentScroll;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        // summaryLayout is an included binding, so its own bindings run through the parent's.
        this.summaryLayout = summaryLayout;
    }

    public abstract void setSortOption(@Nullable MarketProductTargetAchievementViewModel SortOption);
    public abstract void setFilterOption(@Nullable VelviRenSelectionViewModel FilterOption);
}
