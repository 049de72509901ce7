/*
 * Gives a chip search screen typed handles to two chips, a list, a search box and two text views,
 * and declares a UserViewModel variable that a concrete subclass binds into them. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and fixes each view
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.v3.UserViewModel;

import com.google.android.material.chip.Chip;

public abstract class ChipSearchBinding extends ViewDataBinding {

    public final Chip firstChip;
    public final Chip secondChip;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView titleView;
    public final TextView emptyView;

    protected UserViewModel selectedTag;

    /**
     * The two Chip arguments and the two TextView arguments share types, so their order alone
     * decides which field each view lands in.
     */
    protected ChipSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Chip firstChip, Chip secondChip, RecyclerView recyclerView,
                                SearchView searchView, TextView titleView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }

    public abstract void setSelectedTag(UserViewModel selectedTag);
}
