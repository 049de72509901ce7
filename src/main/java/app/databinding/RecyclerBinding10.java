/*
 * Holds a recycler view and declares setItems for a survey list view model. A concrete subclass
 * stores that view model in the protected items field and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.SurveyListViewModel;

public abstract class RecyclerBinding10 extends ViewDataBinding {

    protected RecyclerBinding10(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.recyclerView = recyclerView;
    }

    protected SurveyListViewModel items;
    public abstract void setItems(SurveyListViewModel items);
    // views
    public final RecyclerView recyclerView;
}
