/*
 * Abstract binding holder for a stock usage row of four TextViews: quantity, amount, balance and
 * unit. It has two nullable variables, a title string and a SampleStockUsageReportDTO, and each is
 * set through its own abstract setter in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SampleStockUsageReportDTO;

public abstract class StockUsageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView unitText;
    // variables
    @Nullable
    protected String title;
    /**
     * Independent of title: setting one variable leaves the other as it was, and either may be
     * null.
     */
    @Nullable
    protected SampleStockUsageReportDTO report;

    protected StockUsageBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView quantityText, TextView amountText, TextView balanceText, TextView unitText) {
        super(bindingComponent, root, localFieldCount);

        this.quantityText = quantityText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.unitText = unitText;
    }

    public abstract void setReport(@Nullable SampleStockUsageReportDTO report);
    public abstract void setTitle(@Nullable String title);
}
