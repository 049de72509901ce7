/*
 * Abstract binding holder for a search header: a nested DialogButtonsBinding2 on top, a
 * FrameLayout, an ImageView and an appcompat SearchView. A nullable ChemistListViewModel is bound
 * by a concrete subclass through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import app.chemist.ui.ChemistListViewModel;

public abstract class SearchFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.DialogButtonsBinding2 header;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SearchView searchView;
    // variables
    @Nullable
    protected ChemistListViewModel model;

    protected SearchFrameBinding(Object bindingComponent, View root, int localFieldCount, app.databinding.DialogButtonsBinding2 header, FrameLayout frame, ImageView icon, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);

        this.header = header;
        this.frame = frame;
        this.icon = icon;
        this.searchView = searchView;
    }

    public abstract void setModel(@Nullable ChemistListViewModel model);
}
