package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the summary count card (summary_count_layout): order count, value, paid, due,
 * retailers and persons; the filterEnabled flag shows or hides the whole card.
 */
public abstract class CardSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvComma;
    @NonNull
    public final TextView tvDue;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvOrderCount;
    @NonNull
    public final TextView tvPaid;
    @NonNull
    public final TextView tvPersonCount;
    @NonNull
    public final TextView tvRetailerBy;
    @NonNull
    public final TextView tvValue;

    @Bindable
    protected boolean mFilterEnabled;

    protected CardSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, LinearLayout llTop, TextView tvComma, TextView tvDue,
            TextView tvFrom, TextView tvOrderCount, TextView tvPaid, TextView tvPersonCount,
            TextView tvRetailerBy, TextView tvValue) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.llTop = llTop;
        this.tvComma = tvComma;
        this.tvDue = tvDue;
        this.tvFrom = tvFrom;
        this.tvOrderCount = tvOrderCount;
        this.tvPaid = tvPaid;
        this.tvPersonCount = tvPersonCount;
        this.tvRetailerBy = tvRetailerBy;
        this.tvValue = tvValue;
    }

    public abstract void setFilterEnabled(boolean filterEnabled);
}
