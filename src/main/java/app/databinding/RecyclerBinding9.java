/*
 * Holds a team tracking list: an included header exposed as IntegerValueBinding and a
 * RecyclerView, with TeamTrackingViewModel set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldforce.TeamTrackingViewModel;

public abstract class RecyclerBinding9 extends ViewDataBinding {

    @Bindable
    protected TeamTrackingViewModel viewModel;
    /**
     * The header is an included layout, so its own views and variables are reached through this
     * binding.
     */
    @NonNull
    public final IntegerValueBinding headerView;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding9(Object bindingComponent, View root, int localFieldCount, IntegerValueBinding headerView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TeamTrackingViewModel viewModel);
}
