/*
 * Declares the abstract binding for a screen with an included integer-value layout above a
 * RecyclerView, bound to an RxSurveyListViewModel. The constructor stores both views, and a
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.RxSurveyListViewModel;

public abstract class RecyclerBinding15 extends ViewDataBinding {


    @NonNull
    public final IntegerValueBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RxSurveyListViewModel mViewModel;

    /**
     * Both views come resolved from the inflated layout and stay final.
     */
    protected RecyclerBinding15(Object _bindingComponent, View _root, int _localFieldCount
            , IntegerValueBinding includedLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable RxSurveyListViewModel viewModel);

}
