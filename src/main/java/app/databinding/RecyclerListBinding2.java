/*
 * Abstract binding that holds a single RecyclerView and a SurveyListViewModel2 as its bindable
 * input, supplied through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.SurveyListViewModel2;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecyclerView;

    @Bindable
    protected SurveyListViewModel2 mViewModel;

    protected RecyclerListBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
    }

    /**
     * The view model is nullable, so implementations must accept null.
     */
    public abstract void setViewModel(@Nullable SurveyListViewModel2 viewModel);
}
