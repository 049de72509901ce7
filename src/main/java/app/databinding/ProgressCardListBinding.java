/*
 * Gives a dashboard list card typed handles to a progress bar, two cards, a list and two text
 * views, and declares four variables (an items model, a loading flag, a count and a title) that a
 * concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.DashboardViewModel;

public abstract class ProgressCardListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final CardView normalModeView;
    public final CardView approvalModeView;
    public final RecyclerView recyclerView;
    public final TextView syncButton;
    public final TextView countText;

    protected DashboardViewModel items;
    protected boolean loading;
    protected int count;
    protected String title;

    /**
     * Parameter names differ from the fields they fill: countCard becomes normalModeView,
     * titleCard becomes approvalModeView, titleView becomes syncButton and countView becomes
     * countText, so callers must pass the views in this parameter order.
     */
    protected ProgressCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressBar progressBar, CardView countCard, CardView titleCard,
                                      RecyclerView recyclerView, TextView titleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.normalModeView = countCard;
        this.approvalModeView = titleCard;
        this.recyclerView = recyclerView;
        this.syncButton = titleView;
        this.countText = countView;
    }

    public abstract void setCount(int count);

    public abstract void setTitle(String title);

    public abstract void setLoading(boolean loading);

    public abstract void setItems(DashboardViewModel items);
}
