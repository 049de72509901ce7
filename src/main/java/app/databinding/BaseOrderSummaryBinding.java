/*
 * Abstract data-binding base for an order summary layout. It holds three final text views for
 * count, amount and rate, passed in by a subclass constructor and fixed from then on. It also
 * holds a summary report object, which can change afterwards only through the abstract setSummary
 * that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DoctorOrderSummaryReportDTO;

public abstract class BaseOrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView rateText;

    protected DoctorOrderSummaryReportDTO summary;

    protected BaseOrderSummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, TextView countText, TextView amountText, TextView rateText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.amountText = amountText;
        this.rateText = rateText;
    }

    public abstract void setSummary(DoctorOrderSummaryReportDTO summary);
}
