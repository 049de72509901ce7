package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.v3.ChemistViewModel;
import com.google.android.material.chip.Chip;

/**
 * Base for a searchable list with two filter chips, a count label and an empty-state label.
 */
public abstract class SearchChipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.chip.Chip allChip;
    @NonNull
    public final com.google.android.material.chip.Chip activeChip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.TextView emptyLabel;

    // variables
    @Nullable
    protected ChemistViewModel mFilterModel;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     * @param allChip          The first chip.
     * @param activeChip       The second chip.
     * @param resultList       The result list.
     * @param searchView       The search view.
     * @param countLabel       The first label.
     * @param emptyLabel       The second label.
     */
    protected SearchChipBinding(Object bindingComponent, View root, int localFieldCount, Chip allChip, Chip activeChip, RecyclerView resultList, SearchView searchView, TextView countLabel, TextView emptyLabel) {
        // The views are stored in the order passed.
        super(bindingComponent, root, localFieldCount);

        this.allChip = allChip;
        this.activeChip = activeChip;
        // The result list, search view and labels are bound by subclasses or the host, not here.
        this.resultList = resultList;
        this.searchView = searchView;
        this.countLabel = countLabel;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setFilterModel(@Nullable ChemistViewModel FilterModel);
}
