/*
 * Abstract base for a binding with one RecyclerView and a SavedVisitViewModel. Subclasses
 * implement setViewModel and keep the model in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doctorvisit.ui.SavedVisitViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    protected SavedVisitViewModel mViewModel;
    public final RecyclerView recyclerView;

    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SavedVisitViewModel viewModel);
}
