/*
 * Declares the view holder for a filter screen, with a chip group of selectable chips above a list
 * and an included empty-state layout. It also declares three bindable values: an expanded flag, a
 * nullable selected index and a list view model. The constructor only stores the view references
 * passed to it by the subclass. Concrete subclasses must implement the three setters, which is
 * where the bindable fields get written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.viewmodel.PrescriptionListViewModel;

public abstract class ChipFilterBinding4 extends ViewDataBinding {

    @NonNull
    public final Chip chipAll;

    @NonNull
    public final Chip chipFirst;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipSecond;

    @NonNull
    public final Chip chipThird;

    @NonNull
    public final TwoPanelBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable fields are protected so the concrete subclass can write them in its setters and
     * read them while binding.
     */
    @Bindable
    protected boolean expanded;
    @Bindable
    protected Integer selectedIndex;
    @Bindable
    protected PrescriptionListViewModel filter;

    protected ChipFilterBinding4(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 Chip chipAll,
                                 Chip chipFirst,
                                 ChipGroup chipGroup,
                                 Chip chipSecond,
                                 Chip chipThird,
                                 TwoPanelBinding emptyState,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.chipAll = chipAll;
        this.chipFirst = chipFirst;
        this.chipGroup = chipGroup;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    public abstract void setFilter(@Nullable PrescriptionListViewModel filter);
}
