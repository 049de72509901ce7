/*
 * Holds the views of a list screen: two chips, a search box, a RecyclerView and an empty-state
 * text, together with the LookupViewModel it is bound to. A subclass passes the five views in
 * through the constructor, and they are fixed from then on. The subclass also implements
 * setFilter, and the protected filter field is declared for it to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.LookupViewModel;

import com.google.android.material.chip.Chip;

public abstract class ChipSearchListBinding extends ViewDataBinding {

    public abstract void  setFilter(@Nullable LookupViewModel filter);


    @Nullable
    public final Chip allChip;
    @Nullable
    public final Chip activeChip;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final androidx.appcompat.widget.SearchView searchView;
    @Nullable
    public final TextView emptyText;

    protected LookupViewModel filter;

    protected ChipSearchListBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull com.google.android.material.chip.Chip allChip,
            @NonNull com.google.android.material.chip.Chip activeChip,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull androidx.appcompat.widget.SearchView searchView,
            @NonNull TextView emptyText) {
        // localFieldCount sizes the observer slots a subclass can register with ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.allChip = allChip;
        this.activeChip = activeChip;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
}
