/*
 * Holds a sample stock picker: three buttons, a RecyclerView and a SearchView, with
 * SampleStockViewModel bound through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.dialog.SampleStockViewModel;

public abstract class SearchListBinding5 extends ViewDataBinding {

    @Bindable
    protected SampleStockViewModel viewModel;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;

    /**
     * The three Button parameters share a type, so only their position decides which of
     * firstButton, secondButton and thirdButton each becomes.
     */
    protected SearchListBinding5(Object bindingComponent, View rootView, int localFieldCount, Button firstButton, Button secondButton,
                                 Button thirdButton, RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, rootView, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable SampleStockViewModel viewModel);
}
