/*
 * Abstract binding for a layout holding an included title binding and a RecyclerView, with one
 * SavedOrderListViewModel variable kept in mSurveyItem; how that variable is stored and bound is
 * left to a subclass through setSurveyItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sfaorder.SavedOrderListViewModel;

public abstract class ListWithTitleBinding extends ViewDataBinding {
    public final IntegerValueBinding includeTitle;
    public final RecyclerView recyclerView;
    protected SavedOrderListViewModel mSurveyItem;

    protected ListWithTitleBinding(Object bindingComponent, View root, int localFieldCount,
            IntegerValueBinding includeTitle, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
    }
    public abstract void setSurveyItem(SavedOrderListViewModel surveyItem);
}
